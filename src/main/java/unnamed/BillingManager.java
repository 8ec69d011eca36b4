package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

public class BillingManager implements ov, BillingSetupListener,
    SkuDetailsListener {

  public final String TAG = BillingManager.class.getSimpleName();
  public final Context context;
  public final int maxRetries = 3;
  public List<String> skusList;

  public String pageName;
  public String sectionName;
  public boolean debugMode;
  public String categoryName;
  public String actionName;
  public Map<String, String> extraInfo;

  public int retryCount;

  public final de<List<Purchase>> purchasesLiveData;
  public final de<List<PurchaseSku>> skuDetailsLiveData;
  public de<Boolean> purchaseStatus;
  public final de<Boolean> connectionStatus;

  public boolean isConnected;
  public jv billingClient;
  public List<Purchase> purchases = new ArrayList<>();
  public List<PurchaseSku> skuDetailsList = new ArrayList<>();

  public boolean hasPurchases;
  public PreferenceHelper preferenceHelper;
  public PurchaseSku userClickedSku;

  // Bits of "flags" select the default value of the matching argument.
  public BillingManager(Context context, List skusList, String pageName,
      String sectionName, boolean debugMode, String categoryName, String actionName,
      Map extraInfo, int flags) {
    vk6 defaultSkus;
    if ((flags & 2) != 0) {
      defaultSkus = vk6.a;
    } else {
      defaultSkus = null;
    }
    if ((flags & 0x10) != 0) {
      debugMode = false;
    }
    wk6 defaultExtraInfo;
    if ((flags & 0x80) != 0) {
      defaultExtraInfo = wk6.a;
    } else {
      defaultExtraInfo = null;
    }
    om6.e(context, "context");
    om6.e(defaultSkus, "skusList");
    om6.e(defaultExtraInfo, "extraInfo");
    int pageNameFlag = flags & 4;
    int sectionNameFlag = flags & 8;
    int categoryNameFlag = flags & 0x20;
    int actionNameFlag = flags & 0x40;
    this.context = context;
    this.skusList = defaultSkus;
    this.pageName = null;
    this.sectionName = null;
    this.debugMode = debugMode;
    this.categoryName = null;
    this.actionName = null;
    this.extraInfo = defaultExtraInfo;
    preferenceHelper = new PreferenceHelper(context);
    String key = preferenceHelper.key;
    Object value = Boolean.FALSE;
    SharedPreferences preferences = DpUtils.getPreferences(preferenceHelper.context);
    gn6 valueType = xm6.a(Boolean.class);
    Object stored;
    if (om6.a(valueType, xm6.a(int.class))) {
      stored = preferences.getInt(key, (Integer) value);
    } else if (om6.a(valueType, xm6.a(long.class))) {
      stored = preferences.getLong(key, (Long) value);
    } else if (om6.a(valueType, xm6.a(boolean.class))) {
      stored = preferences.getBoolean(key, false);
    } else if (om6.a(valueType, xm6.a(String.class))) {
      stored = preferences.getString(key, (String) value);
    } else if (om6.a(valueType, xm6.a(float.class))) {
      stored = preferences.getFloat(key, (Float) value);
    } else if (om6.a(valueType, xm6.a(Set.class))) {
      stored = preferences.getStringSet(key, null);
    } else {
      stored = value;
    }
    if (stored != null) {
      om6.e(stored, "$this$convert");
      value = stored;
    }
    hasPurchases = (Boolean) value;
    purchaseStatus = new de<>(Boolean.valueOf(hasPurchases));
    connectionStatus = new de<>();
    purchasesLiveData = new de<>();
    skuDetailsLiveData = new de<>();
  }

  @Override public void a(nv billingResult, List<Purchase> purchases) {
    int responseCode = 0;
    om6.e(billingResult, "billingResult");
    responseCode = billingResult.a;
    String debugMessage = billingResult.b;
    om6.d(debugMessage, "billingResult.debugMessage");
    Log.d(TAG, "onPurchasesUpdated: purchases=" + (purchases != null ? purchases.size() : 0)
        + ", code=" + responseCode + ", debugMessage=" + debugMessage);

    if (purchases != null) {
      for (Purchase purchase : purchases) {
        String sku = purchase.getSku();
        om6.d(sku, "it.sku");
        DpUtils.postEvent(new PurchaseSkuEvent(sku));
      }
    }

    switch (responseCode) {
      case 0:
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

  public final void reset() {
    purchases = new ArrayList<>();
    skuDetailsList = new ArrayList<>();
    purchasesLiveData.j(this.purchases);
    skuDetailsLiveData.j(this.skuDetailsList);
    refreshPurchaseStatus();
  }

  @Override public void onBillingSetupFinished(nv billingResult) {
    int responseCode = 0;
    om6.e(billingResult, "billingResult");
    responseCode = billingResult.a;
    String debugMessage = billingResult.b;
    om6.d(debugMessage, "billingResult.debugMessage");
    Log.d(TAG, "onBillingSetupFinished: " + responseCode + " " + debugMessage);
    if (responseCode == 0) {
      refreshPurchaseStatus();
      isConnected = true;
      retryCount = 0;
      connectionStatus.j(Boolean.TRUE);
    }
  }

  @Override public void onSkuDetailsResponse(nv billingResult,
      List<SkuDetails> skuDetailsList) {
    int responseCode = 0;
    om6.e(billingResult, "billingResult");
    responseCode = billingResult.a;
    String debugMessage = billingResult.b;
    om6.d(debugMessage, "billingResult.debugMessage");
    switch (responseCode) {
      case 0:

        List receivedSkus = skuDetailsList != null ? skuDetailsList : vk6.a;
        ArrayList<PurchaseSku> newSkus =
            new ArrayList<>(CollectionUtils.collectionSizeOrDefault(receivedSkus, 10));

        for (Object item : receivedSkus) {
          SkuDetails sku = (SkuDetails) item;
          om6.e(sku, "sku");
          String sku1 = sku.getSku();
          om6.d(sku1, "sku.sku");
          List purchases = CollectionUtils2.toList(getPurchasesBySku(sku1));
          newSkus.add(new PurchaseSku(sku, purchases));
        }

        List merged = CollectionUtils2.toList(CollectionUtils2.plus(newSkus, this.skuDetailsList));
        this.skuDetailsList = merged;
        Log.i(TAG, "onSkuDetailsResponse: code=" + responseCode
            + ", msg=" + debugMessage
            + ", count= " + merged.size()
            + ", new=" + receivedSkus.size());
        skuDetailsLiveData.j(merged);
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
    if (retryCount < maxRetries) {
      retryCount += 1;
      if (billingClient == null) {
        om6.j("billingClient");
        throw null;
      }
      billingClient.b(this);
      Log.d(TAG, "onBillingServiceDisconnected, startConnection..., retried count: "
          + retryCount);
    } else {
      isConnected = false;
      retryCount = 0;
      connectionStatus.j(Boolean.FALSE);
      Log.d(TAG, "onBillingServiceDisconnected after retried");
    }
  }

  public final boolean launchBillingFlow(Activity app,
      PurchaseSku sku, String oldSku) {
    String replacedSku = oldSku;
    om6.e(app, "app");
    om6.e(sku, "sku");
    SkuDetails skuDetails = sku.skuDetails;
    ArrayList<SkuDetails> skuDetailsParamsList = new ArrayList<>();
    skuDetailsParamsList.add(skuDetails);

    Purchase purchase;
    String oldSkuPurchaseToken;
    if (oldSku != null && !om6.a(oldSku, sku.skuDetails.getSku())
        && om6.a(sku.skuDetails.getType(), "subs")
        && (purchase = (Purchase) CollectionUtils2.getOrNull(getPurchasesBySku(oldSku), 0)) != null) {
      oldSkuPurchaseToken = purchase.getPurchaseToken();
    } else {
      replacedSku = null;
      oldSkuPurchaseToken = null;
    }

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
      SkuDetails skuDetails1 = skuDetailsParamsList.get(0);
      String type = skuDetails1.getType();
      int typeCount = skuDetailsParamsList.size();
      for (int index = 0; index < typeCount; index++) {
        if (!type.equals(skuDetailsParamsList.get(index).getType())) {
          throw new IllegalArgumentException("SKUs should have the same type.");
        }
      }
      String packageName = skuDetails1.d();
      int packageCount = skuDetailsParamsList.size();
      for (int index = 0; index < packageCount; index++) {
        if (!packageName.equals(skuDetailsParamsList.get(index).d())) {
          throw new IllegalArgumentException("All SKUs must have the same package name.");
        }
      }
    }

    mv billingParams = new mv();
    billingParams.a = !skuDetailsParamsList.get(0).d().isEmpty();
    billingParams.b = null;
    billingParams.e = null;
    billingParams.c = replacedSku;
    billingParams.d = oldSkuPurchaseToken;
    billingParams.f = 0;
    billingParams.g = skuDetailsParamsList;
    billingParams.h = false;
    om6.d(billingParams, "billingBuilder.build()");
    om6.e(app, "activity");
    om6.e(billingParams, "params");
    String paramsSku = billingParams.g.get(0).getSku();
    om6.d(paramsSku, "params.sku");
    String paramsOldSku = billingParams.c;
    Log.i(TAG, "launchBillingFlow: sku: " + paramsSku + ", oldSku: " + paramsOldSku);
    if (billingClient == null) {
      om6.j("billingClient");
      throw null;
    }
    if (!billingClient.a()) {
      Log.e(TAG, "launchBillingFlow: BillingClient is not ready");
    }
    if (billingClient == null) {
      om6.j("billingClient");
      throw null;
    }
    kv client = (kv) billingClient;
    nv response;
    launch: {
      if (!client.a()) {
        response = yv.l;
        client.d.b.a.a(response, null);
      } else {
        ArrayList<SkuDetails> detailsList = new ArrayList<>();
        detailsList.addAll(billingParams.g);
        SkuDetails firstDetails = detailsList.get(0);
        String skuType = firstDetails.getType();
        if (skuType.equals("subs") && !client.i) {
          y15.b("BillingClient", "Current client doesn't support subscriptions.");
          response = yv.n;
          client.d.b.a.a(response, null);
        } else {
          String oldSkuParam = billingParams.c;
          if (oldSkuParam != null && !client.j) {
            y15.b("BillingClient", "Current client doesn't support subscriptions update.");
            response = yv.o;
            client.d.b.a.a(response, null);
          } else if ((billingParams.h || billingParams.b != null || billingParams.e != null
              || billingParams.f != 0 || billingParams.a) && !client.l) {
            y15.b("BillingClient", "Current client doesn't support extra params for buy intent.");
            response = yv.g;
            client.d.b.a.a(response, null);
          } else if (detailsList.size() > 1 && !client.o) {
            y15.b("BillingClient", "Current client doesn't support multi-item purchases.");
            response = yv.p;
            client.d.b.a.a(response, null);
          } else {
            String skuListText = "";
            for (int index = 0; index < detailsList.size(); index++) {
              String prefix = String.valueOf(skuListText);
              String item = String.valueOf(detailsList.get(index));
              int capacity = prefix.length() + item.length();
              skuListText = new StringBuilder(capacity).append(prefix).append(item).toString();
              if (index < detailsList.size() - 1) {
                skuListText = String.valueOf(skuListText).concat(", ");
              }
            }
            int messageCapacity = String.valueOf(skuListText).length() + 41 + skuType.length();
            y15.a("BillingClient",
                new StringBuilder(messageCapacity).append("Constructing buy intent for ").append(skuListText)
                    .append(", item type: ").append(skuType).toString());
            Future future;
            if (client.l) {
              boolean supportsApi9 = client.m;
              boolean pendingPurchasesEnabled = client.q;
              Bundle bundle = new Bundle();
              bundle.putString("playBillingLibraryVersion", client.b);
              int prorationMode = billingParams.f;
              if (prorationMode != 0) {
                bundle.putInt("prorationMode", prorationMode);
              }
              if (!TextUtils.isEmpty(billingParams.b)) {
                bundle.putString("accountId", billingParams.b);
              }
              if (!TextUtils.isEmpty(billingParams.e)) {
                bundle.putString("obfuscatedProfileId", billingParams.e);
              }
              if (billingParams.h) {
                bundle.putBoolean("vr", true);
              }
              if (!TextUtils.isEmpty(billingParams.c)) {
                List<String> skusToReplace = Arrays.asList(new String[]{billingParams.c});
                bundle.putStringArrayList("skusToReplace", new ArrayList<>(skusToReplace));
              }
              if (!TextUtils.isEmpty(billingParams.d)) {
                bundle.putString("oldSkuPurchaseToken", billingParams.d);
              }
              if (!TextUtils.isEmpty(null)) {
                bundle.putString("oldSkuPurchaseId", null);
              }
              if (!TextUtils.isEmpty(null)) {
                bundle.putString("paymentsSessionData", null);
              }
              if (supportsApi9 && pendingPurchasesEnabled) {
                bundle.putBoolean("enablePendingPurchases", true);
              }
              ArrayList<String> skuDetailsTokens = new ArrayList<>();
              ArrayList<String> offerIdTokens = new ArrayList<>();
              ArrayList<String> offerIds = new ArrayList<>();
              ArrayList<Integer> offerTypes = new ArrayList<>();
              int listSize = detailsList.size();
              boolean hasOfferIdToken = false;
              boolean hasOfferId = false;
              boolean hasOfferType = false;
              for (int index = 0; index < listSize; index++) {
                SkuDetails details = detailsList.get(index);
                if (!details.b.optString("skuDetailsToken").isEmpty()) {
                  skuDetailsTokens.add(details.b.optString("skuDetailsToken"));
                }
                String originalJson = details.a;
                String offerIdToken = "";
                try {
                  offerIdToken = new JSONObject(originalJson).optString("offer_id_token");
                } catch (JSONException e) {
                  // an unreadable payload leaves the token empty
                }
                String offerId = details.b.optString("offer_id");
                int offerType = details.b.optInt("offer_type");
                offerIdTokens.add(offerIdToken);
                hasOfferIdToken |= !TextUtils.isEmpty(offerIdToken);
                offerIds.add(offerId);
                hasOfferId |= !TextUtils.isEmpty(offerId);
                offerTypes.add(Integer.valueOf(offerType));
                hasOfferType |= offerType != 0;
              }
              if (!skuDetailsTokens.isEmpty()) {
                bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
              }
              if (hasOfferIdToken) {
                if (!client.o) {
                  response = yv.h;
                  client.d.b.a.a(response, null);
                  break launch;
                }
                bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
              }
              if (hasOfferId) {
                bundle.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
              }
              if (hasOfferType) {
                bundle.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
              }
              boolean hasPackageName;
              if (!TextUtils.isEmpty(firstDetails.d())) {
                bundle.putString("skuPackageName", firstDetails.d());
                hasPackageName = true;
              } else {
                hasPackageName = false;
              }
              if (!TextUtils.isEmpty(null)) {
                bundle.putString("accountName", null);
              }
              if (detailsList.size() > 1) {
                ArrayList<String> additionalSkus = new ArrayList<>(detailsList.size() - 1);
                for (int index = 1; index < detailsList.size(); index++) {
                  additionalSkus.add(detailsList.get(index).getSku());
                }
                bundle.putStringArrayList("additionalSkus", additionalSkus);
              }
              if (!TextUtils.isEmpty(app.getIntent().getStringExtra("PROXY_PACKAGE"))) {
                String proxyPackage = app.getIntent().getStringExtra("PROXY_PACKAGE");
                bundle.putString("proxyPackage", proxyPackage);
                try {
                  bundle.putString("proxyPackageVersion",
                      client.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                } catch (PackageManager.NameNotFoundException e) {
                  bundle.putString("proxyPackageVersion", "package not found");
                }
              }
              int apiVersion = client.p && hasPackageName ? 15 : client.m ? 9 : billingParams.h ? 7 : 6;
              future = client.e(new jw(client, apiVersion, firstDetails, skuType, billingParams, bundle), 5000L, null);
            } else {
              future = oldSkuParam != null ? client.e(new kw(client, billingParams, firstDetails), 5000L, null)
                  : client.e(new qv(client, firstDetails, skuType), 5000L, null);
            }
            try {
              Bundle buyBundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
              int code = y15.d(buyBundle, "BillingClient");
              String message = y15.e(buyBundle, "BillingClient");
              if (code != 0) {
                y15.b("BillingClient",
                    new StringBuilder(52).append("Unable to buy item, Error response code: ").append(code)
                        .toString());
                response = new nv();
                response.a = code;
                response.b = message;
                client.d.b.a.a(response, null);
                break launch;
              }
              Intent intent = new Intent(app, ProxyBillingActivity.class);
              intent.putExtra("BUY_INTENT", (PendingIntent) buyBundle.getParcelable("BUY_INTENT"));
              app.startActivity(intent);
            } catch (TimeoutException | CancellationException e) {
              int capacity = String.valueOf(skuListText).length() + 68;
              y15.b("BillingClient",
                  new StringBuilder(capacity).append("Time out while launching billing flow: ; for sku: ")
                      .append(skuListText).append("; try to reconnect").toString());
              response = yv.m;
              client.d.b.a.a(response, null);
              break launch;
            } catch (Exception e) {
              int capacity = String.valueOf(skuListText).length() + 69;
              y15.b("BillingClient",
                  new StringBuilder(capacity).append("Exception while launching billing flow: ; for sku: ")
                      .append(skuListText).append("; try to reconnect").toString());
              response = yv.l;
              client.d.b.a.a(response, null);
              break launch;
            }
            response = yv.k;
          }
        }
      }
    }
    om6.d(response, "billingClient.launchBillingFlow(activity, params)");
    int responseCode = response.a;
    String debugMessage = response.b;
    om6.d(debugMessage, "billingResult.debugMessage");
    Log.d(TAG, "launchBillingFlow: BillingResponse " + responseCode + " " + debugMessage);
    sendErrorEvent("purchase_init");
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
    if (titleDetails == null || (title = titleDetails.b.optString("title")) == null) {
      title = "error_event";
    }
    om6.d(title, "sku?.skuDetails?.title ?: EVENT_ERROR");
    SkuDetails priceDetails = sku.skuDetails;
    String price;
    if (priceDetails == null || (price = priceDetails.getPrice()) == null) {
      price = "error_event";
    }
    om6.d(price, "sku?.skuDetails?.price ?: EVENT_ERROR");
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
    om6.d(tag, "TAG");
    DpUtils.logDebug(eventText, tag);
    DpUtils.postEvent(purchaseEvent);
    this.userClickedSku = sku;
    return true;
  }

  public final List<Purchase> getPurchasesBySku(String sku) {
    om6.e(sku, "sku");
    ArrayList<Purchase> matching = new ArrayList<>();
    for (Purchase purchase : this.purchases) {
      if (om6.a(purchase.getSku(), sku)) {
        matching.add(purchase);
      }
    }
    return matching;
  }

  public final Intent getSubscriptionIntent(String sku) {
    om6.e(sku, "sku");
    return new Intent("android.intent.action.VIEW",
        Uri.parse("https://play.google.com/store/account/subscriptions?sku=" + sku
            + "&package=" + this.context.getPackageName()));
  }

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
    om6.d(sku, "userClickedSku?.skuDetails?.sku ?: EVENT_ERROR");
    PurchaseSku titleSku = this.userClickedSku;
    SkuDetails titleDetails;
    String title;
    if (titleSku == null || (titleDetails = titleSku.skuDetails) == null
        || (title = titleDetails.b.optString("title")) == null) {
      title = "error_event";
    }
    om6.d(title, "userClickedSku?.skuDetails?.title ?: EVENT_ERROR");
    PurchaseSku priceSku = this.userClickedSku;
    SkuDetails priceDetails;
    String price;
    if (priceSku == null || (priceDetails = priceSku.skuDetails) == null
        || (price = priceDetails.getPrice()) == null) {
      price = "error_event";
    }
    om6.d(price, "userClickedSku?.skuDetails?.price ?: EVENT_ERROR");
    String categoryName = this.categoryName;
    categoryName = categoryName != null ? categoryName : "error_event";
    String actionName = this.actionName;
    actionName = actionName != null ? actionName : "error_event";
    Map<String, String> extraInfo = this.extraInfo;
    PurchaseErrorEvent errorEvent = new PurchaseErrorEvent(eventName, pageName, sku,
        title, price, categoryName, actionName, extraInfo);
    String eventText = errorEvent.toString();
    String tag = this.TAG;
    om6.d(tag, "TAG");
    DpUtils.logDebug(eventText, tag);
    DpUtils.postEvent(errorEvent);
  }

  public final void processPurchases(List<? extends Purchase> newPurchases) {
    Log.d(TAG, "processPurchases: " + (newPurchases != null ? newPurchases.size() : null) +
        " purchase(s)");
    purchases = CollectionUtils2.toList(CollectionUtils2.plus(purchases,
        newPurchases != null ? newPurchases : vk6.a));
    purchasesLiveData.j(purchases);

    for (PurchaseSku purchaseSku : this.skuDetailsList) {
      SkuDetails skuDetails = purchaseSku.skuDetails;
      om6.e(skuDetails, "sku");
      String sku = skuDetails.getSku();
      om6.d(sku, "sku.sku");
      purchaseSku.purchases = CollectionUtils2.toList(getPurchasesBySku(sku));
    }

    skuDetailsLiveData.j(this.skuDetailsList);
    if (newPurchases != null) {
      int acknowledged = 0;
      int unacknowledged = 0;

      for (Purchase purchase : newPurchases) {
        if (purchase.c.optBoolean("acknowledged", true)) {
          ++acknowledged;
        } else {
          ++unacknowledged;
        }
      }

      Log.d(TAG, "logAcknowledgementStatus: acknowledged=" + acknowledged + " unacknowledged=" + unacknowledged);

      ArrayList<Purchase> unacknowledgedPurchases = new ArrayList<>();
      for (Purchase purchase : newPurchases) {
        if (!purchase.c.optBoolean("acknowledged", true)) {
          unacknowledgedPurchases.add(purchase);
        }
      }

      for (Purchase purchase : unacknowledgedPurchases) {
        String purchaseToken = purchase.getPurchaseToken();
        om6.d(purchaseToken, "it.purchaseToken");
        om6.e(purchaseToken, "purchaseToken");
        Log.d(TAG, "acknowledgePurchase");
        hv acknowledgeParams = new hv();
        acknowledgeParams.a = purchaseToken;
        om6.d(acknowledgeParams, "AcknowledgePurchaseParam\u2026ken)\n            .build()");
        if (billingClient == null) {
          om6.j("billingClient");
          throw null;
        }
        AcknowledgeCallback callback = new AcknowledgeCallback(this);
        kv client = (kv) billingClient;
        if (!client.a()) {
          callback.a(yv.l);
          continue;
        }
        if (TextUtils.isEmpty(acknowledgeParams.a)) {
          y15.b("BillingClient", "Please provide a valid purchase token.");
          callback.a(yv.i);
          continue;
        }
        if (!client.m) {
          callback.a(yv.b);
          continue;
        }
        if ((Future) client.e(new fw(client, acknowledgeParams, callback), 30000L, new gw(callback)) == null) {
          callback.a(client.d());
        }
      }
    }
  }

  public final void refreshPurchaseStatus() {
    this.querySkuDetails("subs");
    this.querySkuDetails("inapp");
    this.queryPurchases("inapp");
    this.queryPurchases("subs");
    boolean isPurchase = !this.purchases.isEmpty();
    if (this.hasPurchases != isPurchase) {

      String message = "OnPurchaseStatusUpdated: " + isPurchase;
      String tag = this.TAG;
      om6.d(tag, "TAG");
      DpUtils.logDebug(message, tag);
      this.hasPurchases = isPurchase;
      PreferenceHelper helper = this.preferenceHelper;
      helper.saveBoolean(helper.key, this.hasPurchases);
      this.purchaseStatus.j(this.hasPurchases);
    }

  }

  public final void queryPurchases(String type) {
    om6.e(type, "type");
    if (billingClient == null) {
      om6.j("billingClient");
      throw null;
    }
    if (!this.billingClient.a()) {
      Log.e(TAG, "queryPurchases: BillingClient is not ready");
    }

    Log.d(TAG, "queryPurchases: SUBS");
    if (billingClient == null) {
      om6.j("billingClient");
      throw null;
    }
    kv client = (kv) billingClient;
    Purchase.a purchasesResult;
    if (!client.a()) {
      purchasesResult = new Purchase.a(yv.l, null);
    } else if (TextUtils.isEmpty(type)) {
      y15.b("BillingClient", "Please provide a valid SKU type.");
      purchasesResult = new Purchase.a(yv.f, null);
    } else {
      Future future = client.e(new rv(client, type), 5000L, null);
      try {
        purchasesResult = (Purchase.a) future.get(5000L, TimeUnit.MILLISECONDS);
      } catch (TimeoutException | CancellationException e) {
        purchasesResult = new Purchase.a(yv.m, null);
      } catch (Exception e) {
        purchasesResult = new Purchase.a(yv.j, null);
      }
    }
    om6.d(purchasesResult, "billingClient.queryPurchases(type)");
    List<Purchase> purchases = purchasesResult.a;
    if (purchases == null) {
      Log.i(TAG, "queryPurchases: null purchase list");
      this.processPurchases(null);
    } else {
      this.processPurchases(purchases);
    }
  }

  public final void querySkuDetails(String type) {
    om6.e(type, "type");
    Log.d(this.TAG, "querySkuDetails: " + type + " - "
        + CollectionUtils2.joinToString(this.skusList, ", ", null, null, 0, null, null, 62));
    ArrayList<String> skus = new ArrayList<>(this.skusList);
    Log.i(this.TAG, "querySkuDetailsAsync");
    if (billingClient == null) {
      om6.j("billingClient");
      throw null;
    }
    kv client = (kv) billingClient;
    if (!client.a()) {
      onSkuDetailsResponse(yv.l, null);
    } else if (TextUtils.isEmpty(type)) {
      y15.b("BillingClient", "Please fix the input params. SKU type can't be empty.");
      onSkuDetailsResponse(yv.f, null);
    } else {
      ArrayList<aw> skuParams = new ArrayList<>();
      for (String sku : skus) {
        if (TextUtils.isEmpty(sku)) {
          throw new IllegalArgumentException("SKU must be set.");
        }
        skuParams.add(new aw(sku));
      }
      if ((Future) client.e(new tv(client, type, skuParams, this), 30000L, new cw(this)) == null) {
        onSkuDetailsResponse(client.d(), null);
      }
    }
  }
}
