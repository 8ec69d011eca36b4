package unnamed;

public final class DeferredExecution extends QueuedTask {
    public final MultiplexedConnection.ReaderTask outer;
    public final ValueHolder request;

    public DeferredExecution(String name, boolean cancelable, String queueName, boolean queueCancelable, MultiplexedConnection.ReaderTask reader, boolean flag, ValueHolder settingsRef, ConnectionSettings settings, MutableHolder holder, ValueHolder otherRef) {
        super(queueName, queueCancelable);
        this.outer = reader;
        this.request = settingsRef;
    }

    @Override
    public long getDelay() {
        MultiplexedConnection connection = this.outer.this$0;
        // Passes the settings held in request to the connection's listener, then returns -1
        // instead of a delay.
        connection.listener.onSettingsChanged(connection, (ConnectionSettings) this.request.value);
        return -1;
    }
}
