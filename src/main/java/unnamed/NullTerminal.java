package unnamed;

/**
 * The {@code NullTerminal} is an implementation of the {@link Terminal} that does nothing.
 */
public final class NullTerminal extends TerminalBase {

	private static final long serialVersionUID = -3128740902654445468L;


	@Override
	public Terminal getParentOrSelf() {
		return this;
	}


	@Override
	public ExecutionContext getContext() {
		// Always null. withContext ignores its argument and returns this, so the context never
		// changes.
		return null;
	}


	@Override
	public String toString() {
		return NullTerminal.class.getName();
	}


	@Override
	public Terminal withContext(ExecutionContext context) {
		return this;
	}

}
