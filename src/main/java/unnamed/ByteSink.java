/*
 * Okio sink that is also an NIO writable channel, with write methods for tags, varints,
 * fixed-width integers, strings, byte ranges and whole messages; each write returns the sink so
 * calls can be chained.
 */
package unnamed;

import okio.Buffer;
import okio.Sink;
import okio.Source;

import java.io.IOException;
import java.nio.channels.WritableByteChannel;

public interface ByteSink
  extends Sink, WritableByteChannel {
  ByteSink writeMessage(ProtoMessage message);
  
  ByteSink writeString(String value);
  
  ByteSink writeFixed64(long value);
  
  Buffer getBuffer();
  
  ByteSink writeBytesRange(byte[] bytes, int offset, int length);
  
  @Override
  void flush()
    throws IOException;
  
  long writeStream(Source source);
  
  ByteSink writeVarint64(long value);
  
  ByteSink writeVarint32(int value);
  
  ByteSink writeFixed32(int value);
  
  ByteSink writeTag(int value);
  
  ByteSink writeBytes(byte[] bytes);
}
