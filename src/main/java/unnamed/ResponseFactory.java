/*
 * Abstract RequestHandler whose subclasses build a Response from a session and options.
 */
package unnamed;

public abstract class ResponseFactory implements RequestHandler<Request> {
    public abstract Response create(Session session, Options options);
}
