/*
 * Extends Source with buffered operations: exhaustion and availability checks, single-byte and
 * array reads, peeking, and copying into a Sink. Only require declares EOFException.
 */
package streams;

import java.io.EOFException;

public interface BufferedSource extends Source {
    void copyTo(Sink sink, long j);

    boolean exhausted();

    Buffer getBuffer();

    Cursor peek();

    byte readByte();

    int readInto(int i, int i2, byte[] bArr);

    long readAll(Sink sink);

    boolean request(long j);

    void require(long j) throws EOFException;
}
