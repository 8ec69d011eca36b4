/*
 * Click handler that marks every recorded file held by the given fragment as added and then asks
 * the fragment to refresh its playlist.
 */
package unnamed;

import android.view.View;

import co.solvaza.soundtouch.objects.RecordedFile;
import co.solvaza.soundtouch.views.main.mymusic.listrecordedfiles.ListRecordedFilesFragment;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class AddAllClickListener implements View.OnClickListener {

	public final ListRecordedFilesFragment fragment;

	public AddAllClickListener(ListRecordedFilesFragment listRecordedFilesFragment) {
		this.fragment = listRecordedFilesFragment;
	}

	@Override
	public final void onClick(View view) {
		Iterable recordedFiles = fragment.recordedFiles;
		ArrayList results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(recordedFiles, 10));
		for (RecordedFile file : (Iterable<RecordedFile>) recordedFiles) {
			file.setAdded(true);
			results.add(Unit.INSTANCE);
		}
		// Runs after the loop so the playlist update sees every file already flagged.
		this.fragment.updatePlayList();
	}
}
