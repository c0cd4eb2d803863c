/*
 * Writes data to a file under the given options and reports success.
 */
package imagedecode;

import java.io.File;

public interface ResourceEncoder {
   boolean encode(Object data, File file, Options options);
}
