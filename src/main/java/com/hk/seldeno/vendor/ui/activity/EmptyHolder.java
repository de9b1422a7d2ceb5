/*
 * Declares a package-private class with no fields or methods.
 */
package com.hk.seldeno.vendor.ui.activity;

class EmptyHolder {
}
