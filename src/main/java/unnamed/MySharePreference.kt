/*
 * Holds no values itself, only the context and two fixed key strings, exposed as plain Java
 * fields.
 */
package unnamed

import android.content.Context

/**
 * The app's preferences holder (field `mySharePreference`): the app context and the keys under
 * which the first launch and the last day the app was opened are kept.
 */
class MySharePreference(@JvmField val context: Context) {
    @JvmField val firstLaunchKey = "first_launch"
    @JvmField val lastDateKey = "last_date"
}
