/*
 * Protocol-buffer lite message with one optional bytes field, number 1, whose presence is tracked
 * by bit 0x1 of bitField. BytesMessageBuilder fills the package-private fields through
 * buildPartial. The serialized size is computed on first request and cached, and writeTo emits the
 * field only when its bit is set. The shared default instance has an empty value and no bits set.
 */
package push.proto;

import com.google.protobuf.jpush.ByteString;
import com.google.protobuf.jpush.CodedOutputStream;
import com.google.protobuf.jpush.GeneratedMessageLite;

import java.io.IOException;

public final class BytesMessage extends GeneratedMessageLite
{
  private static final BytesMessage defaultInstance = new BytesMessage();
  /**
   * Bit 0x1 records whether valueBytes was set; it decides both the size and the output.
   */
  int bitField;
  private byte memoizedIsInitialized = -1;
  /**
   * -1 means not yet computed; once cached, later field changes are not reflected, so fields must
   * be final before the first size or write call.
   */
  private int memoizedSerializedSize = -1;
  ByteString valueBytes;

  private BytesMessage()
  {
  }

  private BytesMessage(BytesMessageBuilder builder)
  {
    super((byte) 0);
  }

  BytesMessage(BytesMessageBuilder builder, byte unused)
  {
    this(builder);
  }

  public static BytesMessage getDefaultInstance()
  {
    return defaultInstance;
  }

  public static BytesMessageBuilder newBuilder()
  {
    return new BytesMessageBuilder();
  }

  public static BytesMessageBuilder toBuilder(BytesMessage message)
  {
    return newBuilder().mergeFromBytesMessage(message);
  }

  @Override
  public final int getSerializedSize()
  {
    int size = this.memoizedSerializedSize;
    if (size == -1)
    {
      size = 0;
      // An absent field contributes nothing, so a message without the value has size 0.
      if ((0x1 & this.bitField) == 1)
        size = CodedOutputStream.computeBytesSize(1, this.valueBytes) + 0;
      this.memoizedSerializedSize = size;
    }
    return size;
  }

  public final ByteString getValueBytes()
  {
    return this.valueBytes;
  }

  public final boolean hasValueBytes()
  {
    return (0x1 & this.bitField) == 1;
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
      output.writeBytes(1, this.valueBytes);
  }

  static
  {
    defaultInstance.valueBytes = ByteString.EMPTY;
  }
}
