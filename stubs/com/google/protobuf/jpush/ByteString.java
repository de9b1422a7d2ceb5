// Stand-in for com.google.protobuf.jpush.ByteString (the protobuf-lite copy inside the JPush SDK,
// not served). An immutable run of bytes, as a protobuf "bytes" field holds it.
package com.google.protobuf.jpush;

public final class ByteString {

    public static final ByteString EMPTY = new ByteString(new byte[0]);

    final byte[] bytes;

    ByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    public int size() {
        return bytes.length;
    }
}
