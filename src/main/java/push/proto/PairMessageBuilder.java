/*
 * Builder for PairMessage that gathers the key, value and count with their presence bits from
 * setters, from another message or from wire input, then snapshots them with buildPartial. build
 * adds the initialization check, and the short-named runtime overrides delegate to parsing and
 * copying.
 */
package push.proto;

import com.google.protobuf.jpush.ByteString;
import com.google.protobuf.jpush.CodedInputStream;
import com.google.protobuf.jpush.ExtensionRegistryLite;
import com.google.protobuf.jpush.UninitializedMessageException;
import com.google.protobuf.jpush.b_2;
import com.google.protobuf.jpush.i_2;
import com.google.protobuf.jpush.l_2;

public final class PairMessageBuilder extends i_2
{
  private int bitField;
  private int count;
  private ByteString keyBytes = ByteString.EMPTY;
  private ByteString valueBytes = ByteString.EMPTY;

  PairMessageBuilder()
  {
  }

  /**
   * Reads tags until 0, the end of input; a later occurrence of a field overwrites the earlier
   * one.
   */
  private PairMessageBuilder mergeFieldsFrom(CodedInputStream input, ExtensionRegistryLite registry)
  {
    while (true)
    {
      int tag = input.readTag();
      switch (tag)
      {
      case 0:
        return this;
      // Tag 10 = (1 << 3) | 2: field 1, length-delimited.
      case 10:
        this.bitField = (0x1 | this.bitField);
        this.keyBytes = input.readBytes();
        break;
      // Tag 18 = (2 << 3) | 2: field 2, length-delimited.
      case 18:
        this.bitField |= 2;
        this.valueBytes = input.readBytes();
        break;
      // Tag 24 = (3 << 3) | 0: field 3, varint.
      case 24:
        this.bitField |= 4;
        this.count = input.c();
        break;
      default:
        // Unknown fields are skipped; a false result ends the merge.
        boolean skipped = input.skipField(tag);
        if (!skipped)
          return this;
      }
    }
  }

  private PairMessageBuilder copy()
  {
    // A fresh builder merged from a snapshot, so the copy and this builder change independently.
    return new PairMessageBuilder().mergeFromPair(buildPartial());
  }

  public final PairMessage build()
  {
    PairMessage message = buildPartial();
    if (!message.isInitialized())
      throw new UninitializedMessageException();
    return message;
  }

  public final PairMessage buildPartial()
  {
    // All three values are copied whatever the bits are; only the bits say which count as present,
    // so an unset count is still copied as 0 while hasCount reports false.
    PairMessage message = new PairMessage(this, (byte) 0);
    int fromBits = this.bitField;
    int toBits = 0;
    if ((fromBits & 0x1) == 1)
      toBits = 1;
    message.keyBytes = this.keyBytes;
    if ((fromBits & 0x2) == 2)
      toBits |= 2;
    message.valueBytes = this.valueBytes;
    if ((fromBits & 0x4) == 4)
      toBits |= 4;
    message.count = this.count;
    message.bitField = toBits;
    return message;
  }

  public final PairMessageBuilder mergeFromPair(PairMessage message)
  {
    // The default instance is ignored; absent fields leave this builder's values untouched, so
    // merging a message with only count set changes only the count.
    if (message != PairMessage.getDefaultInstance())
    {
      if (message.hasKeyBytes())
        setKeyBytes(message.getKeyBytes());
      if (message.hasValueBytes())
        setValueBytes(message.getValueBytes());
      if (message.hasCount())
        setCount(message.getCount());
    }
    return this;
  }

  public final PairMessageBuilder setCount(int value)
  {
    // Sets the bit even for 0, so an explicit count of 0 is still serialized.
    this.bitField = (0x4 | this.bitField);
    this.count = value;
    return this;
  }

  public final PairMessageBuilder setKeyBytes(ByteString value)
  {
    // Null is rejected before any state changes.
    if (value == null)
      throw new NullPointerException();
    this.bitField = (0x1 | this.bitField);
    this.keyBytes = value;
    return this;
  }

  public final PairMessageBuilder setValueBytes(ByteString value)
  {
    // Null is rejected before any state changes.
    if (value == null)
      throw new NullPointerException();
    this.bitField = (0x2 | this.bitField);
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
