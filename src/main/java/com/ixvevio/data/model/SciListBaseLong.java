/*
 * Holds primitive longs in the array `items` with a live length `count`, and presents them through
 * a boxed, collection-style interface. The public methods unbox Long arguments and check indexes,
 * then delegate storage changes to abstract primitive hooks in subclasses. Minimum and maximum
 * always delegate to the shared SciListUtil instance and have no mode switch. Parcelling writes
 * `count`, the capacity and then the whole array.
 */
package com.ixvevio.data.model;

import android.os.Parcel;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import app.util3.ChartUtils;

abstract class SciListBaseLong implements ISciListLong {

    /**
     * Only indexes 0 to count - 1 are live; the array length is the capacity.
     */
    public long[] items;
    public int count;
    public transient int modCount;

    /**
     * Creates a list backed by a long array of the specified capacity.
     *
     * @param capacity the initial capacity of the backing array.
     */
    public SciListBaseLong(int capacity) {
        if (capacity >= 0) {
            items = new long[capacity];
        } else {
            throw new IllegalArgumentException("capacity < 0");
        }
    }

    /**
     * Every element must be a Long. A boxed Integer such as 5 throws ClassCastException here,
     * because it cannot be cast to Long.
     */
    public static long[] toLongArray(Collection collection) {
        ChartUtils.requireNonNull(collection, "collection");
        long[] target = new long[collection.size()];
        int i = 0;
        for (Object element : collection) {
            target[i++] = (Long) element;
        }
        return target;
    }

    @Override
    public final void forEachItem(ActionType action) {
        // Bounds 0 and count skip the unused capacity.
        SciListUtil.instance.forEachLong(items, 0, count, action);
    }

    @Override
    public final void forEachItemInRange(int indexFrom, int indexTo, ActionType action) {
        long[] buffer = getBuffer();
        SciListUtil.instance.forEachLong(buffer, indexFrom, indexTo, action);
    }

    @Override
    public final double getDouble(int index) {
        // Conversion from long to double loses precision above 2^53; for example, 2^53 + 1 comes
        // back as 2^53. The index is not checked here.
        return getValue(index);
    }

    @Override
    public final Comparable getMinimum() {
        // Delegates straight to the shared utility instance with the live count.
        return SciListUtil.instance.minLong(items, count);
    }

    @Override
    public final long[] getArray() {
        return getBuffer();
    }


    public long[] getBuffer() {
        return items;
    }

    /**
     * Accepted range is 0 through count - 1 inclusive.
     */
    public final void checkIndex(int index) {
        if (index < 0 || index >= count) {
            throw new ArrayIndexOutOfBoundsException("SciList: index is out of bounds - " + Integer.toString(index));
        }
    }

    @Override
    public final Comparable getMaximum() {
        return SciListUtil.instance.maxLong(items, count);
    }

    @Override
    public final int indexOf(Object object) {
        // Only Long arguments can match: contains(5) passes an autoboxed Integer and returns
        // false, even when 5L is stored.
        if (object != null && object instanceof Long) {
            long value = (Long) object;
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
        if (object != null && object instanceof Long) {
            long value = (Long) object;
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
        // Removes only the first occurrence found by indexOf.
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
        SciListIterator iterator = new SciListIterator(this);
        while (iterator.hasNext()) {
            // Removes through the iterator so that traversal stays consistent while elements are
            // deleted.
            if (collection.contains((Long) iterator.next())) {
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
            if (!collection.contains((Long) iterator.next())) {
                iterator.remove();
                b = true;
            }
        }
        return b;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        for (Object element : collection) {
            if (!contains(element)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final ListIterator listIterator(int location) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object set(int index, Object object) {
        // A non-Long argument, including an Integer, throws ClassCastException before the null
        // check is reached.
        Long value = (Long) object;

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
        // index == count is accepted as an append position and skips checkIndex.
        if (index != count) {
            checkIndex(index);
        }
        long[] values = toLongArray(collection);
        // This hook takes the array first and then the index and length, an order that differs
        // from the int variant.
        return insertRange(values, index, values.length);
    }

    @Override
    public final Object remove(int index) {
        checkIndex(index);
        // The value is captured before removeAt so that it can be returned afterwards.
        long result = getValue(index);
        removeAt(index);
        return result;
    }

    @Override
    public final boolean add(Object object) {
        Long value = (Long) object;
        ChartUtils.requireNonNull(value, "object");
        addValue(value);
        return true;
    }

    @Override
    public final void add(int index, Object object) {
        Long value = (Long) object;

        ChartUtils.requireNonNull(value, "object");
        if (index != count) {
            checkIndex(index);
        }
        insertValue(index, value);
    }

    @Override
    public final boolean addAll(Collection collection) {
        final long[] values = toLongArray(collection);
        // Returns true even for an empty collection.
        addRange(values, values.length);
        return true;
    }

    @Override
    public final Object[] toArray(Object[] contents) {
        int size = count;
        // A larger contents array is filled in place, and slots past count are left unchanged.
        Object[] array = contents.length < size ? (Object[]) Array.newInstance(
                contents.getClass().getComponentType(), size) : contents;
        for (int i = 0; i < size; i++) {
            checkIndex(i);
            array[i] = getValue(i);
        }
        return array;
    }

    /**
     * Storage hooks called after the public methods have unboxed and, where they check,
     * bounds-checked their arguments.
     */
    public abstract long getValue(int i);

    public abstract long setValue(int i, long v);

    public abstract boolean insertRange(long[] values, int index, int count);

    public abstract void addRange(long[] values, int count);

    public abstract boolean insertValue(int i, long v);

    public abstract void addValue(long v);

    public abstract void removeAt(int i);



    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int parcelableFlags) {
        // The order is count, capacity, then the whole array including the unused tail; readers
        // must match it.
        dest.writeInt(count);
        dest.writeInt(items.length);
        dest.writeLongArray(items);
    }


    @Override
    public final boolean appendAll(ArrayList list) {
        // Always returns true, because addAll does.
        return addAll(list);
    }

    @Override
    public List subList(int fromIndex, int toIndex) {
        throw new UnsupportedOperationException();
    }
}
