/*
 * Builder for BytesMessage that accumulates the bytes value and its presence bit from the setter,
 * from another message or from wire input, then snapshots them into a new message with
 * buildPartial. The overridden runtime hooks a and b route parsing to mergeFieldsFrom, while c, d
 * and clone return an independent copy.
 */
package push.proto;

import com.google.protobuf.jpush.ByteString;
import com.google.protobuf.jpush.CodedInputStream;
import com.google.protobuf.jpush.ExtensionRegistryLite;
import com.google.protobuf.jpush.UninitializedMessageException;
import com.google.protobuf.jpush.b_2;
import com.google.protobuf.jpush.i_2;
import com.google.protobuf.jpush.l_2;

public final class BytesMessageBuilder extends i_2
{
  private int bitField;
  private ByteString valueBytes = ByteString.EMPTY;

  BytesMessageBuilder()
  {
  }

  private BytesMessageBuilder mergeFieldsFrom(CodedInputStream input, ExtensionRegistryLite registry)
  {
    while (true)
    {
      // Reads tags until 0, which marks the end of input.
      int tag = input.readTag();
      switch (tag)
      {
      case 0:
        return this;
      // Tag 10 is field 1 with wire type 2, since (1 << 3) | 2 = 10; a repeated occurrence
      // overwrites the earlier value.
      case 10:
        this.bitField = (0x1 | this.bitField);
        this.valueBytes = input.readBytes();
        break;
      default:
        // Unknown fields are skipped; a false result, as for an end-group tag, ends the merge.
        boolean skipped = input.skipField(tag);
        if (!skipped)
          return this;
      }
    }
  }

  private BytesMessageBuilder copy()
  {
    // A fresh builder merged from a snapshot, so later changes to the copy do not affect this
    // builder.
    return new BytesMessageBuilder().mergeFromBytesMessage(buildPartial());
  }

  public final BytesMessage build()
  {
    BytesMessage message = buildPartial();
    if (!message.isInitialized())
      throw new UninitializedMessageException();
    return message;
  }

  public final BytesMessage buildPartial()
  {
    BytesMessage message = new BytesMessage(this, (byte) 0);
    // Only bit 0x1 carries over to the message.
    int bits = (this.bitField & 0x1) != 1 ? 0 : 1;
    // The ByteString is shared rather than copied, which works because ByteString is immutable.
    message.valueBytes = this.valueBytes;
    message.bitField = bits;
    return message;
  }

  public final BytesMessageBuilder mergeFromBytesMessage(BytesMessage message)
  {
    // The default instance is skipped entirely; otherwise only a present value overwrites this
    // builder's value.
    if ((message != BytesMessage.getDefaultInstance()) && (message.hasValueBytes()))
      setValueBytes(message.getValueBytes());
    return this;
  }

  public final BytesMessageBuilder setValueBytes(ByteString value)
  {
    // Null is rejected before any state changes.
    if (value == null)
      throw new NullPointerException();
    this.bitField = (0x1 | this.bitField);
    this.valueBytes = value;
    return this;
  }

  @Override
  public final b_2 a(CodedInputStream input, ExtensionRegistryLite registry)
  {
    return mergeFieldsFrom(input, registry);
  }

  @Override
  public final l_2 b(CodedInputStream input, ExtensionRegistryLite registry)
  {
    return mergeFieldsFrom(input, registry);
  }

  @Override
  public final i_2 c()
  {
    return copy();
  }

  @Override
  public final Object clone()
  {
    return copy();
  }

  @Override
  public final b_2 d()
  {
    return copy();
  }
}
