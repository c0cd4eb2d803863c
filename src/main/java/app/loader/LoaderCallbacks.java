package app.loader;

import android.os.Bundle;

/**
 * Hooks for creating a loader, receiving its result and handling its reset.
 */
public interface LoaderCallbacks {
    l4.e_2 onCreateLoader(
            int id, Bundle args);
    void onLoadFinished(
            l4.e_2 loader, Object data);
    void onLoaderReset(
            l4.e_2 loader);
}
