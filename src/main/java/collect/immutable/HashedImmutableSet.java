/*
 * Immutable set that keeps its elements twice: in the plain array elements for iteration, copying
 * and list views, and in an open-addressing table for contains. The hash code is supplied by the
 * creator and returned as is.
 */
package collect.immutable;

import app.ads.appopen.ChangesCounter;

public final class HashedImmutableSet extends ImmutableCollectionBase<Object> {
    public static final Object[] EMPTY_ELEMENTS = {};
    public static final HashedImmutableSet EMPTY = new HashedImmutableSet(EMPTY_ELEMENTS, 0, EMPTY_ELEMENTS, 0, 0);

    public final transient Object[] elements; // Elements backing the list view and iteration.
    public final transient int cachedHash;

    public final transient Object[] table; // Open-addressing hash table of the elements.
    /**
     * Probe indices are ANDed with this to stay within the table.
     */
    public final transient int tableMask;
    public final transient int count;

    public HashedImmutableSet(Object[] elements, int hashCode, Object[] table, int tableMask, int count) {
        this.elements = elements;
        this.cachedHash = hashCode;
        this.table = table;
        this.tableMask = tableMask;
        this.count = count;
    }

    @Override public final int size() {
        return count;
    }

    @Override public final boolean contains(Object object) {
        // Null is never a member, and the empty-table check also keeps EMPTY, whose mask is 0,
        // from indexing an empty array.
        if (object == null || this.table.length == 0) {
            return false;
        }

        Object[] table = this.table;
        // Linear probing from the smeared hash: with mask 7, a smeared value of 13 starts at slot
        // 5 and goes on to 6, 7, then wraps to 0. Only a null slot or a match ends the search, so
        // the table needs at least one null slot.
        for (int i = ChangesCounter.smearHash(object.hashCode()); ; i++) {
            i = i & tableMask;
            Object candidate = table[i];
            if (candidate == null) {
                return false;
            } else if (candidate.equals(object)) {
                return true;
            }
        }
    }

    @Override public final UnmodifiableIterator iterator() {
        return asImmutableList().listIterator(0);
    }

    @Override public final ImmutableArrayList asList() {
        return ImmutableArrayList.asImmutableList(count, elements);
    }

    @Override public final int internalArrayStart() {
        return 0;
    }

    @Override public final int internalArrayEnd() {
        return count;
    }

    @Override public final Object[] internalArray() {
        return elements;
    }

    /**
     * dst must hold at least count slots; returns how many were written.
     */
    @Override public final int copyIntoArray(Object[] dst) {
        int size = count;
        System.arraycopy(elements, 0, dst, 0, size);
        return size;
    }

    @Override public final boolean isPartialView() {
        return false;
    }

    @Override public final int hashCode() {
        return cachedHash;
    }
}
