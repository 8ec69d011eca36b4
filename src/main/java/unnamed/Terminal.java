/*
 * Three queries: parent-or-self, the current context, and a terminal bound to a given context.
 */
package unnamed;

/** An end point that runs in an ExecutionContext; NullTerminal is the empty one. */
public interface Terminal {
    Terminal getParentOrSelf();

    ExecutionContext getContext();

    Terminal withContext(ExecutionContext context);
}
