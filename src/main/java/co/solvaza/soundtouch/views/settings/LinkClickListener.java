package co.solvaza.soundtouch.views.settings;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.andexert.library.RippleView;

import kotlin.jvm.internal.Intrinsics;

import unnamed.DpUtils;

/** Opens the privacy policy (index 0) or the terms of use (index 1). */
public final class LinkClickListener implements RippleView.OnRippleCompleteListener {
   public final int index;
   /**
    * The target must be a Fragment (a store screen), or the cast in onComplete throws.
    */
   public final Object target;

   @Override
   public final void onComplete(RippleView rippleView) {
      // The index is fixed at construction: 0 for the privacy link, 1 for the terms link.
      switch(this.index) {
         case 0:
            Context context = ((Fragment)this.target).requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            DpUtils.openUrl(context, "http://developer.example/privacy-policy/", "Open Privacy Policy");
            break;
         case 1:
            Context contextTC = ((Fragment)this.target).requireContext();
            Intrinsics.checkNotNullExpressionValue(contextTC, "requireContext()");
            DpUtils.openUrl(contextTC, "http://developer.example/terms-of-use/", "Open Term And Conditions");
            break;
         default:
            // Any other index throws a NullPointerException.
            throw null;
      }

   }

   public LinkClickListener(int index, Object target) {
      this.index = index;
      this.target = target;
   }
}
