/*
 * Inflates the subclass's layout, then hands over to initView once the view exists, and groups the
 * fragment's event bus subscriptions under a per-instance tracking id. The id is drawn from
 * EventBus.newUUID on the first getTrackingId call and then kept, so registration and the
 * unregister in onDestroy use the same key.
 */
package co.solvaza.library.views.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import unnamed.EventBus

/**
 * Base fragment with the same hooks as CommonBaseActivity: it shows layoutId() and calls
 * initView once the views exist.
 */
abstract class CommonBaseFragment : Fragment(), TrackingIdOwner, ActivityLifecycleObserver {
    /**
     * Created on first use and fixed for this instance's lifetime.
     */
    private val lazyTrackingId: Lazy<Int> = lazy { EventBus.newUUID }

    override fun getTrackingId(): Int {
        return lazyTrackingId.value
    }

    /**
     * A view of this fragment's layout by id; subclasses cache the lookups.
     */
    open fun findViewCached(id: Int): View? {
        return view?.findViewById(id)
    }

    /**
     * Clears what subclasses keep of the destroyed view (their view cache).
     */
    open fun onDestroyHook() {
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(layoutId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // No binding is passed, so initView implementations find their views themselves, for
        // example through findViewCached.
        initView(null, savedInstanceState)
    }

    /**
     * Ends the bus subscriptions kept under this fragment's tracking id, as CommonBaseActivity
     * does. At the end of the fragment, not of its view: a playlist whose view is destroyed while
     * a list is open on top of it keeps listening.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.unRegister(this)
    }
}
