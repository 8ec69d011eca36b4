package co.solvaza.soundtouch.base;

import co.solvaza.library.views.base.CommonBaseFragment;

public abstract class BaseFragment extends CommonBaseFragment
{
    @Override
    public void onDestroyHook() {
    }
    
    /**
     * Calls onDestroyHook after the inherited onDestroyView, so subclass hooks run last.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.onDestroyHook();
    }
}
