package unnamed;

/** The base of the (deprecated) store product configs. */
public abstract class BaseStoreConfig {
}
