/*
 * Consumer that binds the stored binder handle to each target it receives; the target must be a
 * BindingTarget or the cast fails.
 */
package unnamed;

import com.google.android.gms.internal.ads.*;

public final class ListenerConsumer implements Consumer {
	public final BinderHandle listener;

	public ListenerConsumer(BinderHandle listener) {
		this.listener = listener;
	}

	@Override
	public final void accept(Object target) {
		((BindingTarget) target).bind(this.listener);
	}
}
