/*
 * Iterator over exactly one value, owner.value; it throws ConcurrentModificationException when the
 * owner's mod count differs from the count taken at construction.
 */
package support;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SingleValueIterator implements Iterator {

    public final SciListIterator owner;

    public final int expectedModCount;

    public boolean consumed;

    public SingleValueIterator(SciListIterator owner) {
        this.owner = owner;
        this.expectedModCount = SciListIterator.initialModCount(owner);
    }

    public final void checkModCount() {
        if (SciListIterator.currentModCount(owner) != expectedModCount) {
            throw new ConcurrentModificationException(
                    "ModCount: " + SciListIterator.displayedModCount(owner) + "; expected: " + expectedModCount);
        }
    }

    @Override
    public final boolean hasNext() {
        return !consumed;
    }

    @Override
    public final Object next() {
        if (consumed) {
            throw new NoSuchElementException();
        }

        // consumed is set before the mod-count check, so a failed check still ends the iteration.
        consumed = true;
        checkModCount();
        return owner.value;
    }

    @Override
    public final void remove() {
        // Unlike next, remove does not need a prior next call; after the check it clears the
        // owner.
        checkModCount();
        owner.clear();
    }
}
