package app.chest;

import android.graphics.Bitmap;

import app.selvovo.com.presentation.marketplace.chest.ChestFragment;
import app.selvovo.com.presentation.marketplace.models.Chest;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

// Stores a copy of the loaded prize image in the fragment's bitmap cache.
public final class PrizeImageCallback implements RequestListener<Bitmap> {
    /**
     * Image target for a single prize.
     */
    public final ChestFragment fragment;
    public final Chest.Prize prize;

    public PrizeImageCallback(ChestFragment fragment, Chest.Prize prize) {
        this.fragment = fragment;
        this.prize = prize;
    }

    @Override
    public final boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        // Keyed by the prize's kind, so a second load for the same kind replaces the earlier bitmap. A copy
        // of its own: Glide recycles its bitmap once the preload is cleared and its caches let it go.
        fragment.getBitmapCache().put(prize.getKind(), resource.copy(resource.getConfig(), false));
        return false;
    }

    /**
     * On failure nothing is stored, so the prize has no cached bitmap.
     */
    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        return false;
    }
}
