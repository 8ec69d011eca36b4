/*
 * Unchecked exception that carries only a message string.
 */
package unnamed;

public class MessageException extends RuntimeException {

	public MessageException(String message) {
		super(message);
	}

}
