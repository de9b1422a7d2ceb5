/*
 * Protocol-buffer lite message with three optional fields: key bytes as field 1, value bytes as
 * field 2 and an integer count as field 3, tracked by bits 0x1, 0x2 and 0x4 of bitField.
 * PairMessageBuilder sets the package-private fields and bits in buildPartial. The size is summed
 * over present fields and cached, and writeTo emits the present fields in field-number order. The
 * default instance holds empty byte strings, count 0 and no bits.
 */
package push.proto;

import com.google.protobuf.jpush.ByteString;
import com.google.protobuf.jpush.CodedOutputStream;
import com.google.protobuf.jpush.GeneratedMessageLite;

import java.io.IOException;

public final class PairMessage extends GeneratedMessageLite
{
  private static final PairMessage defaultInstance = new PairMessage();
  /**
   * Presence bits; for example a message with key and count set has 0x1 | 0x4 = 5.
   */
  int bitField;
  ByteString keyBytes;
  int count;
  private byte memoizedIsInitialized = -1;
  /**
   * -1 until first computed; fields must not change after that.
   */
  private int memoizedSerializedSize = -1;
  ByteString valueBytes;

  private PairMessage()
  {
  }

  private PairMessage(PairMessageBuilder builder)
  {
    super((byte) 0);
  }

  PairMessage(PairMessageBuilder builder, byte unused)
  {
    this(builder);
  }

  public static PairMessage getDefaultInstance()
  {
    return defaultInstance;
  }

  public static PairMessageBuilder newBuilder()
  {
    return new PairMessageBuilder();
  }

  public static PairMessageBuilder toBuilder(PairMessage message)
  {
    return newBuilder().mergeFromPair(message);
  }

  public final int getCount()
  {
    return this.count;
  }

  public final ByteString getKeyBytes()
  {
    return this.keyBytes;
  }

  @Override
  public final int getSerializedSize()
  {
    int size = this.memoizedSerializedSize;
    if (size == -1)
    {
      size = 0;
      // Each field contributes only when its bit is set; for example bitField 5 counts fields 1
      // and 3 and skips field 2.
      if ((0x1 & this.bitField) == 1)
        size = CodedOutputStream.computeBytesSize(1, this.keyBytes) + 0;
      if ((0x2 & this.bitField) == 2)
        size += CodedOutputStream.computeBytesSize(2, this.valueBytes);
      if ((0x4 & this.bitField) == 4)
        size += CodedOutputStream.c(3, this.count);
      this.memoizedSerializedSize = size;
    }
    return size;
  }

  public final ByteString getValueBytes()
  {
    return this.valueBytes;
  }

  public final boolean hasCount()
  {
    return (0x4 & this.bitField) == 4;
  }

  public final boolean hasKeyBytes()
  {
    return (0x1 & this.bitField) == 1;
  }

  public final boolean hasValueBytes()
  {
    return (0x2 & this.bitField) == 2;
  }

  /**
   * With no required fields, the first call caches 1 and every call returns true.
   */
  public final boolean isInitialized()
  {
    boolean initialized = true;
    byte state = this.memoizedIsInitialized;
    if (state != -1)
    {
      if (state != 1)
        initialized = false;
    }
    else
    {
      this.memoizedIsInitialized = 1;
    }
    return initialized;
  }

  @Override
  public final void writeTo(CodedOutputStream output) throws IOException
  {
    // Makes sure the size is computed and cached before any bytes are written.
    getSerializedSize();
    if ((0x1 & this.bitField) == 1)
      output.writeBytes(1, this.keyBytes);
    if ((0x2 & this.bitField) == 2)
      output.writeBytes(2, this.valueBytes);
    if ((0x4 & this.bitField) == 4)
      output.a(3, this.count);
  }

  static
  {
    defaultInstance.keyBytes = ByteString.EMPTY;
    defaultInstance.valueBytes = ByteString.EMPTY;
    defaultInstance.count = 0;
  }
}
