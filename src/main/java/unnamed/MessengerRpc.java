/*
 * A single static int shared by all code in the process, starting at 0.
 */
package unnamed;

/** Counts the requests sent to the messaging service. */
public final class MessengerRpc {
    public static int requestCount;
}
