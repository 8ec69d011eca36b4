/*
 * Declares a binder-facing interface (it extends IInterface) with string getters and setters for
 * referrer and install source, a long install time, a session id and token, and calls that pass
 * Bundles or an IObjectWrapper.
 */
package unnamed;

import com.google.android.gms.dynamic.IObjectWrapper;

import android.os.Bundle;
import android.os.IInterface;

public interface RemoteAppService extends IInterface {

    public String getPackageName();

    public String getReferrer();

    public void setReferrer(String referrer);

    public String getInstallSource();

    public void setInstallSource(String installSource);

    public long getInstallTime();

    public void sendBundle(Bundle bundle);

    public String getSessionId();

    public void registerCallback(IObjectWrapper wrappedObject, String s, String s1);

    public String getToken();

    public void notifyEvent(String s, String s1, Bundle bundle);
}
