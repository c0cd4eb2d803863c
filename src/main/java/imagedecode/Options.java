/*
 * A map of chosen values keyed by Option. As a cache key, it passes each entry's key bytes and
 * value through that option's own updater into the digest. When an option was never set, getOption
 * falls back to the option's default.
 */
package imagedecode;

import java.security.MessageDigest;

import cache.ChartActionSell;

public final class Options implements CacheKey {
   public final ChartActionSell values = new ChartActionSell(0);

   @Override
   public final void updateDiskCacheKey(MessageDigest messageDigest) {
      // Entries are fed in stored index order, so that order shapes the resulting digest.
      for(int i = 0; i < this.values.size; ++i) {
         Option key = (Option)this.values.keyAt(i);
         Object value = this.values.valueAt(i);
         OptionUpdater updater = key.updater;
         // The key's bytes are computed once and kept on the option.
         if (key.cachedKeyBytes == null) {
            key.cachedKeyBytes = key.key.getBytes(CacheKey.CHARSET);
         }

         byte[] keyBytes = key.cachedKeyBytes;
         updater.update(keyBytes, value, messageDigest);
      }

   }

   public final Object getOption(Option option) {
      // A value that has been set wins; otherwise the option's own default value is returned.
      return this.values.containsKey(option) ? this.values.get(option) : option.value;
   }

   @Override
   public final boolean equals(Object o) {
      if (o instanceof Options) {
         Options other = (Options)o;
         return this.values.equals(other.values);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.values.hashCode();
   }

   @Override
   public final String toString() {
      return "Options{values=" + this.values + "}";
   }
}
