/*
 * Stand-in for Google Play Billing's connection listener, which no registry here serves.
 */
package com.android.billingclient.api;

/**
 * Empty here; Play Billing's listener declares onBillingSetupFinished and
 * onBillingServiceDisconnected.
 */
public interface BillingClientStateListener {
}
