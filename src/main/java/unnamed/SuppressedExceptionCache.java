package unnamed;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

/** Manages the mappings between a throwable and its suppressed exceptions. */
public final class SuppressedExceptionCache {
	public final ConcurrentHashMap<WeakReferenceKey, List<Throwable>> suppressedMap =
			new ConcurrentHashMap<WeakReferenceKey, List<Throwable>>(
					/* initialCapacity= */ 16, /* loadFactor= */ 0.75f, /* concurrencyLevel= */ 10);
	public final ReferenceQueue<Throwable> referenceQueue = new ReferenceQueue<>();

	/** Returns the list of suppressed exceptions linked to the given {@code Throwable}. */
	public final List<Throwable> getSuppressed(Throwable t, boolean createIfAbsent) {
		// Drop entries whose throwables have been garbage collected.
		for (Reference<? extends Throwable> ref = referenceQueue.poll();
				ref != null;
				ref = referenceQueue.poll()) {
			suppressedMap.remove(ref);
		}

		// This lookup key is never stored, so it needs no queue; it must still equal the stored
		// keys for the same throwable.
		WeakReferenceKey key = new WeakReferenceKey(t, /* referenceQueue= */ null);
		List<Throwable> suppressed = suppressedMap.get(key);
		// With createIfAbsent false, a missing entry returns null.
		if (!createIfAbsent) return suppressed;
		if (suppressed != null) {
			return suppressed;
		}

		// A Vector, so suppressed exceptions can be added from several threads.
		suppressed = new Vector<>(2);
		List<Throwable> alternateSuppressed =
				suppressedMap.putIfAbsent(new WeakReferenceKey(t, referenceQueue), suppressed);
		if (alternateSuppressed == null) {
			return suppressed;
		}
		return alternateSuppressed;
	}
}
