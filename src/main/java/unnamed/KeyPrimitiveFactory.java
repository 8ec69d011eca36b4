/*
 * Subclasses turn a key into a primitive. primitiveClass keeps P at runtime, because generic types
 * are erased.
 */
package unnamed;

import java.security.GeneralSecurityException;

/** Makes a primitive of class P from a key of type K (Tink's own factory is visible to key managers only). */
public abstract class KeyPrimitiveFactory<P, K> {
    public final Class<P> primitiveClass;

    public KeyPrimitiveFactory(Class<P> primitiveClass) {
        this.primitiveClass = primitiveClass;
    }

    public abstract P getPrimitive(K key) throws GeneralSecurityException;
}
