package unnamed

/** A step of a purchase flow ([eventName]: purchase_init, purchase_done, purchase_cancel, purchase_fail). */
class PurchaseErrorEvent(
    eventName: String, pageName: String, sku: String, title: String, price: String,
    categoryName: String, actionName: String, extraInfo: Map<String, String>
) : AnalyticsEvent(
    eventName,
    mapOf(
        "page_name" to pageName, "sku" to sku, "title" to title, "price" to price,
        "category" to categoryName, "action" to actionName
    ) + extraInfo
)
