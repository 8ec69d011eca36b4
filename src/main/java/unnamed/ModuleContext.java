package unnamed;

/** The context of a module database. */
public class ModuleContext {
}
