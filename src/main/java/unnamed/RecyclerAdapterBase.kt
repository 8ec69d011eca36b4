/*
 * Base for single-layout list adapters. RecyclerView's own create and bind calls are routed to
 * three abstract methods, which subclasses provide as the layout id, a holder for an inflated row
 * and the binding of one item. The item count and the bound item always come from itemList, which
 * updateItems replaces.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The library's generic list adapter: every row inflates [getLayoutId], gets its holder from
 * [onCreateViewHolder] and is bound with its item from [itemList].
 */
abstract class RecyclerAdapterBase(itemList: List<*>) : RecyclerView.Adapter<RecyclerViewHolderBase>() {

    var itemList: List<*> = itemList

    abstract fun getLayoutId(): Int

    abstract fun onCreateViewHolder(view: View): RecyclerViewHolderBase

    abstract fun onBindViewHolder(holder: RecyclerViewHolderBase, position: Int, item: Any)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolderBase =
        onCreateViewHolder(LayoutInflater.from(parent.context).inflate(getLayoutId(), parent, false))

    override fun onBindViewHolder(holder: RecyclerViewHolderBase, position: Int) {
        // The cast to Any throws on a null entry, so itemList must hold no nulls.
        onBindViewHolder(holder, position, itemList[position] as Any)
    }

    override fun getItemCount(): Int = itemList.size

    /** Lays the list out in [orientation] and shows this adapter in it. */
    @JvmOverloads
    fun attachTo(recyclerView: RecyclerView, orientation: Int = RecyclerView.VERTICAL) {
        // The list is linear and not reversed. Vertical is the default orientation.
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, orientation, false)
        recyclerView.adapter = this
    }

    fun updateItems(items: List<*>) {
        // Keeps the given list as it is, without copying, and redraws every row.
        itemList = items
        notifyDataSetChanged()
    }
}
