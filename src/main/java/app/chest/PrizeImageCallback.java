package app.chest;

import android.graphics.Bitmap;

import app.selvovo.com.presentation.marketplace.chest.ChestFragment;
import app.selvovo.com.presentation.marketplace.models.Chest;
import app.image.ImageTarget;

// Stores the loaded prize image in the fragment's bitmap cache.
public final class PrizeImageCallback implements ImageTarget {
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
    public final void onSuccess(Object resource) {
        Bitmap bitmap = (Bitmap) resource;
        // Keyed by prize id, so a second load for the same prize replaces the earlier bitmap.
        fragment.prizeBitmaps.put(prize.id, bitmap);
    }

    /**
     * On failure nothing is stored, so the prize has no cached bitmap.
     */
    @Override
    public final void onError() {}
}
