package unnamed;

/** The base of ProviderFactory. */
public abstract class ProviderBase {
}
