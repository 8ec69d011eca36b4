/*
 * Handler callback for a connection supervisor, with each message's obj used as the key into the
 * supervisor's connections map. Message 0 unbinds and drops a connection that has no pending
 * callbacks. Message 1 treats a connection still in state 3 as timed out, logs it and reports a
 * disconnect. Other codes return false, and both handled codes run under the connections lock.
 */
package unnamed;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.util.Objects;

public final class SupervisorCallback
  implements Handler.Callback
{
  public final ConnectionSupervisor supervisor;
  
  public SupervisorCallback(ConnectionSupervisor supervisor, ConnectionCallbacks callbacks)
  {
    this.supervisor = supervisor;
  }
  
  @Override
  public final boolean handleMessage(Message message)
  {
    int what = message.what;
    if (what != 0)
    {
      if (what != 1) {
        return false;
      }
      synchronized (supervisor.connections)
      {
        ClientSupervisor.Key currentKey = (ClientSupervisor.Key)message.obj;
        ConnectionState state = supervisor.connections.get(currentKey);
        if ((state != null) && (state.state == 3))
        {
          String key = String.valueOf(currentKey);
          Log.e("GmsClientSupervisor", new StringBuilder(key.length() + 47)
              .append("Timeout waiting for ServiceConnection callback ")
              .append(key)
              .toString(), new Exception());
          ComponentName componentName = state.componentName;
          if (componentName == null) {
            Objects.requireNonNull(currentKey);
            componentName = null;
          }
          // Without a stored component name, one is built from the key's package name with the
          // class name unknown, so package p becomes ComponentName(p, unknown).
          if (componentName == null) {
            String packageName = currentKey.packageName;
            Objects.requireNonNull(packageName, "null reference");
            componentName = new ComponentName(packageName, "unknown");
          }
          state.onServiceDisconnected(componentName);
        }
        return true;
      }
    }
    synchronized (supervisor.connections)
    {
      ClientSupervisor.Key currentKey = (ClientSupervisor.Key)message.obj;
      ConnectionState state = supervisor.connections.get(currentKey);
      if ((state != null) && (state.pendingCallbacks.isEmpty()))
      {
        // Only a bound connection is unbound: its pending message 1 is removed first, and its
        // state becomes 2 afterwards. The map entry is removed whether or not the connection was
        // bound.
        if (state.bound)
        {
          state.supervisor.handler.removeMessages(1, state.serviceConnection);
          ConnectionSupervisor owner = state.supervisor;
          owner.connector.unbindService(owner.context, state);
          state.bound = false;
          state.state = 2;
        }
        supervisor.connections.remove(currentKey);
      }
      return true;
    }
  }
}
