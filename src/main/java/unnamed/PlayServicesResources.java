/*
 * Holds the generated Android resource ID of a Play services message string.
 */
package unnamed;

public final class PlayServicesResources {
    public static final int common_google_play_services_unknown_issue = 2131755085;
}
