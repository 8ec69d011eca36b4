package unnamed;

import java.util.HashMap;

public final class HashMapSupplier implements l24 {
    @Override
    public final Object get() {
        return new HashMap<>();
    }
}
