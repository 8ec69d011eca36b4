/*
 * Sets up a direct store screen and gives the shared store base its billing manager, product
 * adapter, product ids and config JSON, all read from the bundled remote config defaults. initView
 * fills the benefits list and terms and wires the close button; the product list is left to the
 * base class, reached through getRecyclerView and getSkuAdapter. billingClientManager must be set
 * before onCreate runs, which the injecting subclasses do.
 */
package co.solvaza.soundtouch.views.directstore

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import co.solvaza.library.views.directStore.CommonDirectStoreActivity
import co.solvaza.soundtouch.R
import com.android.billingclient.api.Purchase
import unnamed.BillingManager
import unnamed.fromHtml
import unnamed.PurchaseSku
import unnamed.RemoteConfigDefaults
import unnamed.SkuAdapter
import unnamed.SkuListAdapter

/**
 * A direct store that a store configs' "direct" entry opens: what premium brings, the entry's
 * products as cards of the variant (a tap buys), the terms, and a close button.
 */
abstract class DirectStoreActivity : CommonDirectStoreActivity() {
    lateinit var billingClientManager: BillingManager

    /** The card style of SkuAdapter: "one" or "two". */
    abstract val variant: String

    /**
     * Lazy because variant is a subclass field: read during this class's construction it would not
     * be set yet.
     */
    private val skuAdapter by lazy { SkuAdapter(this, variant) }

    override fun layoutId(): Int = R.layout.activity_direct_store

    override fun initView(binding: ViewDataBinding?, savedInstanceState: Bundle?) {
        val benefits: RecyclerView = findViewById(R.id.benefitListView)
        // The benefits JSON is the second part of the directStoreBenefits default pair, turned to
        // text and parsed on each initView.
        BenefitAdapter(BenefitAdapter.parseList(RemoteConfigDefaults.directStoreBenefits.second.toString())).attachTo(benefits)
        findViewById<android.widget.TextView>(R.id.subscriptionTermsTextView).text =
            fromHtml(getString(R.string.subscription_term))
        findViewById<android.view.View>(R.id.exitButton).setOnClickListener { finish() }
    }

    override fun getRecyclerView(): RecyclerView? = findViewById(R.id.listView)

    override fun getBillingManager(): BillingManager = billingClientManager

    override fun getSkuAdapter(): SkuListAdapter = skuAdapter

    /** The lifetime product: once owned, nothing else is sold. */
    override fun getLifetimeSku(): String = "lifetime"

    /** The store configs, whose first "direct" entry lists the products shown. */
    override fun getStoreConfigs(): String = RemoteConfigDefaults.storeConfigs.second.toString()

    /** The IAP items, which give each product its title and text. */
    override fun getIapItemConfigs(): String = RemoteConfigDefaults.iapItemConfigs.second.toString()

    override fun isSubscription(): Boolean = false

    override fun onSkuDetailsLoaded(fullSkuDetails: List<PurchaseSku>, showingSkuDetails: List<PurchaseSku>) {
    }

    /** A purchase made here ends the visit. */
    override fun onPurchasesLoaded(purchaseList: List<Purchase>) {
        // An empty list keeps the store open.
        if (purchaseList.isNotEmpty()) {
            finish()
        }
    }
}
