/*
 * Chains several transformations into one. transform feeds each step's output into the next, in
 * the given order, and returns the last output. The cache key, equality and hash all come from the
 * ordered list, so the same steps in a different order make a different chain.
 */
package imagedecode;

import android.content.Context;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import request.CompleteRequest;

public final class MultiTransformation implements ResourceTransformation {
   public final List transformations;

   public MultiTransformation(ResourceTransformation... transformations) {
      // An empty array is rejected, so a chain always has at least one step.
      if (transformations.length == 0) {
         throw new IllegalArgumentException("MultiTransformation must contain at least one Transformation");
      } else {
         // Arrays.asList wraps the passed array without copying it, so later writes to that array
         // show through in the list.
         this.transformations = (List)Arrays.asList((Object[])transformations);
      }
   }

   @Override
   public final void updateDiskCacheKey(MessageDigest messageDigest) {
      // Each step writes its own key in list order, so reordering the steps changes the digest.
      Iterator iterator = this.transformations.iterator();

      while (iterator.hasNext()) {
         ((ResourceTransformation)iterator.next()).updateDiskCacheKey(messageDigest);
      }

   }

   @Override
   public final CompleteRequest transform(Context context, CompleteRequest resource, int outWidth, int outHeight) {
      CompleteRequest previous = resource;
      Iterator iterator = this.transformations.iterator();

      while (iterator.hasNext()) {
         CompleteRequest transformed = ((ResourceTransformation)iterator.next()).transform(context, previous, outWidth, outHeight);
         // Intermediate results that are neither the input nor the new result are no longer needed.
         if (previous != null && !previous.equals(resource) && !previous.equals(transformed)) {
            previous.recycle();
         }

         previous = transformed;
      }

      return previous;
   }

   @Override
   public final boolean equals(Object o) {
      if (o instanceof MultiTransformation) {
         MultiTransformation other = (MultiTransformation)o;
         return this.transformations.equals(other.transformations);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.transformations.hashCode();
   }
}
