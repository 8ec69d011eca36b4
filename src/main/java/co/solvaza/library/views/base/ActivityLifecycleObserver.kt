/*
 * Declares the two hooks a base screen calls in order: the layout id to inflate, then view setup.
 */
package co.solvaza.library.views.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding

/**
 * The screen hooks: the layout to show, and the views-ready call made once it is shown.
 */
interface ActivityLifecycleObserver {
    fun layoutId(): Int

    fun initView(binding: ViewDataBinding?, savedInstanceState: Bundle?)
}
