/*
 * Int constants named after sign-in button and logo drawables, so callers can refer to them by
 * field rather than by literal. Because they are static final primitives with literal values, Java
 * inlines them into compiled callers, so a changed value only reaches a caller once that caller is
 * recompiled.
 */
package unnamed;

public final class SignInButtonIds {
    /**
     * From here through common_google_signin_btn_text_light_normal_background, each value is one
     * more than the one before it.
     */
    public static final int common_full_open_on_phone = 2131165338;
    public static final int common_google_signin_btn_icon_dark = 2131165339;
    public static final int common_google_signin_btn_icon_dark_focused = 2131165340;
    public static final int common_google_signin_btn_icon_dark_normal = 2131165341;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131165342;
    public static final int common_google_signin_btn_icon_disabled = 2131165343;
    public static final int common_google_signin_btn_icon_light = 2131165344;
    public static final int common_google_signin_btn_icon_light_focused = 2131165345;
    public static final int common_google_signin_btn_icon_light_normal = 2131165346;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131165347;
    public static final int common_google_signin_btn_text_dark = 2131165348;
    public static final int common_google_signin_btn_text_dark_focused = 2131165349;
    public static final int common_google_signin_btn_text_dark_normal = 2131165350;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131165351;
    public static final int common_google_signin_btn_text_disabled = 2131165352;
    public static final int common_google_signin_btn_text_light = 2131165353;
    public static final int common_google_signin_btn_text_light_focused = 2131165354;
    public static final int common_google_signin_btn_text_light_normal = 2131165355;
    public static final int common_google_signin_btn_text_light_normal_background = 2131165356;
    /**
     * The googleg pair resumes twelve above the previous value, and the two are consecutive with
     * each other.
     */
    public static final int googleg_disabled_color_18 = 2131165368;
    public static final int googleg_standard_color_18 = 2131165369;
}
