/*
 * Binds SettingItem rows into the layout passed in. Each bind casts the item, sets its icon and
 * title, and installs a click listener that reads onItemClick only at tap time, so the callback
 * may be set or replaced after binding.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import co.solvaza.soundtouch.R

/** The settings list: each row of [itemLayout] shows an item's icon and title; a tap goes to [onItemClick]. */
class SettingListAdapter(items: ArrayList<SettingItem>, private val itemLayout: Int) : RecyclerAdapterBase(items) {
    @JvmField
    var onItemClick: ((Int, SettingItem) -> Unit)? = null

    override fun getLayoutId(): Int = itemLayout

    override fun onCreateViewHolder(view: View): RecyclerViewHolderBase = RecyclerViewHolderBase(view)

    override fun onBindViewHolder(holder: RecyclerViewHolderBase, position: Int, item: Any) {
        val setting = item as SettingItem
        holder.itemView.findViewById<ImageView>(R.id.iconSection).setImageResource(setting.icon)
        holder.itemView.findViewById<TextView>(R.id.titleSection).text = setting.title
        // Passes the position captured at this bind; while onItemClick is null, a tap does
        // nothing.
        holder.itemView.setOnClickListener { onItemClick?.invoke(position, setting) }
    }
}
