/*
 * Callback interface that receives the main activity once it is ready.
 */
package unnamed;

import co.solvaza.soundtouch.views.main.MainActivity;

public interface ActivityCallback {
    void onActivityReady(MainActivity mainActivity);
}
