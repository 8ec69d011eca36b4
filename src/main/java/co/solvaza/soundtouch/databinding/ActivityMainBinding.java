/*
 * Fills ViewDataBinding's abstract contract for a layout with nothing bound: no variable is
 * accepted, no field change matters and nothing is ever pending.
 */
package co.solvaza.soundtouch.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout activity_main (2131492978), written by hand in place of the data binding
 * compiler's output. The layout binds no variables, so there is nothing to execute.
 */
public class ActivityMainBinding extends ViewDataBinding {

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument is the number of observed local fields, zero because onFieldChange has
        // none to watch.
        super(bindingComponent, root, 0);
        // ViewDataBinding finds a binding through its root's tag.
        setRootTag(root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
        // requestRebind schedules a pass that reaches executeBindings, which does nothing here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
