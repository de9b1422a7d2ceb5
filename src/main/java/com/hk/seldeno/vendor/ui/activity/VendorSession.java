/*
 * Wraps LoginManager to answer the vendor screens' questions about which kind of vendor is signed
 * in.
 */
package com.hk.seldeno.vendor.ui.activity;

import com.hk.seldeno.login.LoginManager;

/**
 * The vendor side's view of the login state: a local vendor is an account with a store (the
 * store the vendor screens work on); an online vendor is a member marked as seller without one.
 */
class VendorSession {
    private final LoginManager loginManager;

    VendorSession(LoginManager loginManager) {
        this.loginManager = loginManager;
    }

    int getStoreId() {
        return loginManager.getShopId();
    }

    boolean isLocalVendor() {
        // A store id above zero counts as a store; 0 or a negative id means there is none.
        return getStoreId() > 0;
    }

    boolean isVendorLoggedIn() {
        return loginManager.isVendorLoggedIn();
    }

    boolean isOnlineVendor() {
        return !isLocalVendor() && loginManager.isSeller();
    }

    boolean isOnlineVendorLoggedIn() {
        // This needs both the seller role without a store and a general login; isVendorLoggedIn
        // asks LoginManager separately.
        return isOnlineVendor() && loginManager.isLoggedIn();
    }
}
