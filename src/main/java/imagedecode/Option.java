/*
 * A named option whose identity is its key alone. Equality, hash and text all use only the key, so
 * two options with the same key but different defaults count as equal. value is the default,
 * updater writes the option into a digest, and Options fills cachedKeyBytes on first use.
 */
package imagedecode;

import android.text.TextUtils;

import app.chart.BitmapPoolAdapter;

public final class Option {
   public static final BitmapPoolAdapter DISK_CACHE_POOL = new BitmapPoolAdapter(20);
   public final String key;
   public final Object value;
   public final OptionUpdater updater;
   public volatile byte[] cachedKeyBytes;

   public static Option of(Object value, String key) {
      // Note that of takes the value before the key, and it always uses the shared DISK_CACHE_POOL
      // as the updater.
      return new Option(key, value, DISK_CACHE_POOL);
   }

   public Option(String key, Object value, OptionUpdater updater) {
      // TextUtils.isEmpty also rejects null, so key is never null once the option is built.
      if (TextUtils.isEmpty(key)) {
         throw new IllegalArgumentException("Must not be null or empty");
      } else {
         this.key = key;
         this.value = value;
         this.updater = updater;
      }
   }

   @Override
   public final boolean equals(Object o) {
      if (o instanceof Option) {
         Option other = (Option)o;
         return this.key.equals(other.key);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.key.hashCode();
   }

   @Override
   public final String toString() {
      return "Option{key='" + this.key + "'}";
   }
}
