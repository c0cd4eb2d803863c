/*
 * Reads a whole InputStream into one byte array. toByteArray fills a queue of growing buffers
 * until end of stream, then joinBuffers copies them into one array holding exactly the bytes read.
 */
package app.io;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Arrays;

public abstract class ByteUtils {
	public static final int ZERO = 0;

	static {
		new ByteUtilsSupport();
	}

	/**
	 * buffersSize is the count of valid bytes. A first buffer of exactly that length is returned
	 * as is. Otherwise Arrays.copyOf sizes the result to buffersSize, truncating a partly filled
	 * first buffer, and later buffers fill the rest, the last one only partly. An empty stream
	 * leaves one 128-byte buffer and a total of 0, which gives an empty array.
	 */
	public static byte[] joinBuffers(int buffersSize, ArrayDeque buffer) {
		if (buffer.isEmpty()) {
			byte[] buff = new byte[0];
			return buff;
		}
		byte[] result = (byte[]) buffer.remove();
		if (result.length == buffersSize) {
			return result;
		}
		int remaining = buffersSize - result.length;
		byte[] joinedBuffer = Arrays.copyOf(result, buffersSize);
		while (remaining > ByteUtils.ZERO) {
			byte[] copying = (byte[]) buffer.remove();
			int chunkLength = Math.min(remaining, copying.length);
			System.arraycopy(copying, ByteUtils.ZERO, joinedBuffer, buffersSize - remaining,
					chunkLength);
			remaining -= chunkLength;
		}
		return joinedBuffer;
	}

	public static byte[] toByteArray(InputStream stream) throws IOException {
		// Fails fast with NullPointerException on a null stream.
		stream.getClass();
		int bufferCapacityHint = 0;
		ArrayDeque buffers = new ArrayDeque(20);
		// With a hint of 0, highestOneBit returns 0, so the first buffer is 128 bytes.
		int nextBufferSize = Math.min(
				8192, Math.max(128, Integer.highestOneBit(bufferCapacityHint) * 2));
		int totalRead = 0;
		// 2147483639 caps the total bytes at 8 below Integer.MAX_VALUE.
		while (totalRead < 2147483639) {
			// The last buffer is shrunk so the total never passes the cap. Otherwise sizes run
			// 128, 512, 2048, 8192 (times 4 while below 4096), then double each time.
			int bufferSize = Math.min(nextBufferSize, 2147483639 - totalRead);
			byte[] buffer = new byte[bufferSize];
			buffers.add(buffer);
			int bufferOffset = 0;
			// Each buffer is filled completely before the next one starts, so every buffer except
			// the last is full.
			while (bufferOffset < bufferSize) {
				int read = stream.read(buffer, bufferOffset, bufferSize - bufferOffset);
				if (read == -1) {
					return ByteUtils.joinBuffers(totalRead, buffers);
				}
				bufferOffset += read;
				totalRead += read;
			}
			// grow the next buffer, saturating at the int range
			long grownBufferSize = (long) nextBufferSize * (nextBufferSize < 4096 ? 4 : 2);
			if (grownBufferSize > 2147483647L) {
				nextBufferSize = Integer.MAX_VALUE;
			} else if (grownBufferSize < -2147483648L) {
				nextBufferSize = Integer.MIN_VALUE;
			} else {
				nextBufferSize = (int) grownBufferSize;
			}
		}
		// Reaching the cap exactly reads one more byte; any further data means the input cannot
		// fit in one array.
		int nextByte = stream.read();
		if (nextByte != -1) {
			throw new OutOfMemoryError("input is too large to fit in a byte array");
		}
		return ByteUtils.joinBuffers(totalRead, buffers);
	}
}
