/*
 * Launches the full-screen ad overlay for a loaded ad. The constructor keeps the context, SDK
 * info, pending ad result, response config and UI controller, and does not keep the module
 * argument. showOverlay takes the loaded ad from the pending result and marks the UI controller as
 * shown. It then builds an AdOverlayInfoParcel from the ad's overlay target, the config's
 * orientation, URL and ids, and a device feature check, and passes that parcel to
 * OverlayHelper.launch.
 */
package unnamed;

import com.google.android.gms.internal.ads.*;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public final class AdOverlayLauncher implements OverlayShower {
    public final Context context;
    public final SdkInfo signals;
    public final PendingResult<LoadedAd> adsProvider;
    public final AdResponseConfig adConfig;
    public final AdUiController adsUi;

    public AdOverlayLauncher(Context context, SdkInfo sdkInfo, PendingResult adResult, AdResponseConfig responseConfig, AdUiController uiController, LauncherModule module) {
        this.context = context;
        this.signals = sdkInfo;
        this.adsProvider = adResult;
        this.adConfig = responseConfig;
        this.adsUi = uiController;
    }

    @Override
    public final void showOverlay(boolean immersive, Context activityContext) {
        // The ad must already be present in the pending result, because the overlay target is read
        // from it straight away.
        LoadedAd loadedAd = FutureUtils.getResult(this.adsProvider);
        // The controller is marked as shown before the launch call, so it reports the overlay even
        // while the launch is still under way.
        this.adsUi.setOverlayShown(true);
        AdsRuntime runtime = AdsRuntime.INSTANCE;
        boolean hasFeature = DeviceInfo.hasFeature(this.context);
        boolean overlayFlag = this.adConfig.overlayFlag;
        // immersive is the third OverlayOptions flag, between hasFeature and overlayFlag. The parcel takes
        // secondId before firstId.
        OverlayHelper.launch(activityContext, new AdOverlayInfoParcel(loadedAd.getOverlayTarget(), this.adsUi, this.adConfig.orientation, this.signals, this.adConfig.overlayUrl, new OverlayOptions(false, hasFeature, immersive, overlayFlag, false), this.adConfig.overlayIds.secondId, this.adConfig.overlayIds.firstId), true);
    }
}
