/*
 * Fans surface state changes and events out to the registered SurfaceListener objects, in order of
 * registration.
 */
package app.chart.view;

import java.util.ArrayList;

import events.SurfaceListener;
import app.observable.CollectionChangeArgs;

public final class ListenerBroadcaster implements SurfaceListener {
    public final ArrayList listeners = new ArrayList();

    @Override
    public final synchronized void notifyStateChanged(int type) {
        // Size is re-read on each pass, so a listener added during notification on the same thread
        // is called in that pass; the shared lock keeps other threads from adding meanwhile.
        for (int i = 0; i < this.listeners.size(); ++i) {
            ((SurfaceListener) this.listeners.get(i)).notifyStateChanged(type);
        }
    }

    @Override
    public final synchronized void notifyEvent(int type, CollectionChangeArgs args) {
        for (int i = 0; i < this.listeners.size(); ++i) {
            ((SurfaceListener) this.listeners.get(i)).notifyEvent(type, args);
        }
    }

    public final synchronized void addListener(SurfaceListener listener) {
        // A listener equal to one already registered is ignored.
        if (!this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }
}
