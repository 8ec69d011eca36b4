package unnamed;

/** A service that ServiceComponent hands out. */
public interface Authenticator {
}
