/*
 * Builds a title-less confirmation dialog that asks whether to delete the named file, shows it and
 * returns it. Only the yes button runs the supplied action.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.view.Window
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import co.solvaza.soundtouch.R

object DeleteDialogs {
    @JvmStatic
    fun showDeleteDialog(context: Context, fileName: String, onClickYes: () -> Unit): Dialog {
        val dialog = Dialog(context)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The dialog cannot be cancelled, so back presses and outside taps leave it open, and only
        // the two buttons close it.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.delete_dialog)

        (dialog.findViewById(R.id.delete_question) as AppCompatTextView).apply {
            text = "Are you sure to delete $fileName?"
        }

        val yesDelete = dialog.findViewById(R.id.yes_delete_btn) as AppCompatButton
        val noDelete = dialog.findViewById(R.id.no_delete_btn) as AppCompatButton

        yesDelete.setOnClickListener {
            // The dialog is dismissed before the action runs, so the action starts with the dialog
            // already closed.
            dialog.dismiss()
            onClickYes()
        }

        noDelete.setOnClickListener { dialog.dismiss() }

        dialog.show()
        return dialog
    }
}
