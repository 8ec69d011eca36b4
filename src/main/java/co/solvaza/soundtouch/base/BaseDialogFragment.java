/*
 * Abstract dialog fragment base with an empty onDestroyHook and an onDestroyView that only calls
 * the library superclass.
 */
package co.solvaza.soundtouch.base;

import co.solvaza.library.views.base.CommonBaseDialogFragment;

public abstract class BaseDialogFragment extends CommonBaseDialogFragment
{
    @Override
    public void onDestroyHook() {
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
