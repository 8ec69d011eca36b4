/*
 * RxJava consumer that, on every emitted value, expands the fragment's mini controller and then
 * switches to the list overview; the value itself is ignored. It animates the container's bounds
 * change over 200 ms, sizes it to 85% of the screen width with a dp height chosen by a boolean
 * resource, and may recolor it. It then fades and slides the mini controller view into place in
 * 100 ms. When that animation ends, it hides both playlists and shows the music, record-files and
 * browse views.
 */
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
    public final void accept(T value) {
        MainMyMusicFragment musicFragment = this.fragment;
        // The container is the transition root, so only it and its descendants take part in the
        // bounds animation.
        RelativeLayout transitionRoot = (RelativeLayout) musicFragment.findViewCached(ViewIds.miniControllerContainer);
        ChangeBounds changeBounds = new ChangeBounds();
        TransitionSet transitionSet = new TransitionSet();
        transitionSet.addTransition(changeBounds);
        transitionSet.setDuration(200);
        // Must run before the layout params change below: it captures the current bounds so that
        // the next layout pass animates from them instead of jumping.
        TransitionManager.beginDelayedTransition(transitionRoot, transitionSet);
        RelativeLayout miniControllerContainer = (RelativeLayout) this.fragment.findViewCached(ViewIds.miniControllerContainer);
        Intrinsics.checkNotNullExpressionValue(miniControllerContainer, "miniControllerContainer");
        ViewGroup.LayoutParams layoutParams = miniControllerContainer.getLayoutParams();
        Intrinsics.checkNotNullExpressionValue(layoutParams, "miniControllerContainer.layoutParams");
        Resources system = Resources.getSystem();
        Intrinsics.checkNotNullExpressionValue(system, "Resources.getSystem()");
        // Takes the full device display width from system resources, not the fragment's own width;
        // e.g. a 1080 px display gives 918 px.
        layoutParams.width = (int) (system.getDisplayMetrics().widthPixels * 0.85);
        Context context = musicFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "this.requireContext()");
        // The height is 136 dp when the boolean resource is true and 109 dp otherwise, converted
        // to pixels with the fragment's context.
        layoutParams.height = (int) DpUtils.dpToPx(context, musicFragment.getResources().getBoolean(2130968581) ? 136 : 109);
        FragmentActivity activity = musicFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "this.requireActivity()");
        Number color = DpUtils.getColorValue(activity, 2131034308);
        // The background changes only when getColorValue returns a value; a null result leaves the
        // current color in place.
        if (color != null) {
            int colorValue = color.intValue();
            ((RelativeLayout) this.fragment.findViewCached(ViewIds.miniControllerContainer)).setBackgroundColor(colorValue);
        }
        RelativeLayout resizedContainer = (RelativeLayout) this.fragment.findViewCached(ViewIds.miniControllerContainer);
        Intrinsics.checkNotNullExpressionValue(resizedContainer, "miniControllerContainer");
        // Reassigning the params requests the relayout that the delayed transition started above
        // then animates.
        resizedContainer.setLayoutParams(layoutParams);
        // Brings the mini controller view to full opacity and back to its untranslated vertical
        // position over 100 ms.
        MainMyMusicFragment.getMiniControllerView(this.fragment).animate().alpha(1.0f).translationY(0.0f).setDuration(100).withEndAction(new Runnable() {
            @Override
            public final void run() {
                // Runs only after the fade and slide have finished, so the views are switched once
                // the controller is in place.
                RecyclerView musicPlayList = (RecyclerView) MiniControllerRevealer.this.fragment.findViewCached(ViewIds.musicPlayList);
                Intrinsics.checkNotNullExpressionValue(musicPlayList, "musicPlayList");
                musicPlayList.setVisibility(View.GONE);
                RecyclerView recordPlayList = (RecyclerView) MiniControllerRevealer.this.fragment.findViewCached(ViewIds.recordPlayList);
                Intrinsics.checkNotNullExpressionValue(recordPlayList, "recordPlayList");
                recordPlayList.setVisibility(View.GONE);
                RelativeLayout myMusicView = (RelativeLayout) MiniControllerRevealer.this.fragment.findViewCached(ViewIds.myMusicView);
                Intrinsics.checkNotNullExpressionValue(myMusicView, "myMusicView");
                myMusicView.setVisibility(View.VISIBLE);
                RelativeLayout recordFilesView = (RelativeLayout) MiniControllerRevealer.this.fragment.findViewCached(ViewIds.recordFilesView);
                Intrinsics.checkNotNullExpressionValue(recordFilesView, "recordFilesView");
                recordFilesView.setVisibility(View.VISIBLE);
                AppCompatTextView browseTxt = (AppCompatTextView) MiniControllerRevealer.this.fragment.findViewCached(ViewIds.browseTxt);
                Intrinsics.checkNotNullExpressionValue(browseTxt, "browseTxt");
                browseTxt.setVisibility(View.VISIBLE);
            }
        });
    }
}
