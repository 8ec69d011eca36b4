package unnamed;

import android.net.Uri;

public final class FlagStore {
    public final Uri uri;

    public FlagStore(Uri uri) {
        this.uri = uri;
    }

    public final xr4<Long> newLongFlag(String name, long defaultValue) {
        Object obj = xr4.g;
        return new yr4(this, name, Long.valueOf(defaultValue));
    }

    public final xr4<String> newStringFlag(String name, String defaultValue) {
        Object obj = xr4.g;
        return new ds4(this, name, defaultValue);
    }

    public final xr4<Boolean> newBooleanFlag(String name, boolean defaultValue) {
        Object obj = xr4.g;
        return new bs4(this, name, Boolean.valueOf(defaultValue));
    }
}
