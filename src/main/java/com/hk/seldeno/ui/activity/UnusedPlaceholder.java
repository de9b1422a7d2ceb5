/*
 * Declares an empty package-private class with no members of its own.
 */
package com.hk.seldeno.ui.activity;

class UnusedPlaceholder {
}
