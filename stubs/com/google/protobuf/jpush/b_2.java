// Stand-in for com.google.protobuf.jpush.b_2, the JPush SDK's obfuscated name of protobuf-lite's
// AbstractMessageLite.Builder (not served): a(input, registry) merges fields read from input,
// d() copies the builder.
package com.google.protobuf.jpush;

public abstract class b_2 implements l_2 {

    public abstract b_2 a(CodedInputStream input, ExtensionRegistryLite registry);

    public abstract b_2 d();
}
