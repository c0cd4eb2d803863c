/*
 * Keeps one process-wide Volley request queue and one image loader, each created on first use, and
 * publishes the application through a static getter. Requests added here always carry a tag, TAG
 * by default, so cancelPendingRequests can drop every pending request with a given tag at once.
 */
package app.selvovo.com;

import android.app.Application;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.LruCache;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

/**
 * The older version's application object: one Volley request queue and image loader for the whole
 * app, its requests tagged so a screen can cancel its own. The running program's application
 * (BaseApplication) extends it.
 */
public class AppController extends Application {

    public static final String TAG = AppController.class.getSimpleName();

    private static AppController mInstance;

    private RequestQueue mRequestQueue;

    private ImageLoader mImageLoader;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set only here, so getInstance returns null until the application's onCreate has run.
        mInstance = this;
    }

    public static synchronized AppController getInstance() {
        return mInstance;
    }

    public RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            // Built with the application context, so the queue is not tied to any one activity.
            mRequestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return mRequestQueue;
    }

    public ImageLoader getImageLoader() {
        if (mImageLoader == null) {
            // LruCache's default sizeOf counts each entry as one, so this holds 32 bitmaps; a 33rd
            // put evicts the least recently used URL.
            final LruCache<String, Bitmap> cache = new LruCache<>(32);
            mImageLoader = new ImageLoader(getRequestQueue(), new ImageLoader.ImageCache() {
                @Override
                public Bitmap getBitmap(String url) {
                    return cache.get(url);
                }

                @Override
                public void putBitmap(String url, Bitmap bitmap) {
                    cache.put(url, bitmap);
                }
            });
        }
        return mImageLoader;
    }

    public <T> void addToRequestQueue(Request<T> req, String tag) {
        // A null or empty tag falls back to TAG, so every queued request can be matched by
        // cancelPendingRequests.
        req.setTag(TextUtils.isEmpty(tag) ? TAG : tag);
        getRequestQueue().add(req);
    }

    public <T> void addToRequestQueue(Request<T> req) {
        addToRequestQueue(req, TAG);
    }

    public void cancelPendingRequests(Object tag) {
        // Nothing has been queued yet when the queue is null, so there is nothing to cancel and no
        // queue is created.
        if (mRequestQueue != null) {
            mRequestQueue.cancelAll(tag);
        }
    }
}
