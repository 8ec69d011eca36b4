/*
 * Holds a callback, a dispatcher and a handler built around this registry, registers that handler
 * with the dispatcher while constructing, and starts with an empty set of registered names.
 */
package unnamed;

import com.google.android.gms.internal.ads.*;

import java.util.HashSet;
import java.util.Set;

public final class ListenerRegistry {
	public Listeners.Callback callback;
	public ListenerHandler handler;
	public Set<String> registeredNames;
	public EventDispatcher dispatcher;

	public ListenerRegistry(EventDispatcher dispatcher, Listeners.Callback callback) {
		this.callback = callback;
		this.dispatcher = dispatcher;
		this.handler = new ListenerHandler(this);
		dispatcher.register(this.handler);
		this.registeredNames = new HashSet<String>();
	}
}
