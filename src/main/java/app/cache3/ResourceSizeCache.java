/*
 * A size-bounded cache of CachedResource values that weighs each entry by its reported size.
 * Evicted entries are handed to the attached ResourceEngine's recycler. trimToLevel turns Android
 * trim-memory levels into a full or half trim.
 */
package app.cache3;

import android.content.ComponentCallbacks2;

import cache.SizedCache;

import engine.CachedResource;
import engine.ResourceEngine;

public final class ResourceSizeCache extends SizedCache {

    @Override
    public final int getSize(Object item) {
        CachedResource resource = (CachedResource) item;
        // A null value still counts as 1, so that no entry weighs zero.
        if (resource == null) {
            return 1;
        }

        return resource.getSize();
    }

    @Override
    public final void onItemEvicted(Object key, Object value) {
        CachedResource resource = (CachedResource) value;
        ResourceEngine cache = this.cache;
        // Recycling only happens once the engine field has been assigned; evictions before then
        // just drop the value.
        if (cache != null && resource != null) {
            cache.recycler.recycle(resource, true);
        }
    }

    public ResourceEngine cache;

    /**
     * Levels from TRIM_MEMORY_BACKGROUND up empty the cache. UI_HIDDEN up to below BACKGROUND, or
     * exactly RUNNING_CRITICAL, halve it; for example, a maxSize of 100 trims to 50. Lower running
     * levels leave it untouched.
     */
    public final void trimToLevel(int level) {
        if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
            trimToSize(0L);
        } else if (level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN || level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
            long maxSize;
            // maxSize is read while holding this object's monitor, so the halving uses a
            // consistent value.
            synchronized (this) {
                maxSize = this.maxSize;
            }
            trimToSize(maxSize / 2L);
        }
    }

    public ResourceSizeCache(long size) {
        super(size);
    }
}
