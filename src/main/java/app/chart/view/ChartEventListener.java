/*
 * Callbacks for children added or removed, with their change arguments, and for redraw and
 * layout-invalidation requests.
 */
package app.chart.view;

import app.observable.CollectionChangeArgs;

public interface ChartEventListener {

    void onChildAdded(final CollectionChangeArgs itemAdded);

    void onChildRemoved(final CollectionChangeArgs itemRemoved);

    void onRedrawRequested();

    void onLayoutInvalidated();
}
