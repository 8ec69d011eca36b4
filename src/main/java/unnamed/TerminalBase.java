package unnamed;

/** The serializable base of terminals. */
public abstract class TerminalBase implements Terminal, java.io.Serializable {
}
