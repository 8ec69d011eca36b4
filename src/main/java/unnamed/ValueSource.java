/*
 * Generic supplier interface that returns one value of type V per call.
 */
package unnamed;

public interface ValueSource<V> {
    V get();
}
