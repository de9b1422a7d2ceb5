// Stand-in for com.google.protobuf.jpush.l_2, the JPush SDK's obfuscated name of protobuf-lite's
// MessageLite.Builder (not served): b(input, registry) merges fields read from input.
package com.google.protobuf.jpush;

public interface l_2 {
    l_2 b(CodedInputStream input, ExtensionRegistryLite registry);
}
