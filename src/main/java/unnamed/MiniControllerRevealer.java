package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.ChangeBounds;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import co.solvaza.soundtouch.views.main.mymusic.mainmusic.MainMyMusicFragment;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class MiniControllerRevealer<T> implements Consumer<T> {
    public final MainMyMusicFragment fragment;

    public MiniControllerRevealer(MainMyMusicFragment fragment) {
        this.fragment = fragment;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(T obj) {
        MainMyMusicFragment musicFragment = this.fragment;
        int i = ViewIds.miniControllerContainer;
        RelativeLayout relativeLayout = (RelativeLayout) musicFragment.findViewCached(i);
        ChangeBounds changeBounds = new ChangeBounds();
        TransitionSet transitionSet = new TransitionSet();
        transitionSet.addTransition(changeBounds);
        transitionSet.setDuration(200);
        TransitionManager.beginDelayedTransition(relativeLayout, transitionSet);
        RelativeLayout relativeLayout2 = (RelativeLayout) this.fragment.findViewCached(i);
        Intrinsics.checkNotNullExpressionValue(relativeLayout2, "miniControllerContainer");
        ViewGroup.LayoutParams layoutParams = relativeLayout2.getLayoutParams();
        Intrinsics.checkNotNullExpressionValue(layoutParams, "miniControllerContainer.layoutParams");
        Resources system = Resources.getSystem();
        Intrinsics.checkNotNullExpressionValue(system, "Resources.getSystem()");
        layoutParams.width = (int) (system.getDisplayMetrics().widthPixels * 0.85);
        MainMyMusicFragment musicFragment2 = this.fragment;
        Context context = musicFragment2.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "this.requireContext()");
        layoutParams.height = (int) DpUtils.dpToPx(context, musicFragment2.getResources().getBoolean(2130968581) ? 136 : 109);
        MainMyMusicFragment musicFragment3 = this.fragment;
        FragmentActivity activity = musicFragment3.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "this.requireActivity()");
        Number color = DpUtils.getColorValue(activity, 2131034308);
        if (color != null) {
            int colorValue = color.intValue();
            ((RelativeLayout) this.fragment.findViewCached(i)).setBackgroundColor(colorValue);
        }
        RelativeLayout relativeLayout3 = (RelativeLayout) this.fragment.findViewCached(i);
        Intrinsics.checkNotNullExpressionValue(relativeLayout3, "miniControllerContainer");
        relativeLayout3.setLayoutParams(layoutParams);
        MainMyMusicFragment.getMiniControllerView(this.fragment).animate().alpha(1.0f).translationY(0.0f).setDuration(100).withEndAction(new Runnable() {
            @Override
            public final void run() {
                RecyclerView recyclerView = (RecyclerView) MiniControllerRevealer.this.fragment.findViewCached(ViewIds.musicPlayList);
                Intrinsics.checkNotNullExpressionValue(recyclerView, "musicPlayList");
                recyclerView.setVisibility(8);
                RecyclerView recyclerView2 = (RecyclerView) MiniControllerRevealer.this.fragment.findViewCached(ViewIds.recordPlayList);
                Intrinsics.checkNotNullExpressionValue(recyclerView2, "recordPlayList");
                recyclerView2.setVisibility(8);
                RelativeLayout relativeLayout = (RelativeLayout) MiniControllerRevealer.this.fragment.findViewCached(ViewIds.myMusicView);
                Intrinsics.checkNotNullExpressionValue(relativeLayout, "myMusicView");
                relativeLayout.setVisibility(0);
                RelativeLayout relativeLayout2 = (RelativeLayout) MiniControllerRevealer.this.fragment.findViewCached(ViewIds.recordFilesView);
                Intrinsics.checkNotNullExpressionValue(relativeLayout2, "recordFilesView");
                relativeLayout2.setVisibility(0);
                AppCompatTextView appCompatTextView = (AppCompatTextView) MiniControllerRevealer.this.fragment.findViewCached(ViewIds.browseTxt);
                Intrinsics.checkNotNullExpressionValue(appCompatTextView, "browseTxt");
                appCompatTextView.setVisibility(0);
            }
        });
    }
}
