/*
 * Marks listeners for split-install session state updates; it adds nothing to
 * StateUpdatedListener.
 */
package unnamed;

import com.google.android.play.core.listener.StateUpdatedListener;
import com.google.android.play.core.splitinstall.SplitInstallSessionState;

public interface DataSourceContract extends StateUpdatedListener<SplitInstallSessionState> {
}
