/*
 * Callback that takes a position and a RecordedFile and, depending on the mode fixed at
 * construction, plays, stops or removes that file in the fragment's recordedFileList. The Integer
 * argument is never read; the file is located again with indexOf. Modes 0 and 1 set play flags and
 * call playRecordedFileAt. Mode 2 clears the play and added flags, then either updates the mini
 * controller's next and previous buttons or posts an event. It then publishes the list and shows
 * or hides the controller. Any other mode throws.
 */
package unnamed;

import android.view.View;

import co.solvaza.soundtouch.management.RemoveRecordFromPlayList;
import co.solvaza.soundtouch.objects.RecordedFile;
import co.solvaza.soundtouch.views.main.mymusic.mainmusic.MainMyMusicFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class MyMusicItemAction extends Lambda<Unit> implements Function2<Integer, RecordedFile, Unit> {
    /**
     * Always cast to MainMyMusicFragment in invoke, so any other object fails with
     * ClassCastException.
     */
    public final Object fragment;
    public final int mode;

    @Override
    public final Unit invoke(Integer p1, RecordedFile p2) {
        RecordedFile recordedFile;
        int index;
        Iterator iterator;
        Object element;
        Iterator remainingIterator;
        Object playingFile;
        boolean wasPlaying;
        switch (this.mode) {
            // Play the selected item and stop every other one
            case 0:

                recordedFile = p2;
                // Precondition: p2 must equal an element of the list, because indexOf returns the
                // first match or -1, and get(-1) throws IndexOutOfBoundsException.
                index = ((MainMyMusicFragment) this.fragment).recordedFileList.indexOf(recordedFile);
                Iterable<RecordedFile> allFiles = ((MainMyMusicFragment) this.fragment).recordedFileList;
                Collection stopResults = new ArrayList(CollectionsKt.collectionSizeOrDefault(allFiles, 10));
                iterator = allFiles.iterator();
                // Every play flag is cleared first, so after the next step only the entry at index
                // is marked playing.
                while (iterator.hasNext()) {
                    ((RecordedFile) iterator.next()).setPlay(false);
                    stopResults.add(Unit.INSTANCE);
                }
                ((MainMyMusicFragment) this.fragment).recordedFileList.get(index).setPlay(true);
                MainMyMusicFragment.playRecordedFileAt((MainMyMusicFragment) this.fragment, index, true);

                return Unit.INSTANCE;

            // Stop the selected item
            case 1:

                recordedFile = p2;
                index = ((MainMyMusicFragment) this.fragment).recordedFileList.indexOf(recordedFile);
                ((MainMyMusicFragment) this.fragment).recordedFileList.get(index).setPlay(false);
                // Unlike mode 0, the other files' play flags are left as they were.
                MainMyMusicFragment.playRecordedFileAt((MainMyMusicFragment) this.fragment, index, false);

                return Unit.INSTANCE;

            // Remove the selected item from the play list
            case 2:

                recordedFile = p2;
                // Read before the flag is cleared below, since afterwards isPlay would always be
                // false.
                wasPlaying = recordedFile.isPlay();
                index = ((MainMyMusicFragment) this.fragment).recordedFileList.indexOf(recordedFile);
                ((MainMyMusicFragment) this.fragment).recordedFileList.get(index).setPlay(false);
                ((MainMyMusicFragment) this.fragment).recordedFileList.get(index).setAdded(false);

                if (!wasPlaying) {
                    // Finds the first file still marked playing; the removed one no longer is, so
                    // this yields another file or null.
                    Iterator<RecordedFile> playIterator = ((MainMyMusicFragment) this.fragment).recordedFileList.iterator();

                    playingFile = null;
                    while (playIterator.hasNext()) {
                        Object candidate = playIterator.next();
                        if (((RecordedFile) candidate).isPlay()) {
                            playingFile = candidate;
                            break;
                        }
                    }
                    RecordedFile nextRecordedFile = (RecordedFile) playingFile;
                    if (nextRecordedFile == null) {
                        MainMyMusicFragment.refreshRecordController((MainMyMusicFragment) this.fragment);
                    } else {
                        // Holds the added files in list order; the removed file is left out
                        // because its added flag was just cleared.
                        Iterable addedSource = ((MainMyMusicFragment) this.fragment).recordedFileList;
                        Collection addedFiles = new ArrayList();
                        Iterator addedIterator = addedSource.iterator();

                        while (addedIterator.hasNext()) {
                            Object addedItem = addedIterator.next();
                            if (((RecordedFile) addedItem).isAdded()) {
                                addedFiles.add(addedItem);
                            }
                        }

                        List playFileList = (List) addedFiles;
                        // An empty added list leaves both flags unchanged, yet the buttons below
                        // still receive them.
                        if (!playFileList.isEmpty()) {
                            // Example with added files A, B, C: playing A gives hasMultipleItems
                            // true and isPaused false, B gives true and true, C gives false and
                            // true, and a lone added A gives false and false. If the playing file
                            // is not added, indexOf is -1 and the last branch sets both to true.
                            if (playFileList.indexOf(nextRecordedFile) == 0 && playFileList.size() == 1) {
                                ((MainMyMusicFragment) this.fragment).hasMultipleItems = false;
                                ((MainMyMusicFragment) this.fragment).isPaused = false;
                            } else if (playFileList.indexOf(nextRecordedFile) == 0) {
                                ((MainMyMusicFragment) this.fragment).hasMultipleItems = true;
                                ((MainMyMusicFragment) this.fragment).isPaused = false;
                            } else if (playFileList.indexOf(nextRecordedFile) == playFileList.size() - 1) {
                                ((MainMyMusicFragment) this.fragment).hasMultipleItems = false;
                                ((MainMyMusicFragment) this.fragment).isPaused = true;
                            } else {
                                ((MainMyMusicFragment) this.fragment).hasMultipleItems = true;
                                ((MainMyMusicFragment) this.fragment).isPaused = true;
                            }
                        }
                        MainMyMusicFragment.getMiniControllerView((MainMyMusicFragment) this.fragment).setNextEnabled(((MainMyMusicFragment) this.fragment).hasMultipleItems);
                        MainMyMusicFragment.getMiniControllerView((MainMyMusicFragment) this.fragment).setPreviousEnabled(((MainMyMusicFragment) this.fragment).isPaused);
                    }
                } else {
                    // When the removed file was the one playing, this event is posted instead of
                    // the buttons being recomputed here.
                    EventBus.INSTANCE.post(new RemoveRecordFromPlayList());
                }

                ((MainMyMusicFragment) this.fragment).publishRecordPlayList(((MainMyMusicFragment) this.fragment).recordedFileList);
                // The added files are recounted after the flag changes, so the removed file is not
                // counted.
                View miniControllerView = MainMyMusicFragment.getMiniControllerView((MainMyMusicFragment) this.fragment);
                Iterable remainingSource = ((MainMyMusicFragment) this.fragment).recordedFileList;
                Collection remainingAdded = new ArrayList();
                remainingIterator = remainingSource.iterator();

                while (remainingIterator.hasNext()) {
                    element = remainingIterator.next();
                    if (((RecordedFile) element).isAdded()) {
                        remainingAdded.add(element);
                    }
                }

                // The controller hides once no file stays added.
                miniControllerView.setVisibility(remainingAdded.isEmpty() ? View.GONE : View.VISIBLE);

                return Unit.INSTANCE;
        }
        // Reached only for a mode outside 0 to 2; throw null raises a NullPointerException.
        throw null;
    }

    public MyMusicItemAction(int mode, Object fragment) {
        // Arity 2 is passed to Lambda, matching Function2.
        super(2);
        this.mode = mode;
        this.fragment = fragment;
    }

}
