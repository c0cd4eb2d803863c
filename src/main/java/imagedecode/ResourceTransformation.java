/*
 * Turns a resource into a new one for a target size, and as a CacheKey also feeds cache keys.
 */
package imagedecode;

import android.content.Context;

import request.CompleteRequest;

public interface ResourceTransformation extends CacheKey {
   CompleteRequest transform(Context context, CompleteRequest resource, int outWidth, int outHeight);
}
