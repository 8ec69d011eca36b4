/*
 * Counts uses per feature key in the shared preferences. The limit is stored under the feature
 * name itself and the use count under the name plus "_used". isAllowed reads both values and
 * raises the count on each allowed use.
 */
package unnamed

import android.content.Context

/**
 * Daily quota per feature ("daily_limit_live_micro", "daily_limit_record", "daily_limit_music_cast"):
 * the limit comes from the remote config, the use of the day is counted in the preferences and
 * set back to 0 by [resetQuota] when a new day starts.
 */
class QuotaManager(private val context: Context) {

    private fun usedKey(feature: String) = "${feature}_used"

    /** Stores the daily limit of [feature]. */
    fun setDailyLimit(feature: String, limit: Int) {
        context.sharedPreferences().edit().putInt(feature, limit).apply()
    }

    /**
     * Uses one of the day's [feature] quota: true while the quota is not used up, false (refused)
     * once the day's limit is reached. A feature without a limit is not counted.
     */
    fun isAllowed(feature: String): Boolean {
        val prefs = context.sharedPreferences()
        if (!prefs.contains(feature)) return true
        val used = prefs.getInt(usedKey(feature), 0)
        // For example, with limit 3 the calls at use counts 0, 1 and 2 are allowed and leave the
        // count at 3. The fourth call is refused and the count stays 3. A limit of 0 refuses every
        // call.
        if (used >= prefs.getInt(feature, 0)) return false
        prefs.edit().putInt(usedKey(feature), used + 1).apply()
        return true
    }

    /** Gives [feature] its full daily quota again. */
    fun resetQuota(feature: String) {
        context.sharedPreferences().edit().putInt(usedKey(feature), 0).apply()
    }
}
