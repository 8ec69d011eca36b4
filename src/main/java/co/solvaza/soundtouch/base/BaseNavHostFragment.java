/*
 * Navigation host fragment base. Its onDestroyHook does nothing, and onDestroyView only calls the
 * inherited version.
 */
package co.solvaza.soundtouch.base;

import co.solvaza.library.views.base.CommonBaseNavHostFragment;

public class BaseNavHostFragment extends CommonBaseNavHostFragment
{
    @Override
    public void onDestroyHook() {
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
