// Stand-in for com.google.protobuf.jpush.GeneratedMessageLite (the protobuf-lite copy inside the
// JPush SDK, not served). Base of the generated JPush messages: a message knows its encoded size
// and writes itself to a CodedOutputStream.
package com.google.protobuf.jpush;

import java.io.IOException;

public abstract class GeneratedMessageLite {

    protected GeneratedMessageLite() {
    }

    protected GeneratedMessageLite(byte unused) {
    }

    public abstract int getSerializedSize();

    public abstract void writeTo(CodedOutputStream output) throws IOException;
}
