/*
 * Holds one item's display data, read from a JSON array.
 */
package co.solvaza.library.objects

import androidx.annotation.Keep
import com.google.gson.reflect.TypeToken
import unnamed.jsonParser

@Keep
data class IAPItem(
    val item: String,
    val title: String,
    val format: String,
    val isPromoted: Boolean
) {

    companion object {
        fun parseList(json: String): List<IAPItem> {
            return jsonParser().fromJson(json, ItemListTypeToken().type)
        }
    }

    /**
     * Subclassing keeps the List<IAPItem> type argument readable at runtime for the parser.
     */
    private class ItemListTypeToken : TypeToken<List<IAPItem>>() {}

    fun parseFormat(price: String): String {
        // Every "%@" is replaced, so "Only %@" with "1.99" gives "Only 1.99".
        return format.replace("%@", price)
    }
}
