/*
 * Wraps a Play Billing client: it queries product details and owned purchases, keeps them in lists
 * mirrored to LiveData, acknowledges new purchases, launches purchase flows and posts analytics
 * events through DpUtils. The client calls back into this object as its connection,
 * purchase-update and SKU-details listener, so connection retries, detail results and purchase
 * updates all land here. refreshPurchaseStatus is the hub: it runs after a successful setup and
 * after each completed purchase, fires both detail queries and both purchase queries, then updates
 * the persisted ownership flag. Every method that uses billingClient throws if it has not been
 * assigned first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public class BillingManager implements PurchasesUpdatedListener, BillingClientStateListener,
    SkuDetailsResponseListener {

  public final String TAG = BillingManager.class.getSimpleName();
  public final Context context;
  /**
   * Number of reconnection attempts onBillingServiceDisconnected makes before it reports the
   * connection as lost.
   */
  public final int maxRetries = 3;
  /**
   * SKU ids sent in every querySkuDetails request; each entry must be non-empty or that query
   * throws.
   */
  public List<String> skusList;

  /**
   * pageName, sectionName, categoryName and actionName are copied into analytics events, and
   * "error_event" is used wherever one of them is null.
   */
  public String pageName;
  public String sectionName;
  public boolean debugMode;
  public String categoryName;
  public String actionName;
  public Map<String, String> extraInfo;

  /**
   * Reconnection attempts since the last successful setup or the last give-up; both of those reset
   * it to 0.
   */
  public int retryCount;

  /**
   * LiveData mirrors of purchases and skuDetailsList, updated with postValue so billing callbacks
   * on any thread can update them.
   */
  public final MutableLiveData<List<Purchase>> purchasesLiveData;
  public final MutableLiveData<List<PurchaseSku>> skuDetailsLiveData;
  /**
   * Ownership flag for observers; it starts from the persisted value and changes only when
   * refreshPurchaseStatus computes a different result.
   */
  public MutableLiveData<Boolean> purchaseStatus;
  /**
   * Posts true after a successful setup and false once reconnection retries are used up; it has no
   * value before either happens.
   */
  public final MutableLiveData<Boolean> connectionStatus;

  public boolean isConnected;
  public BillingClient billingClient;
  /**
   * Purchases accumulated by processPurchases; each call appends to it, and only reset clears it.
   */
  public List<Purchase> purchases = new ArrayList<>();
  /**
   * PurchaseSku entries merged from detail responses, newest first; processPurchases refreshes
   * their purchase lists in place.
   */
  public List<PurchaseSku> skuDetailsList = new ArrayList<>();

  /**
   * Cached ownership flag, persisted through preferenceHelper under its key.
   */
  public boolean hasPurchases;
  public PreferenceHelper preferenceHelper;
  /**
   * Last SKU passed to launchBillingFlow; sendErrorEvent takes the SKU id, title and price for its
   * events from it.
   */
  public PurchaseSku userClickedSku;

  // Bits of "flags" select the default value of the matching argument.
  public BillingManager(Context context, List skusList, String pageName,
      String sectionName, boolean debugMode, String categoryName, String actionName,
      Map extraInfo, int flags) {
    // Example: flags = 0x82 (0x2 | 0x80) replaces skusList with an empty list and extraInfo with
    // an empty map, while every other argument is kept as passed.
    List defaultSkus;
    if ((flags & 2) != 0) {
      defaultSkus = CollectionsKt.emptyList();
    } else {
      defaultSkus = skusList;
    }
    if ((flags & 0x10) != 0) {
      debugMode = false;
    }
    Map defaultExtraInfo;
    if ((flags & 0x80) != 0) {
      defaultExtraInfo = MapsKt.emptyMap();
    } else {
      defaultExtraInfo = extraInfo;
    }
    // These checks run after the defaults are applied, so a null skusList or extraInfo is accepted
    // only when its flag bit is set.
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(defaultSkus, "skusList");
    Intrinsics.checkNotNullParameter(defaultExtraInfo, "extraInfo");
    // Bits 4, 8, 0x20 and 0x40 default pageName, sectionName, categoryName and actionName to null.
    int pageNameFlag = flags & 4;
    int sectionNameFlag = flags & 8;
    int categoryNameFlag = flags & 0x20;
    int actionNameFlag = flags & 0x40;
    this.context = context;
    this.skusList = defaultSkus;
    this.pageName = pageNameFlag != 0 ? null : pageName;
    this.sectionName = sectionNameFlag != 0 ? null : sectionName;
    this.debugMode = debugMode;
    this.categoryName = categoryNameFlag != 0 ? null : categoryName;
    this.actionName = actionNameFlag != 0 ? null : actionName;
    this.extraInfo = defaultExtraInfo;
    preferenceHelper = new PreferenceHelper(context);
    // Reads the persisted ownership flag; for the Boolean class the boolean branch matches, so
    // getBoolean is used with false as the default.
    String key = preferenceHelper.key;
    Object value = Boolean.FALSE;
    SharedPreferences preferences = DpUtils.getPreferences(preferenceHelper.context);
    KClass valueType = Reflection.getOrCreateKotlinClass(Boolean.class);
    Object stored;
    if (Intrinsics.areEqual(valueType, Reflection.getOrCreateKotlinClass(int.class))) {
      stored = preferences.getInt(key, (Integer) value);
    } else if (Intrinsics.areEqual(valueType, Reflection.getOrCreateKotlinClass(long.class))) {
      stored = preferences.getLong(key, (Long) value);
    } else if (Intrinsics.areEqual(valueType, Reflection.getOrCreateKotlinClass(boolean.class))) {
      stored = preferences.getBoolean(key, false);
    } else if (Intrinsics.areEqual(valueType, Reflection.getOrCreateKotlinClass(String.class))) {
      stored = preferences.getString(key, (String) value);
    } else if (Intrinsics.areEqual(valueType, Reflection.getOrCreateKotlinClass(float.class))) {
      stored = preferences.getFloat(key, (Float) value);
    } else if (Intrinsics.areEqual(valueType, Reflection.getOrCreateKotlinClass(Set.class))) {
      stored = preferences.getStringSet(key, null);
    } else {
      stored = value;
    }
    // A null result, possible only from the String or Set getters, leaves the FALSE default in
    // place.
    if (stored != null) {
      Intrinsics.checkNotNullParameter(stored, "$this$convert");
      value = stored;
    }
    // The stored flag seeds purchaseStatus, so observers see the last known state before Play
    // answers.
    hasPurchases = (Boolean) value;
    purchaseStatus = new MutableLiveData<>(Boolean.valueOf(hasPurchases));
    connectionStatus = new MutableLiveData<>();
    purchasesLiveData = new MutableLiveData<>();
    skuDetailsLiveData = new MutableLiveData<>();
  }

  @Override public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
    int responseCode = 0;
    Intrinsics.checkNotNullParameter(billingResult, "billingResult");
    responseCode = billingResult.getResponseCode();
    String debugMessage = billingResult.getDebugMessage();
    Intrinsics.checkNotNullExpressionValue(debugMessage, "billingResult.debugMessage");
    Log.d(TAG, "onPurchasesUpdated: purchases=" + (purchases != null ? purchases.size() : 0)
        + ", code=" + responseCode + ", debugMessage=" + debugMessage);

    // Every SKU in the update gets a PurchaseSkuEvent, whatever the response code.
    if (purchases != null) {
      for (Purchase purchase : purchases) {
        String sku = purchase.getSku();
        Intrinsics.checkNotNullExpressionValue(sku, "it.sku");
        DpUtils.postEvent(new PurchaseSkuEvent(sku));
      }
    }

    // Response codes follow BillingClient.BillingResponseCode: 0 OK, 1 user canceled, 5 developer
    // error, 7 item already owned; any other code is only logged above.
    switch (responseCode) {
      case 0:
        // On OK, a null or empty list goes through processPurchases(null), which only re-posts the
        // current lists; a non-empty list is reported as purchase_done. Either way reset then
        // clears the lists and reloads everything from Play.
        if (purchases == null || purchases.isEmpty()) {
          Log.d(TAG, "onPurchasesUpdated: null purchase list");
          processPurchases(null);
        } else {
          sendErrorEvent("purchase_done");
        }
        reset();
        break;
      case 1:
        sendErrorEvent("purchase_cancel");
        Log.i(TAG, "onPurchasesUpdated: User canceled the purchase");
        break;
      case 7:
        Log.i(TAG, "onPurchasesUpdated: The user already owns this item");
        break;
      case 5:
        sendErrorEvent("purchase_fail");
        Log.e(TAG, "onPurchasesUpdated: "
            + "Developer error means that Google Play "
            + "does not recognize the configuration. If you are just getting started, "
            + "make sure you have configured the application correctly in the "
            + "Google Play Console. The SKU product ID must match and the APK you "
            + "are using must be signed with release keys."
        );
        break;
    }
  }

  /**
   * Replaces both lists with new empty ones and posts them so observers drop stale data, then
   * refreshPurchaseStatus re-queries details and purchases to refill them.
   */
  public final void reset() {
    purchases = new ArrayList<>();
    skuDetailsList = new ArrayList<>();
    purchasesLiveData.postValue(this.purchases);
    skuDetailsLiveData.postValue(this.skuDetailsList);
    refreshPurchaseStatus();
  }

  /**
   * Code 0 means the client is ready, so purchases and details are loaded, the retry counter
   * restarts and connectionStatus turns true; any other code is only logged and leaves isConnected
   * unchanged.
   */
  @Override public void onBillingSetupFinished(BillingResult billingResult) {
    int responseCode = 0;
    Intrinsics.checkNotNullParameter(billingResult, "billingResult");
    responseCode = billingResult.getResponseCode();
    String debugMessage = billingResult.getDebugMessage();
    Intrinsics.checkNotNullExpressionValue(debugMessage, "billingResult.debugMessage");
    Log.d(TAG, "onBillingSetupFinished: " + responseCode + " " + debugMessage);
    if (responseCode == 0) {
      refreshPurchaseStatus();
      isConnected = true;
      retryCount = 0;
      connectionStatus.postValue(Boolean.TRUE);
    }
  }

  @Override public void onSkuDetailsResponse(BillingResult billingResult,
      List<SkuDetails> skuDetailsList) {
    int responseCode = 0;
    Intrinsics.checkNotNullParameter(billingResult, "billingResult");
    responseCode = billingResult.getResponseCode();
    String debugMessage = billingResult.getDebugMessage();
    Intrinsics.checkNotNullExpressionValue(debugMessage, "billingResult.debugMessage");
    // Only code 0 changes state; -1 and 2 to 6 are logged as errors, and -2, 1, 7 and 8 through
    // Log.wtf.
    switch (responseCode) {
      case 0:

        // A null list is treated as empty, so the merged list is re-posted unchanged.
        List receivedSkus = skuDetailsList != null ? skuDetailsList : CollectionsKt.emptyList();
        ArrayList<PurchaseSku> newSkus =
            new ArrayList<>(CollectionsKt.collectionSizeOrDefault(receivedSkus, 10));

        for (Object item : receivedSkus) {
          SkuDetails sku = (SkuDetails) item;
          Intrinsics.checkNotNullParameter(sku, "sku");
          String skuId = sku.getSku();
          Intrinsics.checkNotNullExpressionValue(skuId, "sku.sku");
          // Each entry gets a snapshot of the purchases held for its SKU at this moment;
          // processPurchases replaces it later.
          List purchases = CollectionsKt.toList(getPurchasesBySku(skuId));
          newSkus.add(new PurchaseSku(sku, purchases));
        }

        // New entries go before those already held and are not merged by SKU id, e.g. existing [A]
        // plus a response [B, C] gives [B, C, A].
        List merged = CollectionsKt.toList(CollectionsKt.plus(newSkus, this.skuDetailsList));
        this.skuDetailsList = merged;
        Log.i(TAG, "onSkuDetailsResponse: code=" + responseCode
            + ", msg=" + debugMessage
            + ", count= " + merged.size()
            + ", new=" + receivedSkus.size());
        skuDetailsLiveData.postValue(merged);
        break;
      case -1:
      case 2:
      case 3:
      case 4:
      case 5:
      case 6:
        Log.e(TAG, "onSkuDetailsResponse: " + responseCode + " " + debugMessage);
        break;
      case -2:
      case 1:
      case 7:
      case 8:
        Log.wtf(TAG, "onSkuDetailsResponse: " + responseCode + " " + debugMessage);
        break;
      default:
        break;
    }
  }

  @Override public void onBillingServiceDisconnected() {
    Log.d(TAG, "onBillingServiceDisconnected");
    // Example with maxRetries 3: the first three disconnects each restart the connection, and the
    // fourth sets isConnected false, resets retryCount and posts false. A successful setup in
    // between resets the count to 0.
    if (retryCount < maxRetries) {
      retryCount += 1;
      if (billingClient == null) {
        Intrinsics.throwUninitializedPropertyAccessException("billingClient");
        throw null;
      }
      billingClient.startConnection(this);
      Log.d(TAG, "onBillingServiceDisconnected, startConnection..., retried count: "
          + retryCount);
    } else {
      isConnected = false;
      retryCount = 0;
      connectionStatus.postValue(Boolean.FALSE);
      Log.d(TAG, "onBillingServiceDisconnected after retried");
    }
  }

  public final boolean launchBillingFlow(Activity app,
      PurchaseSku sku, String oldSku) {
    String replacedSku = oldSku;
    Intrinsics.checkNotNullParameter(app, "app");
    Intrinsics.checkNotNullParameter(sku, "sku");
    SkuDetails skuDetails = sku.skuDetails;
    ArrayList<SkuDetails> skuDetailsParamsList = new ArrayList<>();
    skuDetailsParamsList.add(skuDetails);

    Purchase purchase;
    String oldSkuPurchaseToken;
    // A replacement is requested only if oldSku differs from the new SKU, the new SKU is a
    // subscription and a purchase of oldSku is held; the first such purchase supplies the token.
    // Otherwise the replaced SKU and the token are both null, which starts a plain purchase.
    if (oldSku != null && !Intrinsics.areEqual(oldSku, sku.skuDetails.getSku())
        && Intrinsics.areEqual(sku.skuDetails.getType(), "subs")
        && (purchase = (Purchase) CollectionsKt.getOrNull(getPurchasesBySku(oldSku), 0)) != null) {
      oldSkuPurchaseToken = purchase.getPurchaseToken();
    } else {
      replacedSku = null;
      oldSkuPurchaseToken = null;
    }

    // The list holds exactly sku.skuDetails, so these checks throw only when that is null.
    if (skuDetailsParamsList.isEmpty()) {
      throw new IllegalArgumentException("SkuDetails must be provided.");
    }
    int detailsCount = skuDetailsParamsList.size();
    for (int index = 0; index < detailsCount; index++) {
      if (skuDetailsParamsList.get(index) == null) {
        throw new IllegalArgumentException("SKU cannot be null.");
      }
    }
    if (skuDetailsParamsList.size() > 1) {
      SkuDetails firstDetails = skuDetailsParamsList.get(0);
      String type = firstDetails.getType();
      int typeCount = skuDetailsParamsList.size();
      for (int index = 0; index < typeCount; index++) {
        if (!type.equals(skuDetailsParamsList.get(index).getType())) {
          throw new IllegalArgumentException("SKUs should have the same type.");
        }
      }
    }

    BillingFlowParams billingParams = BillingFlowParams.newBuilder()
        .setSkuDetails(skuDetailsParamsList.get(0))
        .setOldSku(replacedSku, oldSkuPurchaseToken)
        .build();
    Intrinsics.checkNotNullExpressionValue(billingParams, "billingBuilder.build()");
    Intrinsics.checkNotNullParameter(app, "activity");
    Intrinsics.checkNotNullParameter(billingParams, "params");
    String paramsSku = billingParams.getSku();
    Intrinsics.checkNotNullExpressionValue(paramsSku, "params.sku");
    String paramsOldSku = billingParams.getOldSku();
    Log.i(TAG, "launchBillingFlow: sku: " + paramsSku + ", oldSku: " + paramsOldSku);
    if (billingClient == null) {
      Intrinsics.throwUninitializedPropertyAccessException("billingClient");
      throw null;
    }
    // A client that is not ready is only logged; the flow is still launched, and its response code
    // is only logged too.
    if (!billingClient.isReady()) {
      Log.e(TAG, "launchBillingFlow: BillingClient is not ready");
    }
    if (billingClient == null) {
      Intrinsics.throwUninitializedPropertyAccessException("billingClient");
      throw null;
    }
    BillingResult response = billingClient.launchBillingFlow(app, billingParams);
    Intrinsics.checkNotNullExpressionValue(response, "billingClient.launchBillingFlow(activity, params)");
    int responseCode = response.getResponseCode();
    String debugMessage = response.getDebugMessage();
    Intrinsics.checkNotNullExpressionValue(debugMessage, "billingResult.debugMessage");
    Log.d(TAG, "launchBillingFlow: BillingResponse " + responseCode + " " + debugMessage);
    // This event is sent before userClickedSku is updated, so it carries the SKU from the previous
    // launch, or error_event placeholders on the first launch.
    sendErrorEvent("purchase_init");
    // Each PurchaseEvent field falls back to error_event when its name, the title or the price is
    // missing.
    String pageName = this.pageName;
    if (pageName == null) {
      pageName = "error_event";
    }

    String sectionName = this.sectionName;
    if (sectionName == null) {
      sectionName = "error_event";
    }
    SkuDetails titleDetails = sku.skuDetails;
    String title;
    if (titleDetails == null || (title = titleDetails.getTitle()) == null) {
      title = "error_event";
    }
    Intrinsics.checkNotNullExpressionValue(title, "sku?.skuDetails?.title ?: EVENT_ERROR");
    SkuDetails priceDetails = sku.skuDetails;
    String price;
    if (priceDetails == null || (price = priceDetails.getPrice()) == null) {
      price = "error_event";
    }
    Intrinsics.checkNotNullExpressionValue(price, "sku?.skuDetails?.price ?: EVENT_ERROR");
    boolean debugMode = this.debugMode;
    String categoryName = this.categoryName;
    categoryName = categoryName != null ? categoryName : "error_event";
    String actionName = this.actionName;
    actionName = actionName != null ? actionName : "error_event";
    Map<String, String> extraInfo = this.extraInfo;
    PurchaseEvent purchaseEvent = new PurchaseEvent(pageName,
        sectionName, title, price, debugMode, categoryName, actionName, extraInfo);
    String eventText = purchaseEvent.toString();
    String tag = this.TAG;
    Intrinsics.checkNotNullExpressionValue(tag, "TAG");
    DpUtils.logDebug(eventText, tag);
    DpUtils.postEvent(purchaseEvent);
    // Stored so the purchase_done, purchase_cancel and purchase_fail events sent later by
    // onPurchasesUpdated describe this SKU.
    this.userClickedSku = sku;
    // Always true: neither a client that is not ready nor a failing response code changes the
    // result.
    return true;
  }

  /**
   * Linear scan of purchases that compares each purchase's SKU by equality; it returns a new list,
   * which is empty when nothing matches.
   */
  public final List<Purchase> getPurchasesBySku(String sku) {
    Intrinsics.checkNotNullParameter(sku, "sku");
    ArrayList<Purchase> matching = new ArrayList<>();
    for (Purchase purchase : this.purchases) {
      if (Intrinsics.areEqual(purchase.getSku(), sku)) {
        matching.add(purchase);
      }
    }
    return matching;
  }

  /**
   * Builds a VIEW intent for the Play Store subscription page of this SKU and this app's package;
   * the caller must start it.
   */
  public final Intent getSubscriptionIntent(String sku) {
    Intrinsics.checkNotNullParameter(sku, "sku");
    return new Intent("android.intent.action.VIEW",
        Uri.parse("https://play.google.com/store/account/subscriptions?sku=" + sku
            + "&package=" + this.context.getPackageName()));
  }

  /**
   * Builds a PurchaseErrorEvent named by eventName from the analytics fields and userClickedSku,
   * then logs it and posts it through DpUtils. Each missing value becomes error_event, e.g. before
   * any launch the SKU, title and price are all error_event.
   */
  public final void sendErrorEvent(String eventName) {
    String pageName = this.pageName;
    if (pageName == null) {
      pageName = "error_event";
    }

    PurchaseSku clickedSku = this.userClickedSku;
    SkuDetails skuDetails;
    String sku;
    if (clickedSku == null || (skuDetails = clickedSku.skuDetails) == null
        || (sku = skuDetails.getSku()) == null) {
      sku = "error_event";
    }
    Intrinsics.checkNotNullExpressionValue(sku, "userClickedSku?.skuDetails?.sku ?: EVENT_ERROR");
    PurchaseSku titleSku = this.userClickedSku;
    SkuDetails titleDetails;
    String title;
    if (titleSku == null || (titleDetails = titleSku.skuDetails) == null
        || (title = titleDetails.getTitle()) == null) {
      title = "error_event";
    }
    Intrinsics.checkNotNullExpressionValue(title, "userClickedSku?.skuDetails?.title ?: EVENT_ERROR");
    PurchaseSku priceSku = this.userClickedSku;
    SkuDetails priceDetails;
    String price;
    if (priceSku == null || (priceDetails = priceSku.skuDetails) == null
        || (price = priceDetails.getPrice()) == null) {
      price = "error_event";
    }
    Intrinsics.checkNotNullExpressionValue(price, "userClickedSku?.skuDetails?.price ?: EVENT_ERROR");
    String categoryName = this.categoryName;
    categoryName = categoryName != null ? categoryName : "error_event";
    String actionName = this.actionName;
    actionName = actionName != null ? actionName : "error_event";
    Map<String, String> extraInfo = this.extraInfo;
    PurchaseErrorEvent errorEvent = new PurchaseErrorEvent(eventName, pageName, sku,
        title, price, categoryName, actionName, extraInfo);
    String eventText = errorEvent.toString();
    String tag = this.TAG;
    Intrinsics.checkNotNullExpressionValue(tag, "TAG");
    DpUtils.logDebug(eventText, tag);
    DpUtils.postEvent(errorEvent);
  }

  public final void processPurchases(List<? extends Purchase> newPurchases) {
    Log.d(TAG, "processPurchases: " + (newPurchases != null ? newPurchases.size() : null) +
        " purchase(s)");
    // Appends newPurchases, or nothing when it is null, to the held list and posts the result.
    purchases = CollectionsKt.toList(CollectionsKt.plus(purchases,
        newPurchases != null ? newPurchases : CollectionsKt.emptyList()));
    purchasesLiveData.postValue(purchases);

    // Gives every held PurchaseSku the purchases that now match its SKU, then re-posts the list so
    // observers see ownership changes.
    for (PurchaseSku purchaseSku : this.skuDetailsList) {
      SkuDetails skuDetails = purchaseSku.skuDetails;
      Intrinsics.checkNotNullParameter(skuDetails, "sku");
      String sku = skuDetails.getSku();
      Intrinsics.checkNotNullExpressionValue(sku, "sku.sku");
      purchaseSku.purchases = CollectionsKt.toList(getPurchasesBySku(sku));
    }

    skuDetailsLiveData.postValue(this.skuDetailsList);
    // Example: three new purchases of which one is acknowledged log acknowledged=1
    // unacknowledged=2 and send two acknowledge requests.
    if (newPurchases != null) {
      int acknowledged = 0;
      int unacknowledged = 0;

      for (Purchase purchase : newPurchases) {
        if (purchase.isAcknowledged()) {
          ++acknowledged;
        } else {
          ++unacknowledged;
        }
      }

      Log.d(TAG, "logAcknowledgementStatus: acknowledged=" + acknowledged + " unacknowledged=" + unacknowledged);

      ArrayList<Purchase> unacknowledgedPurchases = new ArrayList<>();
      for (Purchase purchase : newPurchases) {
        if (!purchase.isAcknowledged()) {
          unacknowledgedPurchases.add(purchase);
        }
      }

      for (Purchase purchase : unacknowledgedPurchases) {
        String purchaseToken = purchase.getPurchaseToken();
        Intrinsics.checkNotNullExpressionValue(purchaseToken, "it.purchaseToken");
        Intrinsics.checkNotNullParameter(purchaseToken, "purchaseToken");
        Log.d(TAG, "acknowledgePurchase");
        AcknowledgePurchaseParams acknowledgeParams = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchaseToken).build();
        Intrinsics.checkNotNullExpressionValue(acknowledgeParams, "AcknowledgePurchaseParam\u2026ken)\n            .build()");
        if (billingClient == null) {
          Intrinsics.throwUninitializedPropertyAccessException("billingClient");
          throw null;
        }
        // Each request gets its own AcknowledgeCallback bound to this manager; the requests run
        // asynchronously and are not awaited.
        AcknowledgeCallback callback = new AcknowledgeCallback(this);
        billingClient.acknowledgePurchase(acknowledgeParams, callback);
      }
    }
  }

  public final void refreshPurchaseStatus() {
    // Detail queries answer later in onSkuDetailsResponse, but queryPurchases returns its result
    // directly, so purchases is up to date when ownership is computed below.
    this.querySkuDetails("subs");
    this.querySkuDetails("inapp");
    this.queryPurchases("inapp");
    this.queryPurchases("subs");
    // Ownership is true when any purchase is held; the flag is saved and posted only when it
    // changes, e.g. from false to true after the first purchase.
    boolean isPurchase = !this.purchases.isEmpty();
    if (this.hasPurchases != isPurchase) {

      String message = "OnPurchaseStatusUpdated: " + isPurchase;
      String tag = this.TAG;
      Intrinsics.checkNotNullExpressionValue(tag, "TAG");
      DpUtils.logDebug(message, tag);
      this.hasPurchases = isPurchase;
      PreferenceHelper helper = this.preferenceHelper;
      helper.put(helper.key, this.hasPurchases);
      this.purchaseStatus.postValue(this.hasPurchases);
    }

  }

  /**
   * Reads the purchases of one type ("inapp" or "subs") synchronously from the client and hands
   * them to processPurchases; a null list is still passed on, so the LiveData is re-posted.
   */
  public final void queryPurchases(String type) {
    Intrinsics.checkNotNullParameter(type, "type");
    if (billingClient == null) {
      Intrinsics.throwUninitializedPropertyAccessException("billingClient");
      throw null;
    }
    if (!this.billingClient.isReady()) {
      Log.e(TAG, "queryPurchases: BillingClient is not ready");
    }

    Log.d(TAG, "queryPurchases: SUBS");
    if (billingClient == null) {
      Intrinsics.throwUninitializedPropertyAccessException("billingClient");
      throw null;
    }
    Purchase.PurchasesResult purchasesResult = billingClient.queryPurchases(type);
    Intrinsics.checkNotNullExpressionValue(purchasesResult, "billingClient.queryPurchases(type)");
    List<Purchase> purchases = purchasesResult.getPurchasesList();
    if (purchases == null) {
      Log.i(TAG, "queryPurchases: null purchase list");
      this.processPurchases(null);
    } else {
      this.processPurchases(purchases);
    }
  }

  /**
   * Requests details for every SKU in skusList for one type; results arrive in
   * onSkuDetailsResponse because this object is passed as the listener.
   */
  public final void querySkuDetails(String type) {
    Intrinsics.checkNotNullParameter(type, "type");
    Log.d(this.TAG, "querySkuDetails: " + type + " - "
        + TextUtils.join(", ", this.skusList));
    // The request gets its own copy instead of sharing skusList.
    ArrayList<String> skus = new ArrayList<>(this.skusList);
    Log.i(this.TAG, "querySkuDetailsAsync");
    if (billingClient == null) {
      Intrinsics.throwUninitializedPropertyAccessException("billingClient");
      throw null;
    }
    if (!billingClient.isReady()) {
      Log.e(TAG, "querySkuDetails: BillingClient is not ready");
    }
    // A null or empty SKU id throws IllegalArgumentException before any request is sent.
    for (String sku : skus) {
      if (TextUtils.isEmpty(sku)) {
        throw new IllegalArgumentException("SKU must be set.");
      }
    }
    SkuDetailsParams skuParams = SkuDetailsParams.newBuilder().setSkusList(skus).setType(type).build();
    billingClient.querySkuDetailsAsync(skuParams, this);
  }

  /** Queries the details of every SKU of skusList, subscriptions and in-app products. */
  public final void querySkuDetails() {
    querySkuDetails("subs");
    querySkuDetails("inapp");
  }

  /** The details of one SKU: from the list already loaded, else asked from the billing client. */
  public final LiveData<PurchaseSku> querySku(String sku) {
    Intrinsics.checkNotNullParameter(sku, "sku");
    MutableLiveData<PurchaseSku> result = new MutableLiveData<>();
    // A cached entry is posted right away and no request is sent.
    for (PurchaseSku known : skuDetailsList) {
      if (Intrinsics.areEqual(known.skuDetails.getSku(), sku)) {
        result.postValue(known);
        return result;
      }
    }
    if (billingClient == null) {
      Intrinsics.throwUninitializedPropertyAccessException("billingClient");
      throw null;
    }
    // Both types are queried because the SKU's type is not known; a type that does not contain it
    // answers with an empty list and posts nothing. If neither does, the returned LiveData never
    // gets a value, and a found SKU is not added to skuDetailsList.
    for (String type : new String[]{"subs", "inapp"}) {
      billingClient.querySkuDetailsAsync(
          SkuDetailsParams.newBuilder().setSkusList(Collections.singletonList(sku)).setType(type).build(),
          (billingResult, details) -> {
            if (billingResult.getResponseCode() == 0 && details != null && !details.isEmpty()) {
              result.postValue(new PurchaseSku(details.get(0), CollectionsKt.toList(getPurchasesBySku(sku))));
            }
          });
    }
    return result;
  }

  /** The user owns a purchase (read from the stored flag until Play answers). */
  public final boolean isPremium() {
    return hasPurchases;
  }

  public final void endConnection() {
    // Ends the connection only when the client is ready; isConnected becomes false either way, but
    // connectionStatus is not posted.
    if (billingClient != null && billingClient.isReady()) {
      billingClient.endConnection();
    }
    isConnected = false;
  }
}
