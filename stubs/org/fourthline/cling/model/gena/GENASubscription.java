// Stands in for Cling's GENA subscription: a UPnP event subscription and its id.
package org.fourthline.cling.model.gena;

public abstract class GENASubscription {
    protected String subscriptionId;

    public synchronized String getSubscriptionId() {
        return subscriptionId;
    }
}
