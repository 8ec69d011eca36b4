package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The row holder of [RecyclerAdapterBase]. */
open class RecyclerViewHolderBase(view: View) : RecyclerView.ViewHolder(view)
