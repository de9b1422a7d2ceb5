/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.hk.seldeno.ui.dialog;

class PlaceholderHolder {
}
