/*
 * Plain mutable data holder extending ar0, with string fields, a list of ll0.b options and a
 * separate selected ll0.b.
 */
package unnamed;

import com.google.android.gms.internal.ads.*;

import java.util.List;

@Deprecated
public class LegacyConfig extends ar0 {
    public String description;
    public String label;
    public List<ll0.b> options;
    public ll0.b selected;
    public String text;
    public String value;
}
