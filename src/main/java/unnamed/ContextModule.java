/*
 * Keeps the context passed in, in a public final field, for providers to read.
 */
package unnamed;

/** Holds the context that ContextProvider provides. */
public class ContextModule {
    public final android.content.Context context;

    public ContextModule(android.content.Context context) {
        this.context = context;
    }
}
