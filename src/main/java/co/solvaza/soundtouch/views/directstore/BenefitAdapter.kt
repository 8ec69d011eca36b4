/*
 * Shows premium benefits parsed from a JSON list, one item_benefit row each; the base adapter
 * holds the items and passes each to onBindViewHolder as Any, where it is cast back.
 */
package co.solvaza.soundtouch.views.directstore

import android.view.View
import android.widget.TextView
import co.solvaza.soundtouch.R
import com.google.gson.reflect.TypeToken
import unnamed.RecyclerAdapterBase
import unnamed.RecyclerViewHolderBase
import unnamed.jsonParser

/** The direct store's list of what premium brings: two lines per [BenefitItem]. */
class BenefitAdapter(items: List<BenefitItem>) : RecyclerAdapterBase(items) {

    override fun getLayoutId(): Int = R.layout.item_benefit

    override fun onCreateViewHolder(view: View): RecyclerViewHolderBase = RecyclerViewHolderBase(view)

    override fun onBindViewHolder(holder: RecyclerViewHolderBase, position: Int, item: Any) {
        val benefit = item as BenefitItem
        holder.itemView.findViewById<TextView>(R.id.firstLineTextView).text = benefit.firstLine
        val secondLine = holder.itemView.findViewById<TextView>(R.id.secondLineTextView)
        secondLine.text = benefit.secondLine
        // GONE rather than INVISIBLE, so an empty second line takes no height: a benefit with
        // secondLine "" shows as a single-line row.
        secondLine.visibility = if (benefit.secondLine.isEmpty()) View.GONE else View.VISIBLE
    }

    companion object {
        /** The benefits of the remote config's JSON list. */
        fun parseList(json: String): List<BenefitItem> =
            jsonParser().fromJson(json, object : TypeToken<List<BenefitItem>>() {}.type)
    }
}
