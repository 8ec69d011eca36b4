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

    public StopPlaybackAction(MyMusicFragment myMusicFragment) {
        super(0);
        this.fragment = myMusicFragment;
    }

    @Override
    public Unit invoke() {
        Unit unit = Unit.INSTANCE;
        EventBus.INSTANCE.post(new PlayFinish());
        MyMusicFragment myMusicFragment = this.fragment;
        int i = MyMusicFragment.pageIndex;
        if (myMusicFragment.viewModel().autoAdvance) {
            Iterable iterable = this.fragment.viewModel().mediaItems;
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                ((MediaItem) it.next()).setPlay(false);
                arrayList.add(unit);
            }
        } else {
            Iterable iterable2 = this.fragment.viewModel().recordedFiles;
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
            Iterator it2 = iterable2.iterator();
            while (it2.hasNext()) {
                ((RecordedFile) it2.next()).setPlay(false);
                arrayList2.add(unit);
            }
        }
        return unit;
    }
}
