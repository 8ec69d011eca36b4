/*
 * Exposes three public static integer constants and nothing else.
 */
package unnamed;

public final class ActionBarResourceIds {
    public static final int abc_allow_stacked_button_bar = 2130968577;
    public static final int abc_config_actionMenuItemAllCaps = 2130968578;
    public static final int abc_action_bar_embed_tabs;

    public ActionBarResourceIds() {
    }

    static {
        // Set here, not at declaration, so it is not a compile-time constant.
        abc_action_bar_embed_tabs = 2130968576;
    }
}
