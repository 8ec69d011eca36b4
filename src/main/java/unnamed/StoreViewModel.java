/*
 * Reads the BillingManager from the application once, at construction, and exposes its two
 * LiveData objects directly, so observers of this model see the same streams as any other user of
 * that manager.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import co.solvaza.library.views.BaseApplication;

import com.android.billingclient.api.Purchase;

import java.util.List;

/** The store screen's view of the application's BillingManager: its products and purchases. */
public final class StoreViewModel extends AndroidViewModel {
    public final BillingManager purchaseManager;
    public final LiveData<List<Purchase>> purchasesLiveData;
    public final LiveData<List<PurchaseSku>> skuListLiveData;

    public StoreViewModel(Application application) {
        super(application);
        // The application must be a BaseApplication, or this cast throws ClassCastException.
        this.purchaseManager = ((BaseApplication) application).getBillingManager();
        this.purchasesLiveData = purchaseManager.purchasesLiveData;
        this.skuListLiveData = purchaseManager.skuDetailsLiveData;
    }
}
