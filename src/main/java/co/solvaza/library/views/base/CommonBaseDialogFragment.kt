/*
 * Gives dialog subclasses one overridable cleanup hook, run only after DialogFragment's own view
 * teardown has finished.
 */
package co.solvaza.library.views.base

import androidx.fragment.app.DialogFragment

/**
 * Base dialog fragment: onDestroyHook runs after the view is destroyed.
 */
abstract class CommonBaseDialogFragment : DialogFragment() {
    open fun onDestroyHook() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onDestroyHook()
    }
}
