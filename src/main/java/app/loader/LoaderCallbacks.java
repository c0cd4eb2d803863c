/*
 * Callbacks for a loader's life: create it for an id and arguments, receive its data, and handle
 * its reset.
 */
package app.loader;

import android.os.Bundle;

public interface LoaderCallbacks {
    androidx.loader.content.Loader onCreateLoader(
            int id, Bundle args);
    void onLoadFinished(
            androidx.loader.content.Loader loader, Object data);
    void onLoaderReset(
            androidx.loader.content.Loader loader);
}
