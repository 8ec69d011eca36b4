/*
 * Each new tracker subscribes to the bus's AnalyticsEvent stream, including subclasses. It logs
 * every event to Firebase and, when a logger is given, to the Facebook events logger. The event's
 * parameters go to both as string extras.
 */
package unnamed

import android.app.Application
import android.os.Bundle
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import io.reactivex.disposables.Disposable

/**
 * The analytics hub: receives every [AnalyticsEvent] posted on the [EventBus] and hands it to the
 * analytics back-ends. The latest tracker ([instance]) is the one that receives them.
 */
class AnalyticsTracker(
    @JvmField val app: Application,
    @JvmField val analytics: FirebaseAnalytics,
    @JvmField val eventsLogger: AppEventsLogger?,
    @JvmField val debug: Boolean
) {
    @JvmField val storage: Lazy<PreferenceHelper> = lazy { PreferenceHelper(app) }

    private val subscription: Disposable

    init {
        // Disposes the subscription of the tracker held in instance, so that an event is not
        // logged by both trackers.
        instance?.subscription?.dispose()
        subscription = EventBus.publisher.ofType(AnalyticsEvent::class.java).subscribe { log(it) }
    }

    fun log(event: AnalyticsEvent) {
        if (debug) logDebug(event.toString(), "AnalyticsTracker")
        val bundle = Bundle()
        // Every parameter goes in as a string, and the same bundle is passed to both loggers.
        for ((key, value) in event.params) bundle.putString(key, value)
        analytics.logEvent(event.name, bundle)
        eventsLogger?.logEvent(event.name, bundle)
    }

    companion object {
        @JvmField
        var instance: AnalyticsTracker? = null
    }
}
