/*
 * ViewModel that keeps loader entries in infos and offers FACTORY as a shared factory. When
 * cleared, it tears down each stored LoaderInfo in order: cancel and abandon the loader, pass the
 * pending observer to the info's g method, report a reset only if that observer already delivered
 * data, unregister the listener, and reset the loader. It then empties the collection.
 */
package app.loader;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.a1_2;

import v.d1_2;

public class LoaderViewModel extends ViewModel {
    public static final a1_2 FACTORY = new a1_2(2);

    public final d1_2 infos = new d1_2(0);
    public boolean destroyed = false;

    @Override
    public final void onCleared() {
        d1_2 infos = this.infos;
        int size = infos.f();
        for (int index = 0; index < size; index++) {
            LoaderInfo info = (LoaderInfo) infos.g(index);
            l4.e_2 loader = info.loader;
            loader.cancelLoad();
            loader.abandon();
            LoaderObserver observer = info.pendingObserver;
            if (observer != null) {
                info.g(observer);
                // Only observers that delivered data get onLoaderReset, so this loop never reports
                // a reset to an observer it never fed.
                if (observer.hasDelivered) {
                    observer.callbacks.onLoaderReset(observer.loader);
                }
            }
            loader.unregisterListener(info);
            if (observer != null) {
                boolean delivered = observer.hasDelivered;
            }
            // The reset comes after the listener is removed.
            loader.reset();
        }
        // Drop all stored loader entries.
        int count = infos.e;
        Object[] values = infos.d;
        // Slots are nulled up to the old count before the count is set to zero.
        for (int index = 0; index < count; index++) {
            values[index] = null;
        }
        infos.e = 0;
        infos.b = false;
    }
}
