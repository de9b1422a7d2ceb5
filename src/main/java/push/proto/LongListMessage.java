/*
 * Protocol-buffer lite message holding a repeated 64-bit integer field, number 1, as a list of
 * Long. Its size is computed once from each element's encoded length plus one byte per element and
 * then cached, and writeTo writes every element under field 1 in list order. The default instance
 * holds an immutable empty list.
 */
package push.proto;

import com.google.protobuf.jpush.CodedOutputStream;
import com.google.protobuf.jpush.GeneratedMessageLite;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class LongListMessage extends GeneratedMessageLite
{
  private static final LongListMessage defaultInstance = new LongListMessage();
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;
  /**
   * Must be non-null before any size or write call; the default instance gets an empty list below.
   */
  List<Long> values;

  private LongListMessage()
  {
  }

  private LongListMessage(LongListMessageBuilder builder)
  {
    super((byte) 0);
  }

  LongListMessage(LongListMessageBuilder builder, byte unused)
  {
    this(builder);
  }

  public static LongListMessage getDefaultInstance()
  {
    return defaultInstance;
  }

  public static LongListMessageBuilder newBuilder()
  {
    return new LongListMessageBuilder();
  }

  public static LongListMessageBuilder toBuilder(LongListMessage message)
  {
    return newBuilder().mergeFromLongListMessage(message);
  }

  @Override
  public final int getSerializedSize()
  {
    int size = this.memoizedSerializedSize;
    if (size == -1)
    {
      int dataSize = 0;
      for (int j = 0; j < this.values.size(); j++)
      {
        long value = this.values.get(j).longValue();
        dataSize += CodedOutputStream.a(value);
      }
      // Adds one tag byte per element, matching writeTo's separate write of each value under field
      // 1; for example three values add 3 to dataSize.
      size = dataSize + 0 + 1 * this.values.size();
      this.memoizedSerializedSize = size;
    }
    return size;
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
    for (int i = 0; i < this.values.size(); i++)
      output.a(1, this.values.get(i).longValue());
  }

  static
  {
    // Collections.emptyList() is immutable and shared.
    defaultInstance.values = Collections.emptyList();
  }
}
