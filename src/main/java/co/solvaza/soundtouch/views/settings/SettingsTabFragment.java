/*
 * Supplies the settings tab's list to the shared CommonSettingFragment base: four support entries,
 * each with an icon, laid out with item_sup_setting. Taps arrive as a position and are mapped to
 * an action by index, so the order built in getItems must match the cases in onItemClicked. An
 * id-to-view cache is created on demand and cleared when the view is destroyed.
 */
package co.solvaza.soundtouch.views.settings;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import co.solvaza.library.views.setting.CommonSettingFragment;
import co.solvaza.soundtouch.R;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import unnamed.DpUtils;
import unnamed.SettingItem;

public final class SettingsTabFragment extends CommonSettingFragment {
   public HashMap viewCache2;

   @Override
   public View findViewCached(int id) {
      if (this.viewCache2 == null) {
         this.viewCache2 = new HashMap<>();
      }

      View view = (View)this.viewCache2.get(id);
      if (view == null) {
         View root = this.getView();
         if (root == null) {
            return null;
         }

         view = root.findViewById(id);
         this.viewCache2.put(id, view);
      }

      return view;
   }

   @Override
   public ArrayList<SettingItem> getItems() {
      // Positions 0 to 3 here are the indexes onItemClicked switches on, e.g. index 2 is "Email
      // us".
      SettingItem[] items = new SettingItem[]{new SettingItem(R.drawable.ic_sup_faq, "FAQs"), new SettingItem(R.drawable.ic_sup_app, "Other apps"), new SettingItem(R.drawable.ic_sup_mail, "Email us"), new SettingItem(R.drawable.ic_sup_share, "Share this app")};
      return new ArrayList<>(Arrays.asList(items));
   }

   @Override
   public int getItemLayout() {
      return R.layout.item_sup_setting;
   }

   @Override
   public void onItemClicked(int idx, SettingItem item) {
      Intrinsics.checkNotNullParameter(item, "item");
      // Indexes outside 0 to 3 fall to the empty default and do nothing.
      switch (idx) {
         case 0:
            Context faqContext = this.requireContext();

            Intrinsics.checkNotNullExpressionValue(faqContext, "requireContext()");
            DpUtils.openUrl(faqContext, "https://developer.example/faqs/", "Open FAQs URL");
            break;
         case 1:
            // Opens the developer's store page through whichever app handles a VIEW intent for
            // that URI.
            this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000")));
            break;
         case 2:
            // SENDTO with a mailto URI narrows the chooser to email apps; the new-task flag starts
            // the chooser in a task of its own.
            this.startActivity(Intent.createChooser((new Intent("android.intent.action.SENDTO")).setData(Uri.parse("mailto:support@developer.example")), "Send mail...").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            break;
         case 3:
            FragmentActivity activity = this.requireActivity();
            ComponentName componentName = activity.getComponentName();
            // A plain-text SEND intent. The calling package and activity are put under both the
            // AndroidX and the older support-library extra keys, and NEW_DOCUMENT opens the target
            // as its own document.
            Intent shareIntent = (new Intent()).setAction("android.intent.action.SEND");
            shareIntent.putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", activity.getPackageName());
            shareIntent.putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE", activity.getPackageName());
            shareIntent.putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY", componentName);
            shareIntent.putExtra("android.support.v4.app.EXTRA_CALLING_ACTIVITY", componentName);
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            shareIntent.setType("text/plain");
            Context context = this.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            // The shared text is a store listing link built from this app's package name.
            shareIntent.putExtra("android.intent.extra.TEXT", (CharSequence) ("http://play.google.com/store/apps/details?id=" + context.getPackageName()));
            if ("android.intent.action.SEND_MULTIPLE".equals(shareIntent.getAction())) {
               shareIntent.setAction("android.intent.action.SEND");
               shareIntent.removeExtra("android.intent.extra.STREAM");
            }

            activity.startActivity(Intent.createChooser(shareIntent, "Bose Controller"));
            break;
         default:
      }

   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Clearing the cache drops references to the destroyed views so later lookups search the new
      // hierarchy.
      this.onDestroyHook();
   }

   @Override
   public void onDestroyHook() {
      HashMap cache = this.viewCache2;
      if (cache != null) {
         cache.clear();
      }

   }
}
