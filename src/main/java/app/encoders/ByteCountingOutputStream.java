/*
 * Counts bytes written and discards them, so ProtobufEncoder.encodeMessage can learn a nested
 * message's encoded length before writing it for real.
 */
package app.encoders;

import java.io.OutputStream;

// Discards all bytes and only counts how many were written.
public final class ByteCountingOutputStream extends OutputStream {
  /**
   * Public and never reset in this class; encodeMessage creates a fresh instance and zeroes it
   * before each sizing pass.
   */
  public long count;

  @Override
  public void write(int value) {
    count++;
  }

  @Override
  public void write(byte[] bytes) {
    count += bytes.length;
  }

  @Override
  public void write(byte[] bytes, int offset, int length) {
    // The final check catches int overflow: offset 1 with length Integer.MAX_VALUE sums to a
    // negative number and is rejected.
    if (offset < 0 || offset > bytes.length || length < 0 || offset + length > bytes.length || offset + length < 0) {
      throw new IndexOutOfBoundsException();
    }
    count += length;
  }
}
