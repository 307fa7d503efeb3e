/*
 * Callback that takes one value; BindingCommand.execute(T) passes its argument here.
 */
package unnamed;

public interface BindingConsumer<T> {
    void call(T t);
}
