/*
 * Stand-in for Google Play Billing's Purchase, which no registry here serves: only its state.
 */
package com.android.billingclient.api;

public class Purchase {

    public static final class PurchaseState {
        public static final int UNSPECIFIED_STATE = 0;
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;

        private PurchaseState() {
        }
    }

    private final int purchaseState;

    /**
     * Takes a bare state here; Play Billing's Purchase is built from purchase JSON and a
     * signature.
     */
    public Purchase(int purchaseState) {
        this.purchaseState = purchaseState;
    }

    public int getPurchaseState() {
        return purchaseState;
    }
}
