package unnamed;

public interface TabEntity extends com.flyco.tablayout.listener.CustomTabEntity {}
