package unnamed;

public interface MembersInjector<T> extends dagger.MembersInjector<T> {}
