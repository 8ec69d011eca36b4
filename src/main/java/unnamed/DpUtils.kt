// The library's top-level helper functions (Kotlin's file facade, called as DpUtils.x from Java).
@file:JvmName("DpUtils")

package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.preference.PreferenceManager
import android.util.Log

/**
 * The tag used when logDebug is given no tag, and by logError.
 */
private const val DEFAULT_TAG = "SoundTouch"

/** Posts [event] on the app's [EventBus]; analytics events among them reach the AnalyticsTracker. */
fun postEvent(event: Any) {
    EventBus.post(event)
}

/**
 * Generates a one-argument overload for Java callers, which logs under DEFAULT_TAG.
 */
@JvmOverloads
fun logDebug(message: String, tag: String? = null) {
    // A null tag, whether from Java or Kotlin, falls back to DEFAULT_TAG.
    Log.d(tag ?: DEFAULT_TAG, message)
}

fun debugLog(message: String) {
    logDebug(message)
}

/** Logs this string under [tag]. */
fun String.debug(tag: String) {
    logDebug(this, tag)
}

/** The app's preferences (first launch, last day, quotas, flags). */
@JvmName("getPreferences")
fun Context.sharedPreferences(): SharedPreferences =
    PreferenceManager.getDefaultSharedPreferences(this)

/** True when every permission of [permissions] is granted to [context]. */
fun hasPermissions(context: Context, permissions: List<String>): Boolean =
    permissions.all {
        // all is true for an empty list, so asking for no permissions counts as granted; the check
        // stops at the first denied permission.
        androidx.core.content.ContextCompat.checkSelfPermission(context, it) ==
            android.content.pm.PackageManager.PERMISSION_GRANTED
    }

fun logError(error: Throwable) {
    Log.e(DEFAULT_TAG, error.message, error)
}

/** The size of the dimension [id] in whole pixels. */
fun dimenPx(context: Context, id: Int): Int = context.resources.getDimensionPixelSize(id)

/** The colour [id], or null when it is not a colour resource. */
fun getColorValue(context: Context, id: Int): Int? =
    try {
        androidx.core.content.ContextCompat.getColor(context, id)
    } catch (e: android.content.res.Resources.NotFoundException) {
        null
    }

/** Opens [url] in an app the user picks from a chooser titled [title]. */
fun openUrl(context: Context, url: String, title: String) {
    // FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity start the chooser.
    val view = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url))
    context.startActivity(
        android.content.Intent.createChooser(view, title).addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
    )
}

/**
 * Legacy mode separates block elements with blank lines.
 */
fun fromHtml(html: String): CharSequence =
    androidx.core.text.HtmlCompat.fromHtml(html, androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY)

/** An ISO-8601 period of Play ("P1W", "P3D", "P1M", "P1Y") as words ("1 week", "3 days"); other text stays as it is. */
fun formatPeriod(period: String): String {
    // matchEntire needs the whole string to match. "P3D" gives "3 days", while "P1W2D" fails and
    // is returned unchanged.
    val match = Regex("P(\\d+)([DWMY])").matchEntire(period) ?: return period
    val count = match.groupValues[1].toInt()
    // Only D, W, M or Y can reach this point, so the else branch means Y.
    val unit = when (match.groupValues[2]) {
        "D" -> "day"
        "W" -> "week"
        "M" -> "month"
        else -> "year"
    }
    // The count must fit an Int, since a longer run of digits makes toInt throw. "P1M" gives "1
    // month" with no plural s.
    return if (count == 1) "$count $unit" else "$count ${unit}s"
}

/** The app's Gson; a java.io.File is written as its path. */
fun jsonParser(): com.google.gson.Gson = com.google.gson.GsonBuilder()
    .registerTypeHierarchyAdapter(java.io.File::class.java, object : com.google.gson.TypeAdapter<java.io.File>() {
        override fun write(out: com.google.gson.stream.JsonWriter, value: java.io.File?) {
            // A File is written as its path string and null as JSON null; read turns the string
            // back into a File.
            if (value == null) out.nullValue() else out.value(value.path)
        }

        override fun read(reader: com.google.gson.stream.JsonReader): java.io.File? =
            if (reader.peek() == com.google.gson.stream.JsonToken.NULL) {
                // The null token must be consumed before returning, or the reader stays on it.
                reader.nextNull()
                null
            } else {
                java.io.File(reader.nextString())
            }
    })
    .create()

