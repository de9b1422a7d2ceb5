package com.hk.seldeno.ui.adapter;

/**
 * Declares an empty package-private class with no fields, methods or behaviour.
 */
class EmptyPlaceholder2 {
}
