/*
 * Adds nothing of its own: the constructor hands the target class and listener straight to
 * TypedResponseHandler, which does the parsing.
 */
package com.hk.seldeno.utils;

import listener.ResponseListener;

/**
 * A TypedResponseHandler under the name these callers use: parses the reply into the given class
 * and hands it to the listener.
 */
public class JsonCallback<T> extends TypedResponseHandler<T> {

    public JsonCallback(Class<T> type, ResponseListener listener) {
        super(type, listener);
    }
}
