/*
 * Abstract provider that exposes a view type, an adapter, a controller, a renderer and a root
 * view, and supports attaching to a parent view group with a callback and clearing.
 */
package unnamed;

import com.google.android.gms.internal.ads.*;

import android.view.View;
import android.view.ViewGroup;

public abstract class ViewProvider extends ViewProviderBase {

	public ViewProvider(ProviderContext providerContext) {
		super(providerContext);
	}

	public abstract int getViewType();

	public abstract RecyclerAdapter getAdapter();

	public abstract ControllerBase getController();

	public abstract ControllerBase getRenderer();

	public abstract View getRootView();

	public abstract void attach(ViewGroup viewGroup, AttachCallback attachCallback);

	public abstract void clear();

}
