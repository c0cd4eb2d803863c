package app.observable;

import app.common.Resettable;
import app.enums.ChoiceUtil;

import java.util.ArrayList;

/**
 * Arguments for {@link CollectionObserver#onChanged}
 * This class is mutable by design and is reused internally (see {@link ObservableList#reusableArgs})
 * Don't retain references to this instance. If you are retrieving this in your app code you must not mutate it.
 */
public final class CollectionChangeArgs implements Resettable {

    /**
     * Both lists are cleared by clear(), so their contents are only valid while onChanged runs.
     */
    public final ArrayList oldItems = new ArrayList<>();
    public final ArrayList newItems = new ArrayList<>();
    // 0 = none, 1 = add, 2 = remove, 3 = replace, 4 = reset
    public int action;
    /**
     * -1 means no index applies; for example, a replace sets only oldIndex and leaves newIndex at
     * -1.
     */
    public int oldIndex = -1;
    public int newIndex = -1;

    /**
     * Restores the state of a fresh instance; ObservableList calls this after every dispatch, even
     * when an observer throws.
     */
    @Override
    public final void clear() {
        oldItems.clear();
        newItems.clear();
        action = 0;
        newIndex = -1;
        oldIndex = -1;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null) return false;
        if (getClass() != other.getClass()) return false;

        final CollectionChangeArgs e = (CollectionChangeArgs)other;
        return oldIndex == e.oldIndex && newIndex == e.newIndex && oldItems.equals(e.oldItems) && newItems.equals(e.newItems) && action == e.action;
    }

    @Override
    public final int hashCode() {
        int result = oldItems.hashCode();
        result = 31 * result + newItems.hashCode();
        // Hashes ChoiceUtil.ordinal of the action rather than the raw action code.
        result = 31 * result + ChoiceUtil.ordinal(action);
        result = 31 * result + oldIndex;
        result = 31 * result + newIndex;
        return result;
    }

    @Override
    public final String toString() {
        // Codes outside 1..4, including 0, print as "null".
        int action = this.action;
        return "CollectionChangedEventArgs{oldItems=" + oldItems + ", newItems=" + newItems + ", action=" + (action != 1 ? action != 2 ? action != 3 ? action != 4 ? "null" : "Reset" : "Replace" : "Remove" : "Add") + ", oldIndex=" + oldIndex + ", newIndex=" + newIndex + '}';
    }

}
