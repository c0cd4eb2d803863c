/*
 * Keeps a read-only copy of a source ObservableList, with each element passed through the mapper.
 * setSource detaches from the old source under that source's lock, empties the copy, fills it from
 * the new source and then subscribes. From then on, onChanged replays each handled source change
 * through the superclass methods, so observers of this list get matching events. The public
 * mutators all throw, so the source is the only way to change the contents.
 */
package app.observable;

import java.util.Collection;

import app.action.ChartAction;
import app.enums.ChoiceUtil;
import app.tooltip.DragHandler;
import app.util3.ChartUtils;

public final class MappedObservableList<T, C> extends ObservableList<C> implements CollectionObserver {

    public final DragHandler mapper;
    public ObservableList<T> source;

    public MappedObservableList(ChartAction<T, C> mapper) {
        this.mapper = (DragHandler) mapper;
    }

    @Override
    public final void add(int index, C element) {
        throw new UnsupportedOperationException("This collection is read only");
    }

    @Override
    public final boolean add(C element) {
        throw new UnsupportedOperationException("This collection is read only");
    }

    @Override
    public final boolean addAll(int index, Collection elements) {
        throw new UnsupportedOperationException("This collection is read only");
    }

    @Override
    public final boolean addAll(Collection elements) {
        throw new UnsupportedOperationException("This collection is read only");
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("This collection is read only");
    }

    @Override
    public final C remove(int index) {
        throw new UnsupportedOperationException("This collection is read only");
    }

    @Override
    public final boolean remove(Object element) {
        throw new UnsupportedOperationException("This collection is read only");
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        throw new UnsupportedOperationException("This collection is read only");
    }

    @Override
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException("This collection is read only");
    }

    @Override
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException("This collection is read only");
    }

    @Override
    public final C set(int index, C element) {
        throw new UnsupportedOperationException("This collection is read only");
    }

    public final void setSource(ObservableList<T> newSource) {
        // Setting the same source again does nothing, so the copy is not rebuilt.
        if (source != newSource) {
            ObservableList<T> oldSource = source;

            if (oldSource != null) {
                synchronized (oldSource) {
                    oldSource.observers.remove(this);
                }

                // Goes through the superclass because this class's clear throws; this list's
                // observers see the removal as a reset.
                super.clear();
            }

            source = newSource;

            if (newSource != null) {
                // The whole source is mapped and added as one insertion before subscribing, so the
                // initial contents arrive only through this call.
                super.addAll(ChartUtils.mapList(newSource, (ChartAction) mapper));
                source.addObserver(this);
            }
        }
    }

    @Override
    public final void onChanged(ObservableList sender, CollectionChangeArgs e) {
        switch (ChoiceUtil.ordinal(e.action)) {
            case 0:
                // Insertion: the mapped items go in at newIndex, e.g. two items at index 1 move
                // the old element at 1 to index 3.
                super.addAll(e.newIndex, ChartUtils.mapList(e.newItems, (ChartAction) mapper));
                break;
            case 1:
                // Removal: the range starts at oldIndex and spans as many elements as were
                // removed, e.g. oldIndex 2 with three old items removes indices 2 to 4.
                int index = e.oldIndex;
                super.removeRange(index, e.oldItems.size() + index);
                break;
            case 2:
                // Replacement: only the first new item is mapped, matching the single-element
                // events that ObservableList.set sends.
                super.set(e.oldIndex, (C) ((ChartAction) mapper).map(e.newItems.get(0)));
                break;
            case 3:
                super.clear();
                break;
        }
    }

}
