/*
 * Implements the List and ISciList contracts for Date values. Each Date is stored as an epoch
 * millisecond long from Date.getTime, and a new Date is built on every read. Public calls check
 * indices and then go through the abstract long methods at the end. Subclasses share items and
 * count, while min/max and parceling work on the raw long array. Two distinct Date objects with
 * the same time count as equal in search and removal.
 */
package com.ixvevio.data.model;

import android.os.Parcel;

import app.util3.ChartUtils;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

abstract class SciListBaseDate implements ISciListDate {

	/**
	 * Backing store of millisecond times; only the first count slots are values, and getArray
	 * returns this array as is.
	 */
	public long[] items;
	/**
	 * Number of used slots; nothing in this class writes it after construction, when it starts at
	 * 0.
	 */
	public int count;
	@SuppressWarnings({"UnusedDeclaration", "ModifiedButNotUsed"})
	public transient int modCount;
	
	/**
	 * A negative capacity is rejected; capacity 0 gives an empty array.
	 */
	public SciListBaseDate(int capacity) {
        if (capacity < 0) {
            throw new IllegalArgumentException("capacity < 0");
        }
        items = new long[capacity];
    }

	/**
	 * Converts each Date to getTime() in iteration order; a null element throws
	 * NullPointerException.
	 */
	public static long[] toLongArray(Collection<Date> collection) {
		ChartUtils.requireNonNull(collection, "collection");
		final long[] result = new long[collection.size()];
		
		int i = 0;
		for (Date value : collection) 
			result[i++] = value.getTime();
		
		return result;
	}
	
	/**
	 * The helper fills a fresh BillingProductsHolder(3) with the long extremes. These are wrapped
	 * as Dates before they reach accept, so the caller never sees raw longs.
	 */
	@Override
	public final void getMinMax(ActionType accept) {
		final ActionType minMax = new BillingProductsHolder(3);
		 
		SciListUtil.helper.getMinMax(items, 0, count, minMax);
		
		accept.accept(new Date((Long)minMax.min), new Date((Long)minMax.max));
	}
	
	/**
	 * Range form of getMinMax that reads through getArray; the indices reach the helper without a
	 * check here.
	 */
	@Override
	public final void getMinMaxInRange(int startIndex, int endIndex, ActionType accept) {
		final long[] items = getArray();
		final ActionType minMax = new BillingProductsHolder(3);
		
		SciListUtil.helper.getMinMax(items, startIndex, endIndex, minMax);
		
		accept.accept(new Date((Long)minMax.min), new Date((Long)minMax.max));
	}
	
	/**
	 * Returns the millisecond time widened to double, e.g. 1500 ms gives 1500.0.
	 */
	@Override
	public final double getValueAsDouble(int i) {
		return getValueAt(i);
	}

	@Override
	public final boolean appendList(ArrayList<Date> data) {
		addAll(data);
		return true;
	}

	/**
	 * The cast runs before the null check, so a non-Date argument throws ClassCastException;
	 * location may equal count to append.
	 */
	@Override
    public final void add(int location, Object object) {
		final Date data = (Date) object;
        ChartUtils.requireNonNull(data, "object");
        checkIndex(location);
        insertValue(location, data.getTime());
    }

	@Override
    public final boolean add(Object object) {
		final Date data = (Date) object;
        ChartUtils.requireNonNull(data, "object");
        appendValue(data.getTime());
		return true;
    }

	/**
	 * The unchecked cast is needed because toLongArray takes Collection<Date>; returns true even
	 * for an empty collection.
	 */
	@Override
    public final boolean addAll(Collection<? extends Date> collection) {
        long[] arr = toLongArray((Collection<Date>)collection);
        appendArray(arr, arr.length);
		return true;
    }

	@Override
    public final boolean addAll(int location, Collection<? extends Date> collection) {
        checkIndex(location);
        long[] arr = toLongArray((Collection<Date>)collection);
        return insertArray(arr, location, arr.length);
    }

	/**
	 * The helper finds the smallest millisecond value over the first count slots, and the result
	 * is wrapped in a new Date.
	 */
	@Override
	public final Comparable getMin() {
		return new Date(SciListUtil.helper.findMin(this.items, this.count));
	}
	
	@Override
    public final boolean contains(Object object) {
        return indexOf(object) != -1;
    }

	@Override
    public final boolean containsAll(Collection<?> collection) {
        for (Object o : collection) {
            if (!contains(o)) {
                return false;
            }
        }
        return true;
    }

	@Override
	public final int describeContents() {
		return 0;
	}
	
	@Override
	public final Comparable getMax() {
		return new Date(SciListUtil.helper.findMax(this.items, this.count));
	}

	/**
	 * checkIndex lets location == count through, so the second test rejects it; together they
	 * accept only 0..count-1.
	 */
	@Override
    public final Date get(int location) {
        checkIndex(location);
        if (location == count) throw new ArrayIndexOutOfBoundsException("SciList: index is out of bounds - " + Integer.toString(location));
        return new Date(getValueAt(location));
    }

	public long[] getArray() {
		return items;
	}

