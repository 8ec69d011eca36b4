/*
 * put picks the typed setter from the value's runtime type. Boolean, Int, Long and Float values
 * are stored as such, and anything else as its toString text; for example, a Double 1.5 is stored
 * as the string "1.5". The key parameter shadows the key field.
 */
package unnamed

import android.content.Context

/**
 * The library's preferences: [key] is the key of the purchased (premium) flag, which only the
 * BillingManager writes from real purchases.
 */
class PreferenceHelper(@JvmField val context: Context) {
    @JvmField val key = "IS_PURCHASED"

    fun put(key: String, value: Any) {
        val editor = context.sharedPreferences().edit()
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        // apply makes the new value visible in memory at once and writes it to disk in the
        // background.
        editor.apply()
    }
}
