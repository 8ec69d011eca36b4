/*
 * A single PublishSubject that emits on the posting thread and keeps no past events. Subscribers
 * get only the events posted after they subscribe. tracking is a plain HashMap with no locking.
 */
package unnamed

import co.solvaza.library.views.base.TrackingIdOwner
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.atomic.AtomicInteger

/**
 * The app-wide Rx bus. Screens keep their subscriptions in [tracking] under their own key and
 * drop them with [unRegister].
 */
object EventBus {
    private val lastId = AtomicInteger(0)

    /** A fresh id on each read. */
    val newUUID: Int
        get() = lastId.incrementAndGet()

    val tracking: HashMap<Any, CompositeDisposable> = HashMap()

    val publisher: PublishSubject<Any> = PublishSubject.create()

    fun post(event: Any) {
        publisher.onNext(event)
    }

    /** Disposes and removes the subscriptions kept for [owner] (its tracking id, or the owner itself). */
    fun unRegister(owner: Any) {
        val key = trackingKey(owner)
        // An owner with nothing kept makes this a no-op. Disposing stops every subscription in the
        // owner's CompositeDisposable.
        tracking.remove(key)?.dispose()
    }

    private fun trackingKey(owner: Any): Any =
        if (owner is TrackingIdOwner) owner.getTrackingId() else owner
}
