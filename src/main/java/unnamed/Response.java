package unnamed;

/** What ResponseFactory creates. */
public class Response {
}
