package unnamed;

/** A request that ResponseFactory handles. */
public class Request {
}
