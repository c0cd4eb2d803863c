/*
 * Stores primitive ints in the array `items`, of which only the first `count` slots are live, and
 * exposes them through a boxed, collection-style interface. The public methods unbox Integer
 * arguments and check indexes against `count`, then hand storage changes to abstract primitive
 * hooks that subclasses implement. Bulk removal walks the list with SciListIterator and removes
 * through the iterator. Minimum and maximum either scan the array inline or delegate to
 * SciListUtil, depending on the shared utility's `mode`. Parcelling writes `count`, the capacity
 * and then the whole backing array, in that order.
 */
package com.ixvevio.data.model;

import android.os.Parcel;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import numeric.NumericKinds;
import app.util3.ChartUtils;

abstract class SciListBaseInteger implements ISciListInteger {

    /**
     * Backing storage whose length is the capacity; only indexes 0 to count - 1 hold elements, and
     * the tail beyond them is ignored by every bounds check.
     */
    public int[] items;
    public int count;
    /**
     * Transient and not part of the parcel written by writeToParcel.
     */
    public transient int modCount;

    /**
     * Creates a list backed by an int array of the specified capacity.
     *
     * @param capacity the initial capacity of the backing array.
     */
    public SciListBaseInteger(int capacity) {
        // A capacity of 0 is accepted and gives an empty array; any negative value throws.
        if (capacity >= 0) {
            items = new int[capacity];
        } else {
            throw new IllegalArgumentException("capacity < 0");
        }
    }

    /**
     * Sizes the result from collection.size() and then unboxes each element; a non-Integer element
     * throws ClassCastException and a null element throws NullPointerException during unboxing.
     */
    public static int[] toIntArray(Collection collection) {
        ChartUtils.requireNonNull(collection, "collection");
        int[] target = new int[collection.size()];
        int i = 0;
        for (Object element : collection) {
            target[i++] = (Integer) element;
        }
        return target;
    }

    @Override
    public final void forEachItem(ActionType action) {
        // Passes 0 and count as the bounds, so the unused capacity at the end of the array is
        // never visited.
        SciListUtil.instance.forEachInt(items, 0, count, action);
    }

    @Override
    public final void forEachItemInRange(int indexFrom, int indexTo, ActionType action) {
        // Uses the overridable getBuffer rather than the field, and does not check the range
        // against count before delegating.
        int[] buffer = getBuffer();
        SciListUtil.instance.forEachInt(buffer, indexFrom, indexTo, action);
    }

    @Override
    public final double getDouble(int index) {
        // Every int converts to double exactly; unlike get, this method does not call checkIndex
        // first.
        return getValue(index);
    }

    @Override
    public final Comparable getMinimum() {
        // Mode 0 scans inline; any other mode delegates to SciListUtil.minInt with the same array
        // and count.
        CategorySelectedEvent util = SciListUtil.instance;
        int[] items = this.items;
        int count = this.count;
        int r;
        switch (util.mode) {
            case 0:
                // start from the largest int, scan sixteen elements per step, then the remainder
                r = (Integer) NumericKinds.kindOf(Integer.class).getMaxValue();
                int k = 0;
                if (count > 16) {
                    // Rounds count down to a multiple of 16; for count 37, j is 32, so the
                    // unrolled loop covers indexes 0 to 31 in two steps and the tail loop covers
                    // 32 to 36. For count of 16 or less the unrolled loop is skipped entirely.
                    int j = count - count % 16;
                    for (; k != j; k += 16) {
                        int v = items[k];
                        if (v < r) r = v;
                        int v2 = items[k + 1];
                        if (v2 < r) r = v2;
                        int v3 = items[k + 2];
                        if (v3 < r) r = v3;
                        int v4 = items[k + 3];
                        if (v4 < r) r = v4;
                        int v5 = items[k + 4];
                        if (v5 < r) r = v5;
                        int v6 = items[k + 5];
                        if (v6 < r) r = v6;
                        int v7 = items[k + 6];
                        if (v7 < r) r = v7;
                        int v8 = items[k + 7];
                        if (v8 < r) r = v8;
                        int v9 = items[k + 8];
                        if (v9 < r) r = v9;
                        int v10 = items[k + 9];
                        if (v10 < r) r = v10;
                        int v11 = items[k + 10];
                        if (v11 < r) r = v11;
                        int v12 = items[k + 11];
                        if (v12 < r) r = v12;
                        int v13 = items[k + 12];
                        if (v13 < r) r = v13;
                        int v14 = items[k + 13];
                        if (v14 < r) r = v14;
                        int v15 = items[k + 14];
                        if (v15 < r) r = v15;
                        int v16 = items[k + 15];
                        if (v16 < r) r = v16;
                    }
                }
                // Resumes from wherever the unrolled loop stopped; on an empty list neither loop
                // runs, so the starting value is returned.
                for (; k != count; k++) {
                    int v = items[k];
                    if (v < r) r = v;
                }
                break;
            default:
                r = SciListUtil.minInt(items, count);
                break;
        }
        // The int is autoboxed to an Integer to satisfy the Comparable return type.
        return r;
    }

