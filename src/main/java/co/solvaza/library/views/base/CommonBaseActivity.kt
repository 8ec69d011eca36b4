package co.solvaza.library.views.base

import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import co.solvaza.library.R
import co.solvaza.library.managers.PermissionRequest
import co.solvaza.library.views.customs.LoadingView
import co.solvaza.soundtouch.objects.FragmentMaintain
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import unnamed.EventBus
import unnamed.hasPermissions
import unnamed.logDebug
import unnamed.logError

/**
 * Base activity that dispatches permission and activity results to callbacks keyed by request
 * code.
 */
abstract class CommonBaseActivity : AppCompatActivity(), TrackingIdOwner,
    ActivityResultListener,
    ActivityLifecycleObserver {

    private val permissionCallbacks = HashMap<Int, (isGranted: Boolean) -> Unit>()
    private var activityRequestCode: Int = 1
    private var permissionRequestCode: Int = 1
    private val activityResultCallbacks = HashMap<Int, (resultCode: Int, data: Intent?) -> Unit>()
    @JvmField
    protected var fragmentRegistry = HashMap<String, FragmentMaintain>()
    /**
     * Created on first use and fixed for this instance's lifetime.
     */
    private val lazyTrackingId: Lazy<Int> = lazy { EventBus.newUUID }

    /**
     * override this function to change slide animation if necessary
     */
    open fun isBottomSlide(): Boolean {
        return false
    }

    fun registerFragment(
        key: String,
        fragment: Fragment?,
        creator: () -> Fragment
    ) {
        // The fragment instance is resolved later from the saved state
        fragmentRegistry[key] = FragmentMaintain(null, creator)
    }

    /**
     * Request permissions and execute a callback
     * @param permissionList A list of permissions to request
     * @param callback A function to execute after request permissions, return true if successfully
     */
    fun requestPermissionsAndCallback(
        permissionList: List<String>, callback: (isGranted: Boolean) -> Unit
    ) {
        if (!hasPermissions(this@CommonBaseActivity, permissionList)) {
            val requestCode = permissionRequestCode++
            ActivityCompat.requestPermissions(this, permissionList.toTypedArray(), requestCode)
            permissionCallbacks[requestCode] = callback
        } else {
            // Already granted: the callback runs synchronously, before this method returns.
            callback.invoke(true)
        }
    }

    /**
     * Start a activity and handle the result
     * @param intent Intent to start activity
     * @param callback A function to receive the result of the activity
     */
    open fun startActivityWithResult(
        intent: Intent, callback: (resultCode: Int, data: Intent?) -> Unit
    ) {
        // Codes cycle through 1..1001: 1000 becomes 1001, then 1001 wraps to 1. A reused code
        // replaces its pending callback.
        activityRequestCode = activityRequestCode % 1001 + 1
        startActivityForResult(intent, activityRequestCode)
        activityResultCallbacks[activityRequestCode] = callback
    }

    /**
     * Override getTrackingId
     * @return Current tracking id
     */
    override fun getTrackingId(): Int {
        return lazyTrackingId.value
    }

    override fun onActivityResult(
        requestCode: Int, resultCode: Int, data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each callback fires at most once; codes with no stored callback are ignored.
        activityResultCallbacks[requestCode]?.invoke(resultCode, data)
        activityResultCallbacks.remove(requestCode)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isBottomSlide()) {
            overridePendingTransition(R.anim.slide_up, R.anim.stay)
        } else {
            overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
        }

        setContentView(layoutId())

        // Register a loading view
        registerFragment(
            LoadingView::class.java.simpleName, fragment = null
        ) { LoadingView() }

        // Reuse an existing disposable bag for this tracking id, so subscriptions accumulate.
        if (EventBus.tracking[getTrackingId()] == null) {
            EventBus.tracking[getTrackingId()] = CompositeDisposable()
        }
        logDebug("Rxbus, New event listener: " + getTrackingId())

        // Every live CommonBaseActivity subscribes, but only a started (visible) one handles a
        // posted PermissionRequest, so it is asked and answered once.
        EventBus.tracking[getTrackingId()]?.add(
            EventBus.publisher.ofType(PermissionRequest::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .filter { lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) }
                .subscribe {
                    requestPermissionsAndCallback(it.permissionList, it.callback)
                }
        )

        // Restore state
        fragmentRegistry.keys.toList().forEach { key ->
            fragmentRegistry[key]?.let { entry ->
                // Restore old state
                val saved = supportFragmentManager.getFragment(savedInstanceState ?: Bundle(), key)
                // Null when nothing was saved, since an empty Bundle stands in for missing state.
                entry.fragment = saved
            }
        }

        // initView failures are logged, not rethrown, so onCreate still completes.
        try {
            this.initView(null, savedInstanceState)
        } catch (e: Exception) {
            logError(e)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.unRegister(this)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Granted only when grantResults holds results and every one is PERMISSION_GRANTED; an
        // interrupted request delivers none.
        permissionCallbacks[requestCode]?.invoke(grantResults.isNotEmpty() && grantResults.all { it == PERMISSION_GRANTED })
        permissionCallbacks.remove(requestCode)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // putFragment requires the fragment to be attached, so only added fragments are saved.
        fragmentRegistry.keys.toList().filter {
            fragmentRegistry[it]?.fragment?.isAdded ?: false
        }.forEach { key ->
            // Save old fragment state
            supportFragmentManager.putFragment(outState, key, fragmentRegistry[key]?.fragment!!)
        }
    }

    override fun finish() {
        // overridePendingTransition must follow finish() to replace the closing animation.
        super.finish()
        // Mirrors the enter animation chosen in onCreate.
        if (isBottomSlide()) {
            overridePendingTransition(R.anim.stay, R.anim.slide_down)
        } else {
            overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        }
    }
}
