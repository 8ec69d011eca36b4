/*
 * Supplies a new, empty HashMap on each get call, never a shared instance.
 */
package unnamed;

import com.google.common.base.Supplier;

import java.util.HashMap;

public final class HashMapSupplier implements Supplier {
    @Override
    public final Object get() {
        return new HashMap<>();
    }
}
