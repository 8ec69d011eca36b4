/*
 * Holds one store screen entry from the remote config and parses a JSON array of such entries into
 * a list.
 */
package co.solvaza.library.objects

import androidx.annotation.Keep
import com.google.gson.reflect.TypeToken
import unnamed.jsonParser

/**
 * One entry of the remote "storeConfigs" list: a store screen ([name], [type] "store" or "direct")
 * and the SKU ids it offers, in order.
 */
@Keep
data class StoreConfigItem(
    val name: String,
    val trackingName: String,
    val items: List<String>,
    val type: String,
    val enabled: Boolean
) {
    companion object {
        fun parseItems(json: String): List<StoreConfigItem> =
            jsonParser().fromJson(json, ItemListTypeToken().type)
    }

    /**
     * The TypeToken subclass carries List<StoreConfigItem> at runtime, so the parser builds
     * StoreConfigItem objects instead of generic maps.
     */
    private class ItemListTypeToken : TypeToken<List<StoreConfigItem>>()
}