    @Override
    public final int[] getArray() {
        // Returns whatever getBuffer returns, which here is the backing array itself, so writes
        // through it change the list and its length is the capacity, not count.
        return getBuffer();
    }


    public int[] getBuffer() {
        return items;
    }

    /**
     * Guards get, set, remove(int) and the insert methods before they reach the abstract hooks.
     */
    public final void checkIndex(int index) {
        // Accepted range is 0 through count - 1.
        if (index < 0 || index >= count) {
            throw new ArrayIndexOutOfBoundsException("SciList: index is out of bounds - " + Integer.toString(index));
        }
    }

    @Override
    public final Comparable getMaximum() {
        // Mirrors getMinimum: mode 0 scans inline starting from the smallest int, so an empty list
        // yields that start value; other modes delegate to SciListUtil.maxInt.
        CategorySelectedEvent util = SciListUtil.instance;
        int[] items = this.items;
        int count = this.count;
        switch (util.mode) {
            case 0:
                // start from the smallest int, scan sixteen elements per step, then the remainder
                int f = (Integer) NumericKinds.kindOf(Integer.class).getMinValue();
                int k = 0;
                if (count > 16) {
                    // Same rounding as in getMinimum: for count 20, j is 16, and the tail loop
                    // handles indexes 16 to 19.
                    int j = count - count % 16;
                    for (; k != j; k += 16) {
                        int v = items[k];
                        if (v > f) f = v;
                        int v2 = items[k + 1];
                        if (v2 > f) f = v2;
                        int v3 = items[k + 2];
                        if (v3 > f) f = v3;
                        int v4 = items[k + 3];
                        if (v4 > f) f = v4;
                        int v5 = items[k + 4];
                        if (v5 > f) f = v5;
                        int v6 = items[k + 5];
                        if (v6 > f) f = v6;
                        int v7 = items[k + 6];
                        if (v7 > f) f = v7;
                        int v8 = items[k + 7];
                        if (v8 > f) f = v8;
                        int v9 = items[k + 8];
                        if (v9 > f) f = v9;
                        int v10 = items[k + 9];
                        if (v10 > f) f = v10;
                        int v11 = items[k + 10];
                        if (v11 > f) f = v11;
                        int v12 = items[k + 11];
                        if (v12 > f) f = v12;
                        int v13 = items[k + 12];
                        if (v13 > f) f = v13;
                        int v14 = items[k + 13];
                        if (v14 > f) f = v14;
                        int v15 = items[k + 14];
                        if (v15 > f) f = v15;
                        int v16 = items[k + 15];
                        if (v16 > f) f = v16;
                    }
                }
                for (; k != count; k++) {
                    int v = items[k];
                    if (v > f) f = v;
                }

                return f;
            default:
                return SciListUtil.maxInt(items, count);
        }
    }

