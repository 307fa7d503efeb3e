package unnamed;

/**
 * A command a layout binds to a click: runs its Action, or hands a value to its BindingConsumer.
 */
public class BindingCommand<T> {
    private Action execute;
    private BindingConsumer<T> consumer;

    public BindingCommand(Action execute) {
        this.execute = execute;
    }

    public BindingCommand(BindingConsumer<T> consumer) {
        this.consumer = consumer;
    }

    public void execute() {
        if (execute != null) {
            execute.call();
        }
    }

    public void execute(T parameter) {
        if (consumer != null) {
            consumer.call(parameter);
        }
    }
}
