/*
 * Stand-in for Google Play Billing's ProductDetails, which no registry here serves: a product id
 * and, for subscriptions, the base plans on offer.
 */
package com.android.billingclient.api;

import java.util.List;

public class ProductDetails {

    public static final class SubscriptionOfferDetails {
        private final String basePlanId;

        public SubscriptionOfferDetails(String basePlanId) {
            this.basePlanId = basePlanId;
        }

        public String getBasePlanId() {
            return basePlanId;
        }
    }

    private final String productId;
    private final List<SubscriptionOfferDetails> subscriptionOfferDetails;

    /** @param subscriptionOfferDetails null for in-app products */
    public ProductDetails(String productId, List<SubscriptionOfferDetails> subscriptionOfferDetails) {
        this.productId = productId;
        this.subscriptionOfferDetails = subscriptionOfferDetails;
    }

    public String getProductId() {
        return productId;
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return subscriptionOfferDetails;
    }
}
