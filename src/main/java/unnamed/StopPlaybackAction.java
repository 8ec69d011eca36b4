/*
 * Kotlin no-arg lambda run when playback finishes on the music screen. It posts a PlayFinish
 * event, then clears the play flag on every item of one list in the fragment's view model. The
 * autoAdvance flag picks the list: media items when it is set, recorded files otherwise.
 */
package unnamed;

import co.solvaza.soundtouch.management.PlayFinish;
import co.solvaza.soundtouch.objects.MediaItem;
import co.solvaza.soundtouch.objects.RecordedFile;
import co.solvaza.soundtouch.views.main.mymusic.MyMusicFragment;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StopPlaybackAction extends Lambda<Unit> implements Function0<Unit> {
    public final MyMusicFragment fragment;

    public StopPlaybackAction(MyMusicFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        Unit unit = Unit.INSTANCE;
        EventBus.INSTANCE.post(new PlayFinish());
        // The view model is fetched again on each access rather than held in a local.
        if (this.fragment.viewModel().autoAdvance) {
            Iterable mediaItems = this.fragment.viewModel().mediaItems;
            // collectionSizeOrDefault uses the real size for a Collection and 10 for any other
            // Iterable.
            ArrayList results = new ArrayList(CollectionsKt.collectionSizeOrDefault(mediaItems, 10));
            Iterator iterator = mediaItems.iterator();
            while (iterator.hasNext()) {
                ((MediaItem) iterator.next()).setPlay(false);
                results.add(unit);
            }
        } else {
            Iterable recordedFiles = this.fragment.viewModel().recordedFiles;
            ArrayList results = new ArrayList(CollectionsKt.collectionSizeOrDefault(recordedFiles, 10));
            Iterator iterator = recordedFiles.iterator();
            while (iterator.hasNext()) {
                ((RecordedFile) iterator.next()).setPlay(false);
                results.add(unit);
            }
        }
        return unit;
    }
}
