/*
 * Each create call returns a new Payload; nothing is cached.
 */
package unnamed;

/** Makes a Payload. */
public class PayloadFactory {
    public Payload create() {
        return new Payload();
    }
}
