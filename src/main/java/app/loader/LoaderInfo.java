/*
 * Ties one loader to this holder. The constructor registers the holder as the loader's listener
 * with id 0. The e override starts the loader and the f override stops it. pendingData and
 * pendingObserver hold the delivery target; the g override clears both after the superclass call,
 * and redeliverResult needs both set to attach the observer again.
 */
package app.loader;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.k0_2;

public final class LoaderInfo extends k0_2
        implements l4.d_2 {

    public final l4.e_2 loader;
    public Object pendingData;
    public LoaderObserver pendingObserver;

    public LoaderInfo(l4.e_2 loader) {
        this.loader = loader;
        // The listener id is always 0, which is also the fixed "#0" that toString prints.
        loader.registerListener(0, this);
    }

    @Override
    public final void e() {
        loader.startLoading();
    }

    @Override
    public final void f() {
        loader.stopLoading();
    }

    @Override
    public final void g(
            Observer observer) {
        super.g(observer);
        // Cleared after the superclass call, so redeliverResult does nothing until both fields are
        // assigned again.
        pendingData = null;
        pendingObserver = null;
    }

    // Re-attaches the observer so the current result is delivered again.
    public final void redeliverResult() {
        Object data = pendingData;
        LoaderObserver observer = pendingObserver;
        if (data != null
                && observer != null) {
            super.g(observer);
            d((LifecycleOwner) data, observer);
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb =
                new StringBuilder(64);
        sb.append("LoaderInfo{");
        // The identity hash in hex tags this instance, giving text such as "LoaderInfo{1a2b #0 :
        // MyLoader{3c4d}}".
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" #");
        sb.append(0);
        sb.append(" : ");
        Class<?> loaderClass = this.loader.getClass();
        sb.append(loaderClass.getSimpleName());
        sb.append("{");
        sb.append(Integer.toHexString(System.identityHashCode(loaderClass)));
        sb.append("}}");
        return sb.toString();
    }
}
