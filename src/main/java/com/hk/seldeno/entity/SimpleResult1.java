/*
 * Base reply type holding a status code and error text; isOk compares the code against CODE_OK.
 */
package com.hk.seldeno.entity;

/**
 * The envelope every server reply shares: {"code":200,"data":...} on success, another code with an
 * "error" text otherwise. Replies that carry data extend it with their own "data" field.
 */
public class SimpleResult1 {

    /** The code the server sends for a request that went through. */
    public static final int CODE_OK = 200;

    /**
     * This stays 0 until set, so an unfilled result reports not ok.
     */
    public int code;

    public String error;

    /** The server's text for the reply. */
    public String getMessage() {
        // Returns error unchanged, which is null if it was never set.
        return error;
    }

    public boolean isOk() {
        return code == CODE_OK;
    }
}
