/*
 * Stand-in for Google Play Billing's BillingClient, which no registry here serves. Billing is not
 * rebuilt: the client only tracks whether it was asked to connect.
 */
package com.android.billingclient.api;

public class BillingClient {

    public static final class ProductType {
        public static final String SUBS = "subs";
        public static final String INAPP = "inapp";

        private ProductType() {
        }
    }

    private volatile boolean ready;

    public boolean isReady() {
        return ready;
    }

    /**
     * Ignores the listener and sets ready at once, unlike Play Billing, which connects
     * asynchronously and reports through onBillingSetupFinished.
     */
    public void startConnection(BillingClientStateListener listener) {
        ready = true;
    }
}
