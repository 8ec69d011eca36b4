/*
 * Binder interface with one call, which passes a callbacks object and a request to the broker.
 */
package unnamed;

import android.os.IInterface;

/** The Play services broker that hands out a service. */
public interface ServiceBroker extends IInterface {
    void getService(ServiceCallbacks callbacks, ServiceRequest request);
}
