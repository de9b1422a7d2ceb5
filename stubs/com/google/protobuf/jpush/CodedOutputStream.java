// Stand-in for com.google.protobuf.jpush.CodedOutputStream (the protobuf-lite copy inside the
// JPush SDK, not served). Writes fields in the protobuf wire format and computes their sizes.
// The obfuscated names the JPush code calls: a(long) = computeInt64SizeNoTag,
// c(field, int) = computeInt32Size, a(field, long) = writeInt64.
package com.google.protobuf.jpush;

import java.io.IOException;
import java.io.OutputStream;

public final class CodedOutputStream {

    private static final int WIRETYPE_VARINT = 0;
    private static final int WIRETYPE_LENGTH_DELIMITED = 2;

    private final OutputStream output;

    /**
     * The only constructor is private and there is no newInstance(OutputStream) factory, so unlike
     * protobuf's CodedOutputStream, nothing outside can make one.
     */
    private CodedOutputStream(OutputStream output) {
        this.output = output;
    }

    public static int computeBytesSize(int fieldNumber, ByteString value) {
        return tagSize(fieldNumber) + varint32Size(value.size()) + value.size();
    }

    public static int c(int fieldNumber, int value) {
        return tagSize(fieldNumber) + (value >= 0 ? varint32Size(value) : 10);
    }

    public static int a(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            size++;
            value >>>= 7;
        }
        return size;
    }

    public void writeBytes(int fieldNumber, ByteString value) throws IOException {
        writeRawVarint64(((long) fieldNumber << 3) | WIRETYPE_LENGTH_DELIMITED);
        writeRawVarint64(value.size());
        output.write(value.bytes);
    }

    public void a(int fieldNumber, long value) throws IOException {
        writeRawVarint64(((long) fieldNumber << 3) | WIRETYPE_VARINT);
        writeRawVarint64(value);
    }

    /**
     * Each byte goes straight to output with no buffer and no flush method, unlike protobuf, which
     * buffers writes until flush.
     */
    private void writeRawVarint64(long value) throws IOException {
        while ((value & ~0x7FL) != 0) {
            output.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        output.write((int) value);
    }

    private static int tagSize(int fieldNumber) {
        return varint32Size(fieldNumber << 3);
    }

    private static int varint32Size(int value) {
        return a(value & 0xFFFFFFFFL);
    }
}
