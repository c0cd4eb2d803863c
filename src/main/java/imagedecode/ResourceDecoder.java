/*
 * Decodes a source into a resource of the requested size. handles reports whether this decoder
 * accepts the source under the given options.
 */
package imagedecode;

import java.io.IOException;

import request.CompleteRequest;

public interface ResourceDecoder {
   boolean handles(Object source, Options options) throws IOException;

   CompleteRequest decode(Object source, int width, int height, Options options) throws IOException;
}
