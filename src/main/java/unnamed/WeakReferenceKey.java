/*
 * Keys compare by referent identity, not by equals, so distinct throwables with equal contents
 * stay separate entries.
 */
package unnamed;

/** A weak key of SuppressedExceptionCache, equal by the identity of its throwable. */
public final class WeakReferenceKey extends java.lang.ref.WeakReference<Throwable> {
    private final int hash;

    public WeakReferenceKey(Throwable throwable, java.lang.ref.ReferenceQueue<Throwable> queue) {
        super(throwable, queue);
        // Captured now because get() becomes null once the throwable is collected, and the key
        // must still hash the same to be found and removed.
        this.hash = System.identityHashCode(throwable);
    }

    @Override
    public int hashCode() {
        return hash;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof WeakReferenceKey && get() == ((WeakReferenceKey) other).get();
    }
}
