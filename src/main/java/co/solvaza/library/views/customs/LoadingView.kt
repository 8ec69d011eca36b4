/*
 * Shows a modal spinner dialog whose whole content is a ProgressBar built in code, with no layout
 * file.
 */
package co.solvaza.library.views.customs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment

/**
 * The loading indicator that CommonBaseActivity registers: a dialog with a progress spinner.
 */
class LoadingView : DialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Back presses and outside taps cannot dismiss it; only code can.
        isCancelable = false
        return ProgressBar(inflater.context)
    }
}
