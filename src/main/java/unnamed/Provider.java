package unnamed;

/** What a ProviderFactory creates. */
public class Provider {
}
