/*
 * callback starts null and can be replaced; lock is a separate monitor object, distinct from this
 * instance.
 */
package unnamed;

/** A result listener registered under a lock; CallbackNotifier calls it. */
public final class ListenerRegistration {
    public final Object lock = new Object();
    public Callback callback;

    public interface Callback {
        void onResult(Object result);
    }
}
