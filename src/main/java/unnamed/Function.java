package unnamed;

public interface Function<T, R> extends io.reactivex.functions.Function<T, R> {}
