package unnamed;

public interface TabSelectListener extends com.flyco.tablayout.listener.OnTabSelectListener {}
