/*
 * Typed reply handler that only forwards its constructor arguments to TypedResponseHandler.
 */
package com.hk.seldeno.utils;

import listener.ResponseListener;

/**
 * A TypedResponseHandler under the name these callers use: parses the reply into the given class
 * and hands it to the listener.
 */
public class ApiCallback<T> extends TypedResponseHandler<T> {

    /** Without a class and listener: a subclass reads the raw reply itself. */
    public ApiCallback() {
    }

    /**
     * The replies are parsed into type and passed to listener by TypedResponseHandler.
     */
    public ApiCallback(Class<T> type, ResponseListener listener) {
        super(type, listener);
    }
}
