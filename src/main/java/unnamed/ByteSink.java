package unnamed;

import java.io.IOException;
import java.nio.channels.WritableByteChannel;

/**
 * Every write method returns a ByteSink, so calls can be chained. Only flush declares IOException.
 */
public interface ByteSink
  extends WritableSink, WritableByteChannel {
  ByteSink writeMessage(ProtoMessage message);
  
  ByteSink writeString(String value);
  
  ByteSink writeFixed64(long value);
  
  OutputBuffer getBuffer();
  
  ByteSink writeBytesRange(byte[] bytes, int offset, int length);
  
  @Override
  void flush()
    throws IOException;
  
  long writeStream(TimeoutStream source);
  
  ByteSink writeVarint64(long value);
  
  ByteSink writeVarint32(int value);
  
  ByteSink writeFixed32(int value);
  
  ByteSink writeTag(int value);
  
  ByteSink writeBytes(byte[] bytes);
}
