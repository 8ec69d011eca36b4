/*
 * An xj3 whose a ignores its input and returns the held repository's h result on every call.
 */
package unnamed;

import com.google.android.gms.internal.ads.*;

public final class ValueSupplier implements xj3 {
    public final av1 repository;

    public ValueSupplier(av1 repository) {
        this.repository = repository;
    }

    @Override
    public final Object a(Object input) {
        return repository.h();
    }
}
