/*
 * A contract for values that feed a disk cache key: they write themselves into a digest and define
 * equals and hashCode. CHARSET is UTF-8.
 */
package imagedecode;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface CacheKey {
   Charset CHARSET = Charset.forName("UTF-8");

   @Override
   boolean equals(Object other);

   @Override
   int hashCode();

   void updateDiskCacheKey(MessageDigest messageDigest);
}
