package imagedecode;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import pool.ArrayPool;

/**
 * Reads an image's type and orientation from its header, using either a stream or a byte buffer.
 * The orientation reads are also given an ArrayPool.
 */
public interface ImageHeaderParser {
   ImageType getType(InputStream stream) throws IOException;

   ImageType getType(ByteBuffer buffer) throws IOException;

   int getOrientation(InputStream stream, ArrayPool arrayPool) throws IOException;

   int getOrientation(ByteBuffer buffer, ArrayPool arrayPool) throws IOException;
}