	/**
	 * Compares by millisecond time, so any Date with an equal getTime matches even if it is
	 * another object; null or a non-Date gives -1.
	 */
	@Override
    public final int indexOf(Object object) {
		if (object != null && object instanceof Date) {
			long data = ((Date) object).getTime();
			for (int i = 0; i < count; i++) {
				if (data == getValueAt(i)) {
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
    public final Iterator<Date> iterator() {
    	return new SciListIterator<Date>(this);
    }

	/**
	 * Same match as indexOf, but the walk goes from count - 1 down.
	 */
	@Override
    public final int lastIndexOf(Object object) {
    	if (object != null && object instanceof Date) {
            long data = ((Date) object).getTime();
            for (int i = count - 1; i >= 0; i--) {
                if (data == getValueAt(i)) {
                    return i;
                }
            }
        }
        return -1;
    }

	@Override
    public final ListIterator<Date> listIterator() {
        throw new UnsupportedOperationException();
    }

	@Override
    public final ListIterator<Date> listIterator(int location) {
        throw new UnsupportedOperationException();
    }

	@Override
	public final long[] getRawArray() {
		return getArray();
	}
	
	@Override
    public final boolean remove(Object object) {
        ChartUtils.requireNonNull(object, "object");
        final int index = indexOf(object);
        if (index != -1) {
            removeAt(index);
            return true;
        }
        return false;
    }

	/**
	 * Reads the value before removeAt, so the returned Date holds the removed time.
	 */
	@Override
    public final Date remove(int location) {
        checkIndex(location);
        if (location == count) throw new ArrayIndexOutOfBoundsException("SciList: index is out of bounds - " + Integer.toString(location));
        final long value = getValueAt(location);
        removeAt(location);
        return new Date(value);
    }

	/**
	 * Removes through the SciListIterator while walking; collection.contains is asked about each
	 * Date the iterator yields.
	 */
	@Override
    public final boolean removeAll(Collection<?> collection) {
		ChartUtils.requireNonNull(collection, "collection");
		boolean modified = false;
        for (Iterator<Date> iterator = new SciListIterator<Date>(this); iterator.hasNext();) {
            if (collection.contains(iterator.next())) {
                iterator.remove();
                modified = true;
            }
        }
        return modified;
    }

	@Override
    public final boolean retainAll(Collection<?> collection) {
		ChartUtils.requireNonNull(collection, "collection");
		boolean modified = false;
        for (Iterator<Date> iterator = new SciListIterator<Date>(this); iterator.hasNext();) {
            if (!collection.contains(iterator.next())) {
                iterator.remove();
                modified = true;
            }
        }
        return modified;
    }

	/**
	 * Accepts 0..count inclusive; methods that need an existing element add a separate location ==
	 * count test.
	 */
	public final void checkIndex(int index) {
		if (index < 0 || index > count) throw new ArrayIndexOutOfBoundsException("SciList: index is out of bounds - " + Integer.toString(index));
	}

	/**
	 * Returns a new Date built from whatever setValueAt returns.
	 */
	@Override
    public final Date set(int location,  Object object)  {
		final Date data = (Date) object;
        ChartUtils.requireNonNull(data, "object");
        checkIndex(location);
        if (location == count) throw new ArrayIndexOutOfBoundsException("SciList: index is out of bounds - " + Integer.toString(location));
        return new Date(setValueAt(location, data.getTime()));
    }

	@Override
    public final int size() {
        return count;
    }

	@Override
    public List<Date> subList(int start, int end) {
        throw new UnsupportedOperationException();
    }

	/**
	 * Each slot becomes a fresh Date, so changing an element of the returned array never changes
	 * the list.
	 */
	@Override
    public final Object[] toArray() {
        final int length = count;
		final Object[] objects = new Object[length];
        for (int i = 0; i < length; i++) { 
        	checkIndex(i);
			objects[i] = new Date(getValueAt(i));
        }
        return objects;
    }

	/**
	 * Same sizing rule as toArray(): a short array is replaced by one of length count, and a long
	 * one is filled in place with its tail untouched.
	 */
	@Override
    public final <T> T[] toArray(T[] contents) {
        if (contents.length < count) {
        	@SuppressWarnings("unchecked")
            final T[] newElements = (T[]) Array.newInstance(contents.getClass().getComponentType(), count);
            contents = newElements;
        }
        final int length = count;
		for (int i = 0; i < length; i++) { 
        	checkIndex(i);
            //noinspection unchecked
			contents[i] = (T) new Date(getValueAt(i));
		}
        return contents;
    }
	
	/**
	 * Writes count, capacity and the whole long array in that order, unused slots included.
	 */
	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeInt(count);
		out.writeInt(items.length);
		out.writeLongArray(items);
	}

 	/**
 	 * Subclass hooks on raw millisecond longs. Here location comes before the value, and
 	 * insertArray and appendArray take data before startIndex or count.
 	 */
 	public abstract long setValueAt(final int location, final long item);

	public abstract long getValueAt(final int location);

	public abstract boolean insertValue(final int location, final long item);
	
	public abstract void appendValue(final long item);
	
	public abstract boolean insertArray(final long[] data, final int startIndex, final int count);
	
	public abstract void removeAt(final int location);
	
	public abstract void appendArray(final long[] data, final int count);
}