/** The drawable [id], themed for [context]. */
fun getDrawableCompat(context: Context, id: Int): android.graphics.drawable.Drawable? =
    androidx.core.content.ContextCompat.getDrawable(context, id)

/** [dp] density-independent pixels in pixels. */
fun dpToPx(context: Context, dp: Int): Float = dp * context.resources.displayMetrics.density

/** This date in [pattern] (java.text.SimpleDateFormat), in the default locale. */
fun java.util.Date.formatDate(pattern: String): String =
    java.text.SimpleDateFormat(pattern, java.util.Locale.getDefault()).format(this)

/** This app's package info, or null when it cannot be read. */
fun getPackageInfo(context: Context): PackageInfo? =
    try {
        // Flags 0 asks for no extra fields; a NameNotFoundException gives null.
        context.packageManager.getPackageInfo(context.packageName, 0)
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }

/**
 * Opens the direct store that the first enabled "direct" entry of the store configs names
 * (entry "DirectStoreTwo": DirectStoreTwoActivity). [atLaunch]: shown when the app starts;
 * [pageName]: the screen it is opened from; [autoShow]: opened by the app, not by the user;
 * [flow]: what opened it.
 */
@JvmOverloads
fun android.app.Activity.showDirectStore(
    atLaunch: Boolean, pageName: String, autoShow: Boolean, flow: String,
    extraInfo: HashMap<String, String>? = null
) {
    // Reads the store configs from the remote config pair's current value. With no enabled direct
    // entry, the function returns without opening anything.
    val entry = co.solvaza.library.objects.StoreConfigItem.parseItems(RemoteConfigDefaults.storeConfigs.second.toString())
        .firstOrNull { it.enabled && it.type == "direct" } ?: return
    // The activity class is built from the entry name: "DirectStoreTwo" gives
    // co.solvaza.soundtouch.views.directstore.DirectStoreTwoActivity. If no activity of that name
    // is declared, startActivity throws.
    val intent = android.content.Intent()
        .setClassName(this, "co.solvaza.soundtouch.views.directstore.${entry.name}Activity")
        .putExtra("KEY_AT_LAUNCH", atLaunch)
        .putExtra("KEY_PAGE_NAME", pageName)
        .putExtra("KEY_IS_AUTO_SHOW", autoShow)
        .putExtra("KEY_FLOW", flow)
    // The extra is added only when given, so the store sees it as absent rather than null.
    if (extraInfo != null) {
        intent.putExtra("KEY_EXTRA_INFO", extraInfo)
    }
    startActivity(intent)
}

/** Hands [observer] the next value of [liveData], then stops observing. */
fun <T> androidx.lifecycle.LifecycleOwner.observeOnce(
    liveData: androidx.lifecycle.LiveData<T>, observer: androidx.lifecycle.Observer<T>
) {
    liveData.observe(this, object : androidx.lifecycle.Observer<T> {
        override fun onChanged(value: T) {
            // The wrapper removes itself before forwarding, so the observer gets exactly one
            // value. A LiveData that already holds a value delivers it as soon as the owner is
            // active.
            liveData.removeObserver(this)
            observer.onChanged(value)
        }
    })
}

/**
 * The prompt shown when the daily quota [quotaKey] is used up: the direct store, opened by the app
 * ([trigger]) from [logName]. [rewardMode] and [adsId] name a rewarded ad instead; no caller asks
 * for one.
 */
@JvmOverloads
fun showQuotaLimit(
    activity: android.app.Activity, rewardMode: Boolean, quotaKey: String, trigger: Boolean,
    logName: String, adsId: String? = null
) {
    // Passes quotaKey as the store's page name, trigger as auto-show and logName as the flow, with
    // atLaunch false.
    activity.showDirectStore(false, quotaKey, trigger, logName)
}
