package unnamed;

/**
 * A command a layout binds to a click: runs its Action, or hands a value to its BindingConsumer.
 */
public class BindingCommand<T> {
    private Action action;
    private BindingConsumer<T> consumer;

    public BindingCommand(Action action) {
        this.action = action;
    }

    public BindingCommand(BindingConsumer<T> consumer) {
        this.consumer = consumer;
    }

    public void execute() {
        if (action != null) {
            action.call();
        }
    }

    public void execute(T parameter) {
        if (consumer != null) {
            consumer.call(parameter);
        }
    }
}
