/*
 * Immutable set of exactly one element, answering membership, iteration, copying and text from
 * that element alone.
 */
package collect.immutable;

import java.util.Iterator;

import helpers.LeaseHelper;

public final class SingletonImmutableSet extends ImmutableCollectionBase<Object> {
    public final transient Object element;

    public SingletonImmutableSet(Object element) {
        this.element = element;
    }

    @Override public final int size() {
        return 1;
    }

    @Override public final boolean contains(Object target) {
        // The element must be non-null, since equals is called on it.
        return element.equals(target);
    }

    @Override public final Iterator<Object> iterator() {
        return new SingletonIterator(element);
    }

    @Override public final boolean isPartialView() {
        return false;
    }

    @Override public final int copyIntoArray(Object[] dst) {
        // Writes only index 0, so dst needs at least one slot.
        dst[0] = element;
        return 1;
    }

    @Override public final int hashCode() {
        // Instances are immutable, so the hash code never changes.
        return element.hashCode();
    }

    @Override public final String toString() {
        // Produces the element's text in brackets, for example "[x]".
        String elementToString = element.toString();
        StringBuilder result = new StringBuilder(LeaseHelper.estimateCapacity(2, elementToString));
        result.append('[').append(elementToString).append(']');
        return result.toString();
    }
}
