package support2;

import android.content.Context;

/**
 * Keeps the Context it was given and hands it unchanged to Glide.
 */
public final class GlideCacheCleaner {
    public final Context context;

    public GlideCacheCleaner(Context context2) {
        this.context = context2;
    }

    public final void clearCache() {
        com.bumptech.glide.Glide.get(this.context).clearMemory();
    }

    /** The start's widget refresh (AppStartup2): this version has no home-screen widget, so nothing is redrawn. */
    public final void refresh() {
    }
}
