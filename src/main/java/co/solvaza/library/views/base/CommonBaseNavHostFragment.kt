/*
 * Adds to the navigation host one overridable hook, run right after its own view teardown
 * finishes.
 */
package co.solvaza.library.views.base

import androidx.navigation.fragment.NavHostFragment

/**
 * Base navigation host: onDestroyHook runs after the view is destroyed.
 */
open class CommonBaseNavHostFragment : NavHostFragment() {
    open fun onDestroyHook() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onDestroyHook()
    }
}
