/*
 * Declares a package-private class with no members of its own.
 */
package com.hk.seldeno.ui.adapter;

class UnusedAdapterStubB {}
