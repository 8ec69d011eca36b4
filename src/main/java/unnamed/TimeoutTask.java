package unnamed;

public final class TimeoutTask extends ScheduledTask {
    public final TimeoutCallback callback;

    public TimeoutTask(String str, boolean z, String str2, boolean z2, TimeoutCallback timeoutCallback) {
        super(str2, z2);
        this.callback = timeoutCallback;
    }

    @Override
    public long runTask() {
        this.callback.onTimeout(false, 2, 0);
        return -1;
    }
}
