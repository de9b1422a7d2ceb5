// Stand-in for com.google.protobuf.jpush.i_2, the JPush SDK's obfuscated name of protobuf-lite's
// GeneratedMessageLite.Builder (not served): c() copies the builder.
package com.google.protobuf.jpush;

public abstract class i_2 extends b_2 {

    public abstract i_2 c();
}
