package unnamed;

public abstract class ForwardingDelegate implements TimeoutStream {
    public final TimeoutStream delegate;

    public ForwardingDelegate(TimeoutStream timeoutStream) {
        Intrinsics.checkNotNullParameter(timeoutStream, "delegate");
        this.delegate = timeoutStream;
    }

    @Override // unnamed.TimeoutStream
    public Timeout timeout() {
        return this.delegate.timeout();
    }

    public String toString() {
        return getClass().getSimpleName() + '(' + this.delegate + ')';
    }
}
