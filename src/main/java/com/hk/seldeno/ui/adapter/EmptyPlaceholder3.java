/*
 * Declares an empty package-private class with no members.
 */
package com.hk.seldeno.ui.adapter;

class EmptyPlaceholder3 {

}
