/*
 * Interface for objects that expose a video controller through a single getter.
 */
package unnamed;

import com.google.android.gms.internal.ads.*;

public interface VideoControllerProvider {
    VideoControllerInterface getVideoController();
}
