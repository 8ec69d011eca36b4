/*
 * The one inject call that Hilt's fragment component uses to fill this fragment's injected fields
 * before it is used.
 */
package unnamed;

import co.solvaza.soundtouch.views.main.mymusic.listrecordedfiles.ListRecordedFilesFragment;

/**
 * Injects the fields of ListRecordedFilesFragment; implemented by the component that Hilt_ListRecordedFilesFragment gets.
 */
public interface ListRecordedFilesFragmentInjector {
    void inject(ListRecordedFilesFragment listRecordedFilesFragment);
}
