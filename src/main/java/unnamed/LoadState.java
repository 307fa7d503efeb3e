package unnamed;

/**
 * Outcome of a list load: whether it succeeded and whether the list has no more pages.
 */
public class LoadState {
    private final boolean success;
    private final boolean finished;

    public LoadState(boolean success, boolean finished) {
        this.success = success;
        this.finished = finished;
    }

    public boolean isSuccess() {
        return success;
    }

    public boolean isFinished() {
        return finished;
    }
}
