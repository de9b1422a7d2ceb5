// Stand-in for com.google.protobuf.jpush.CodedInputStream (the protobuf-lite copy inside the
// JPush SDK, not served). Reads fields in the protobuf wire format from a byte array.
// The obfuscated name the JPush code calls: c() = readInt32. Malformed or truncated input throws
// IllegalStateException (the JPush copy declares no checked exceptions).
package com.google.protobuf.jpush;

public final class CodedInputStream {

    private final byte[] buffer;
    private int position;
    private int lastTag;

    /**
     * The only constructor is private and there is no newInstance(byte[]) factory, so unlike
     * protobuf's CodedInputStream, no code outside this class can make one.
     */
    private CodedInputStream(byte[] buffer) {
        this.buffer = buffer;
    }

    /** The next field's tag, or 0 at the end of the input. */
    public int readTag() {
        if (position == buffer.length) {
            lastTag = 0;
            return 0;
        }
        lastTag = (int) readRawVarint64();
        if ((lastTag >>> 3) == 0) {
            throw new IllegalStateException("Protocol message contained an invalid tag (zero).");
        }
        return lastTag;
    }

    public ByteString readBytes() {
        int size = (int) readRawVarint64();
        if (size < 0 || size > buffer.length - position) {
            throw new IllegalStateException("While parsing a protocol message, the input ended unexpectedly.");
        }
        if (size == 0) {
            return ByteString.EMPTY;
        }
        byte[] bytes = new byte[size];
        System.arraycopy(buffer, position, bytes, 0, size);
        position += size;
        return new ByteString(bytes);
    }

    public int c() {
        return (int) readRawVarint64();
    }

    /** Skips the field with this tag; false when the tag ends a group. */
    public boolean skipField(int tag) {
        switch (tag & 7) {
            case 0:
                readRawVarint64();
                return true;
            case 1:
                skip(8);
                return true;
            case 2:
                skip((int) readRawVarint64());
                return true;
            case 3:
                int inner;
                do {
                    inner = readTag();
                } while (inner != 0 && skipField(inner));
                if (lastTag != (((tag >>> 3) << 3) | 4)) {
                    throw new IllegalStateException("Protocol message end-group tag did not match expected tag.");
                }
                return true;
            case 4:
                return false;
            case 5:
                skip(4);
                return true;
            default:
                throw new IllegalStateException("Protocol message tag had invalid wire type.");
        }
    }

    private void skip(int count) {
        if (count < 0 || count > buffer.length - position) {
            throw new IllegalStateException("While parsing a protocol message, the input ended unexpectedly.");
        }
        position += count;
    }

    private long readRawVarint64() {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            if (position == buffer.length) {
                throw new IllegalStateException("While parsing a protocol message, the input ended unexpectedly.");
            }
            byte b = buffer[position++];
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new IllegalStateException("CodedInputStream encountered a malformed varint.");
    }
}
