package unnamed

/** Posted by [BillingManager] for each purchase that Play reports. */
class PurchaseSkuEvent(sku: String) : AnalyticsEvent("purchase_sku", mapOf("sku" to sku))
