package app.render;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import app.eventbus.EventBus;
import lifecycle.Resource;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Works in one of two modes. The String constructor sets mode 0, holding an AtomicReference to a
 * BitmapTexture that getBitmap decodes from a Base64 string on first use. In mode 0, dispose
 * deletes that texture and clears the reference, so a later getBitmap decodes again. The no-arg
 * constructor sets mode 1, where dispose reads reference as a WeakReference to an EventBus and
 * unsubscribes this from it if it is still reachable. getBitmap depends on the AtomicReference
 * that the String constructor sets up.
 */
public final class LazyBitmapResource extends Resource {
    public final int mode;
    public Object reference;
    public Serializable encodedImage;

    public LazyBitmapResource() {
        this.mode = 1;
    }

    public BitmapTexture getBitmap() {
        final AtomicReference<BitmapTexture> AtomicReference = (AtomicReference<BitmapTexture>) reference;

        BitmapTexture tile = AtomicReference.get();
        if (tile == null) {
            // Flag 0 is Base64.DEFAULT.
            final byte[] encodedImageBytes = Base64.decode((String) encodedImage, 0);
            final Bitmap bitmap = BitmapFactory.decodeByteArray(encodedImageBytes, 0, encodedImageBytes.length);

            tile = new BitmapTexture(bitmap);
            AtomicReference.set(tile);

            // Recycled after upload; the texture keeps the GL copy of the pixels.
            bitmap.recycle();
        }

        return tile;
    }

    @Override
    public final void dispose() {
        switch (mode) {
            case 0: {
                // getAndSet(null) hands the texture to exactly one dispose call and leaves the
                // slot empty for the next lazy decode.
                final BitmapTexture GLTile = ((AtomicReference<BitmapTexture>) reference).getAndSet(null);
                if (GLTile != null) {
                    GLTile.dispose();
                }
                break;
            }

            default: {
                final WeakReference<EventBus> eventBusRef = ((WeakReference<EventBus>) reference);
                final EventBus eventBus = eventBusRef.get();
                // The bus may already be collected, in which case there is nothing to unsubscribe
                // from.
                if (eventBus != null) {
                    eventBus.unsubscribe(this);
                }
                break;
            }
        }
    }

    public LazyBitmapResource(String encodedImageBytes) {
        this.mode = 0;
        this.reference = new AtomicReference<BitmapTexture>(null);
        this.encodedImage = encodedImageBytes;
    }
}
