package unnamed;

/** The value that SingletonProvider hands out. */
public class Payload {
}
