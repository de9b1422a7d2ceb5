/*
 * Declares an empty package-private class with no fields, constructors or methods.
 */
package com.hk.seldeno.ui.adapter;

class EmptyPlaceholderOne {
}
