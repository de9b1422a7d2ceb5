// Stand-in for com.google.protobuf.jpush.UninitializedMessageException (the protobuf-lite copy
// inside the JPush SDK, not served). Thrown when a message is built without its required fields.
package com.google.protobuf.jpush;

public class UninitializedMessageException extends RuntimeException {

    public UninitializedMessageException() {
        super("Message was missing required fields.");
    }
}
