/*
 * Observer that forwards each changed value, with its loader, to the callbacks' onLoadFinished and
 * records that a delivery happened.
 */
package app.loader;

import androidx.lifecycle.Observer;

public final class LoaderObserver
        implements Observer {

    public final androidx.loader.content.Loader loader;
    public final LoaderCallbacks callbacks;
    /**
     * Set on the first delivery and never cleared here; LoaderViewModel reads it to decide whether
     * to call onLoaderReset.
     */
    public boolean hasDelivered = false;

    public LoaderObserver(
            androidx.loader.content.Loader loader, LoaderCallbacks callback) {
        this.loader = loader;
        this.callbacks = callback;
    }

    @Override
    public final void onChanged(Object data) {
        hasDelivered = true;
        callbacks.onLoadFinished(loader, data);
    }

    @Override
    public final String toString() {
        // Prints as its callbacks do.
        return callbacks.toString();
    }
}
