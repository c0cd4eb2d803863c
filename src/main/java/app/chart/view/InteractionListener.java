/*
 * Callbacks marking an interaction's start, its updates and its end, the latter two with change
 * arguments.
 */
package app.chart.view;

import app.observable.CollectionChangeArgs;

public interface InteractionListener {

    void onInteractionBegin();

    void onInteractionUpdate(final CollectionChangeArgs ev);

    void onInteractionEnd(final CollectionChangeArgs ev);
}
