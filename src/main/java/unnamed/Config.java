package unnamed;

/** The configuration of ContextServiceImpl. */
public class Config {
}
