// Stand-in for com.google.protobuf.jpush.ExtensionRegistryLite (the protobuf-lite copy inside the
// JPush SDK, not served). The JPush messages have no extensions; the registry is only passed on.
package com.google.protobuf.jpush;

public class ExtensionRegistryLite {
}
