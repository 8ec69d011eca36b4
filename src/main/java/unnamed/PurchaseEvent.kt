package unnamed

/** A purchase flow launched from [pageName]/[sectionName] for the product [title] at [price]. */
class PurchaseEvent(
    pageName: String, sectionName: String, title: String, price: String, debugMode: Boolean,
    categoryName: String, actionName: String, extraInfo: Map<String, String>
) : AnalyticsEvent(
    "purchase",
    mapOf(
        "page_name" to pageName, "section_name" to sectionName, "title" to title, "price" to price,
        "debug" to debugMode.toString(), "category" to categoryName, "action" to actionName
    ) + extraInfo
)
