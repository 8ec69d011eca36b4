package unnamed;

/** The settings of a module database. */
public class ModuleSettings {
}
