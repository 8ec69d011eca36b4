/*
 * Holds a Config and a context, both set once in the constructor and never changed.
 */
package unnamed;

/** The service that ContextServiceProvider provides. */
public class ContextServiceImpl {
    public final Config config;
    public final android.content.Context context;

    public ContextServiceImpl(Config config, android.content.Context context) {
        this.config = config;
        this.context = context;
    }
}
