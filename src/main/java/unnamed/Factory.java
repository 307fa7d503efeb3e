package unnamed;

public interface Factory<T> extends dagger.internal.Factory<T> {}
