/*
 * Runs each mutation on the underlying ArrayList first and then reports it to observers through
 * one shared args object. A method fills reusableArgs, dispatchChange hands it to a snapshot of
 * the observers, and a finally block clears it, so observers must copy what they need before
 * returning. Observer registration and the snapshot both lock on the list itself. Bulk removals by
 * value send one event per removed element, while range removals and bulk insertions send a single
 * event.
 */
package app.observable;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

import app.util3.ChartUtils;

/**
 * An {@link ArrayList} that reports each change to its registered {@link CollectionObserver}s.
 */
public class ObservableList<T> extends ArrayList<T> {

    /**
     * Guarded by this list's monitor; MappedObservableList removes itself under the same lock.
     */
    public final ArrayList<CollectionObserver> observers = new ArrayList<>();

    /**
     * Reusable arguments to dispatch change.
     */
    public final CollectionChangeArgs reusableArgs = new CollectionChangeArgs();

    public ObservableList() {}

    public ObservableList(Collection collection) {
        super(collection);
    }

    public final void addObserver(CollectionObserver observer) {
        if (observer == null) throw new NullPointerException("observer == null");
        synchronized (this) {
            ChartUtils.addIfAbsent(observers, observer);
        }
    }

    // Notifies a snapshot of the observers; stops at the first observer that throws.
    public final void dispatchChange(CollectionChangeArgs args) {
        int size;
        CollectionObserver[] items;
        // Observers are copied under the lock but called outside it, so an observer may add or
        // remove observers during the call.
        synchronized (this) {
            size = observers.size();
            items = new CollectionObserver[size];
            observers.toArray(items);
        }
        try {
            for (CollectionObserver observer : items) {
                observer.onChanged(this, args);
            }
        } catch (Exception e) {
            // The failure is logged and not rethrown, so the list change that caused it still
            // stands.
            Log.e("Exception", null, e);
        }
    }

    @Override
    public void add(int index, T element) {
        super.add(index, element);
        notifyInserted(index, element);
    }

    @Override
    public boolean addAll(int index, Collection collection) {
        // An empty collection leaves the list unchanged and sends no event.
        boolean changed = super.addAll(index, collection);
        if (changed) {
            notifyInsertedAll(index, collection);
        }
        return changed;
    }

    @Override
    public void clear() {
        CollectionChangeArgs args = reusableArgs;
        try {
            args.action = 4;
            // Items are copied before the clear so observers can see what went; an empty list
            // still sends a reset with no items.
            args.oldItems.addAll(this);

            super.clear();

            dispatchChange(args);
        } finally {
            args.clear();
        }
    }

    public final void notifyInserted(int index, Object item) {
        CollectionChangeArgs args = reusableArgs;
        try {
            args.action = 1;
            args.newIndex = index;
            args.newItems.add(item);
            dispatchChange(args);
        } finally {
            args.clear();
        }
    }

    public final void notifyInsertedAll(int index, Collection items) {
        CollectionChangeArgs args = reusableArgs;
        try {
            args.action = 1;
            args.newIndex = index;
            args.newItems.addAll(items);
            dispatchChange(args);
        } finally {
            args.clear();
        }
    }

    public final T removeAt(int index) {
        // The element is gone before observers run; the finally clears the args only after the
        // return value is taken.
        T oldValue = super.remove(index);
        CollectionChangeArgs args = reusableArgs;
        try {
            args.action = 2;
            args.oldIndex = index;
            args.oldItems.add(oldValue);
            dispatchChange(args);
            return oldValue;
        } finally {
            args.clear();
        }
    }

    public final boolean removeItem(Object item) {
        // Only the first element equal to item is removed.
        int index = indexOf(item);
        if (index >= 0) {
            removeAt(index);
            return true;
        }
        return false;
    }

    @Override
    public T remove(int index) {
        return removeAt(index);
    }

    @Override
    public boolean remove(Object o) {
        return removeItem(o);
    }

    @Override
    public boolean add(T element) {
        // The old size is the position of the appended element.
        int index = size();
        super.add(element);
        notifyInserted(index, element);
        return true;
    }

    @Override
    public boolean addAll(Collection collection) {
        // E.g. size 3 plus two items gives one event with newIndex 3 carrying both items.
        int index = size();
        boolean changed = super.addAll(collection);
        if (changed) {
            notifyInsertedAll(index, collection);
        }

        return changed;
    }

    @Override
    public void removeRange(int fromIndex, int toIndex) {
        CollectionChangeArgs args = reusableArgs;
        try {
            args.action = 2;
            args.oldIndex = fromIndex;

            ArrayList<T> oldValue = args.oldItems;

            // Items are read before removal because they can no longer be read afterwards; an
            // empty range still sends an event with no items.
            for (int n = fromIndex; n < toIndex; n++) {
                oldValue.add(get(n));
            }

            super.removeRange(fromIndex, toIndex);
            dispatchChange(args);
        } finally {
            args.clear();
        }
    }

    @Override
    public boolean removeAll(Collection collection) {
        HashSet<T> items = new HashSet<T>(collection);
        boolean changed = false;

        for (int index = size() - 1; index >= 0; index -= 1) {
            T item = get(index);
            if (items.contains(item)) {
                // Each match goes through removeItem and sends its own remove event.
                changed |= removeItem(item);
            }
        }

        return changed;
    }

    @Override
    public boolean retainAll(Collection collection) {
        HashSet<T> items = new HashSet<T>(collection);
        boolean changed = false;

        for (int index = size() - 1; index >= 0; index -= 1) {
            T item = get(index);
            if (!items.contains(item)) {
                changed |= removeItem(item);
            }
        }

        return changed;
    }

    @Override
    public T set(int index, T element) {
        CollectionChangeArgs args = reusableArgs;
        T oldValue = super.set(index, element);

        try {
            // A replacement reports its position only in oldIndex; newIndex stays -1.
            args.action = 3;
            args.oldIndex = index;
            args.oldItems.add(oldValue);
            args.newItems.add(element);

            dispatchChange(args);
        } finally {
            args.clear();
        }

        return oldValue;
    }

}
