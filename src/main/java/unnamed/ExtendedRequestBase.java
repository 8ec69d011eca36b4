package unnamed;

public final class ExtendedRequestBase extends mr1.a {
}