    @Override
    public final int indexOf(Object object) {
        // A null or non-Integer argument returns -1 instead of throwing, so contains with a Long
        // is always false.
        if (object != null && object instanceof Integer) {
            int value = (Integer) object;
            for (int i = 0; i < count; ++i) {
                if (value == getValue(i)) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public final boolean isEmpty() {
        return count == 0;
    }

    @Override
    public final int lastIndexOf(Object object) {
        if (object != null && object instanceof Integer) {
            int value = (Integer) object;
            // Scans from the end, so duplicates resolve to the highest index: for [5, 7, 5],
            // indexOf(5) is 0 and lastIndexOf(5) is 2.
            for (int i = count - 1; i >= 0; --i) {
                if (value == getValue(i)) {
                    return i;
                }
            }
        }

        return -1;
    }

    @Override
    public final boolean remove(Object object) {
        // Removes only the first occurrence. Passing an int literal selects the remove(int)
        // overload, not this one.
        ChartUtils.requireNonNull(object, "object");
        int index = indexOf(object);
        if (index != -1) {
            removeAt(index);
            return true;
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        return new SciListIterator(this);
    }

    @Override
    public final boolean contains(Object object) {
        return indexOf(object) != -1;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        boolean b = false;
        ChartUtils.requireNonNull(collection, "collection");
        // Removes through the iterator so that the traversal stays aligned with the shrinking
        // list; the result is true if at least one element was removed.
        SciListIterator iterator = new SciListIterator(this);
        while (iterator.hasNext()) {
            if (collection.contains((Integer) iterator.next())) {
                iterator.remove();
                b = true;
            }
        }
        return b;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        boolean b = false;
        ChartUtils.requireNonNull(collection, "collection");
        SciListIterator iterator = new SciListIterator(this);
        while (iterator.hasNext()) {
            // The inverse of removeAll: elements the collection does not contain are the ones
            // removed.
            if (!collection.contains((Integer) iterator.next())) {
                iterator.remove();
                b = true;
            }
        }
        return b;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        // An empty collection returns true; each element goes through indexOf, so a non-Integer
        // element makes the result false.
        for (Object element : collection) {
            if (!contains(element)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final ListIterator listIterator(int location) {
        // Only the forward iterator from iterator() is available.
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object set(int index, Object object) {
        // The cast comes first, so a non-Integer argument throws ClassCastException, while null
        // passes the cast and reaches requireNonNull.
        Integer value = (Integer) object;

        ChartUtils.requireNonNull(value, "object");
        checkIndex(index);
        return setValue(index, value);
    }

    @Override
    public final int size() {
        return count;
    }

    @Override
    public final Object[] toArray() {
        int size = count;
        Object[] objArray = new Object[size];
        for (int i = 0; i < size; i++) {
            checkIndex(i);
            objArray[i] = getValue(i);
        }
        return objArray;
    }

    @Override
    public final ListIterator listIterator() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object get(int index) {
        checkIndex(index);
        return getValue(index);
    }

    @Override
    public final boolean addAll(int index, Collection collection) {
        // Allows index == count as an append position: with count 3, index 3 is accepted and index
        // 4 throws.
        if (index != count) checkIndex(index);
        int[] values = toIntArray(collection);
        // Arguments are in the order index, length, values; the long variant of this hook takes
        // the array first.
        return insertRange(index, values.length, values);
    }

    @Override
    public final Object remove(int index) {
        checkIndex(index);
        // The value is read before removeAt so that it can still be returned after the slot is
        // gone.
        int result = getValue(index);
        removeAt(index);
        return result;
    }

    @Override
    public final boolean add(Object object) {
        Integer value = (Integer) object;
        ChartUtils.requireNonNull(value, "object");
        addValue(value);
        return true;
    }

    @Override
    public final void add(int index, Object object) {
        Integer value = (Integer) object;

        ChartUtils.requireNonNull(value, "object");
        // The same append rule as addAll(int, Collection): index may equal count.
        if (index != count) checkIndex(index);
        insertValue(index, value);
    }

    @Override
    public final boolean addAll(Collection collection) {
        // Returns true even when the collection is empty and nothing was added.
        final int[] values = toIntArray(collection);
        addRange(values, values.length);
        return true;
    }

    @Override
    public final Object[] toArray(Object[] contents) {
        int size = count;
        // A too-small array is replaced by a new one of the same component type sized to count;
        // otherwise contents is filled in place, and any slots past count keep their old values.
        // The component type must accept Integer, or the store throws ArrayStoreException.
        Object[] array = contents.length < size ? (Object[]) Array.newInstance(
                contents.getClass().getComponentType(), size) : contents;
        for (int i = 0; i < size; i++) {
            checkIndex(i);
            array[i] = getValue(i);
        }
        return array;
    }

    /**
     * Primitive storage hooks: the public methods above unbox their arguments and check indexes
     * before calling them, so overrides work directly on `items` and `count`.
     */
    public abstract int getValue(int i);

    public abstract int setValue(int i, int v);

    public abstract boolean insertRange(int index, int count, int[] values);

    public abstract void addRange(int[] values, int count);

    public abstract boolean insertValue(int i, int v);

    public abstract void addValue(int v);

    public abstract void removeAt(int i);



    @Override
    public final int describeContents() {
        // Returning 0 tells Android the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int parcelableFlags) {
        // Writes count, then the capacity, then the full array including the unused tail; a reader
        // has to consume these in the same order.
        dest.writeInt(count);
        dest.writeInt(items.length);
        dest.writeIntArray(items);
    }


    @Override
    public final boolean appendAll(ArrayList list) {
        // Delegates to addAll, so it always returns true.
        return addAll(list);
    }

    @Override
    public List subList(int fromIndex, int toIndex) {
        throw new UnsupportedOperationException();
    }
}
