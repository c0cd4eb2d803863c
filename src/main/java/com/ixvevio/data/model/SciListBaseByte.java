/*
 * Implements the List and ISciList contracts over a byte array and leaves storage to subclasses
 * through the abstract value methods at the end. Public List calls check the index, unbox the Byte
 * and then call getValueAt, setValueAt, insertValue, appendValue, insertArray, appendArray or
 * removeAt. The fields items and count are shared with subclasses: count says how many leading
 * slots of items hold values. The min/max scans and parceling read items directly. Iteration, bulk
 * removal and retention go through SciListIterator, while list iterators and sub-lists are not
 * supported.
 */
package com.ixvevio.data.model;

import android.os.Parcel;

import numeric.NumericKinds;
import app.util3.ChartUtils;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

abstract class SciListBaseByte implements ISciListByte {

	/**
	 * Backing storage, whose length is the capacity; only the first count slots are list values.
	 * It is public and getArray returns it as is, so outside code works on the same array.
	 */
	public byte[] items;
	/**
	 * Number of values in use; size, isEmpty and every bounds check read it. Nothing in this class
	 * writes it after construction, when it starts at 0.
	 */
	public int count;
	@SuppressWarnings({"UnusedDeclaration", "ModifiedButNotUsed"})
	public transient int modCount;
	
	/**
	 * Capacity 0 gives an empty array and an empty list, since count starts at 0; a negative
	 * capacity is rejected before anything is allocated.
	 */
	public SciListBaseByte(int capacity) {
        if (capacity < 0) {
            throw new IllegalArgumentException("capacity < 0");
        }
        items = new byte[capacity];
    }

	/**
	 * Unboxes each Byte in iteration order into a new array sized from collection.size(); a null
	 * element throws NullPointerException on unboxing.
	 */
	public static byte[] toByteArray(Collection<? extends Byte> collection) {
		ChartUtils.requireNonNull(collection, "collection");
		final byte[] result = new byte[collection.size()];
		
		int i = 0;
		for (Byte b : collection) 
			result[i++] = b;
		
		return result;
	}
	
	@Override
	public final void getMinMax(ActionType accept) {
		SciListUtil.helper.getMinMax(items, 0, count, accept);
	}
	
	/**
	 * Reads through getArray rather than the field, so a subclass that overrides getArray is
	 * scanned instead; the indices go straight to the helper with no range check here.
	 */
	@Override
	public final void getMinMaxInRange(int startIndex, int endIndex, ActionType accept) {
		byte[] items = getArray();
		SciListUtil.helper.getMinMax(items, startIndex, endIndex, accept);
	}
	
	/**
	 * Widens the primitive byte from getValueAt to double, e.g. -5 becomes -5.0; there is no
	 * bounds check of its own.
	 */
	@Override
	public final double getValueAsDouble(int i) {
		return getValueAt(i);
	}

	/**
	 * Returns true whatever the input, even for an empty list; addAll does the work.
	 */
	@Override
	public final boolean appendList(ArrayList<Byte> data) {
		addAll(data);
		return true;
	}

	
	/**
	 * The cast runs before the null check, so a non-Byte argument fails with ClassCastException.
	 * Location may equal count, which inserts at the end.
	 */
	@Override
    public final void add(int location, Object object) {
		final Byte data = (Byte) object;
        ChartUtils.requireNonNull(data, "object");
        checkIndex(location);
        insertValue(data, location);
    }

	@Override
    public final boolean add(Object object) {
		final Byte data = (Byte) object;
        ChartUtils.requireNonNull(data, "object");
        appendValue(data);
		return true;
    }

	/**
	 * Converts to a primitive array first, then appends arr.length values in one call; returns
	 * true even if the collection was empty.
	 */
	@Override
    public final boolean addAll(Collection<? extends Byte> collection) {
        byte[] arr = toByteArray(collection);
        appendArray(arr.length, arr);
		return true;
    }

	/**
	 * The index is checked before the collection is read, and the result is whatever insertArray
	 * reports.
	 */
	@Override
    public final boolean addAll(int location, Collection<? extends Byte> collection) {
        checkIndex(location);
        byte[] arr = toByteArray(collection);
        return insertArray(location, arr.length, arr);
    }

	/**
	 * For kind 0 the scan starts from the maxValue that NumericKinds gives for Byte and lowers it
	 * with each smaller value, so an empty list returns that start value unchanged. Other kinds
	 * are handed to SciListUtil.findByteMin.
	 */
	@Override
	public final Comparable getMin() {
		final ArrayHelper helper = SciListUtil.helper;
		final byte[] items = this.items;
		final int count = this.count;
		byte min;
		// kind 0 scans inline in blocks of 16 values, other kinds delegate to SciListUtil
		switch (helper.kind) {
			case 0: {
				min = (Byte) NumericKinds.forType(Byte.class).maxValue();
				int i = 0;
				// Lists of 16 or fewer values skip the unrolled part. Example: count 37 gives
				// blockEnd 37 - 5 = 32, so two blocks cover indices 0..31 and the tail loop covers
				// 32..36.
				if (count > 16) {
					int blockEnd = count - count % 16;
					for (; i != blockEnd; i += 16) {
						byte value0 = items[i];
						if (value0 < min) {
							min = value0;
						}
						byte value1 = items[i + 1];
						if (value1 < min) {
							min = value1;
						}
						byte value2 = items[i + 2];
						if (value2 < min) {
							min = value2;
						}
						byte value3 = items[i + 3];
						if (value3 < min) {
							min = value3;
						}
						byte value4 = items[i + 4];
						if (value4 < min) {
							min = value4;
						}
						byte value5 = items[i + 5];
						if (value5 < min) {
							min = value5;
						}
						byte value6 = items[i + 6];
						if (value6 < min) {
							min = value6;
						}
						byte value7 = items[i + 7];
						if (value7 < min) {
							min = value7;
						}
						byte value8 = items[i + 8];
						if (value8 < min) {
							min = value8;
						}
						byte value9 = items[i + 9];
						if (value9 < min) {
							min = value9;
						}
						byte value10 = items[i + 10];
						if (value10 < min) {
							min = value10;
						}
						byte value11 = items[i + 11];
						if (value11 < min) {
							min = value11;
						}
						byte value12 = items[i + 12];
						if (value12 < min) {
							min = value12;
						}
						byte value13 = items[i + 13];
						if (value13 < min) {
							min = value13;
						}
						byte value14 = items[i + 14];
						if (value14 < min) {
							min = value14;
						}
						byte value15 = items[i + 15];
						if (value15 < min) {
							min = value15;
						}
					}
				}
				// Tail loop: continues from where the blocks stopped, or from 0 when no block ran.
				for (; i != count; i++) {
					byte value = items[i];
					if (value < min) {
						min = value;
					}
				}
				break;
			}
			default:
				min = SciListUtil.findByteMin(count, items);
				break;
		}
		return min;
	}
	
	@Override
    public final boolean contains(Object object) {
        return indexOf(object) != -1;
    }

	/**
	 * Stops at the first element that is not found; an empty collection yields true. Each contains
	 * call is a linear scan, so the cost grows with list size times collection size.
	 */
	@Override
    public final boolean containsAll(Collection<?> collection) {
        for (Object o : collection) {
            if (!contains(o)) {
                return false;
            }
        }
        return true;
    }

	/**
	 * Returns 0, so no special content flags are reported for the parceled data.
	 */
	@Override
	public final int describeContents() {
		return 0;
	}
	
	/**
	 * Mirror of getMin: starts from the minValue NumericKinds gives for Byte and raises it with
	 * each larger value, in blocks of 16 plus a tail. An empty list returns the start value; kinds
	 * other than 0 use SciListUtil.findByteMax.
	 */
	@Override
	public final Comparable getMax() {
		final ArrayHelper helper = SciListUtil.helper;
		final byte[] items = this.items;
		final int count = this.count;
		byte max;
		// kind 0 scans inline in blocks of 16 values, other kinds delegate to SciListUtil
		switch (helper.kind) {
			case 0: {
				max = (Byte) NumericKinds.forType(Byte.class).minValue();
				int i = 0;
				if (count > 16) {
					int blockEnd = count - count % 16;
					for (; i != blockEnd; i += 16) {
						byte value0 = items[i];
						if (value0 > max) {
							max = value0;
						}
						byte value1 = items[i + 1];
						if (value1 > max) {
							max = value1;
						}
						byte value2 = items[i + 2];
						if (value2 > max) {
							max = value2;
						}
						byte value3 = items[i + 3];
						if (value3 > max) {
							max = value3;
						}
						byte value4 = items[i + 4];
						if (value4 > max) {
							max = value4;
						}
						byte value5 = items[i + 5];
						if (value5 > max) {
							max = value5;
						}
						byte value6 = items[i + 6];
						if (value6 > max) {
							max = value6;
						}
						byte value7 = items[i + 7];
						if (value7 > max) {
							max = value7;
						}
						byte value8 = items[i + 8];
						if (value8 > max) {
							max = value8;
						}
						byte value9 = items[i + 9];
						if (value9 > max) {
							max = value9;
						}
						byte value10 = items[i + 10];
						if (value10 > max) {
							max = value10;
						}
						byte value11 = items[i + 11];
						if (value11 > max) {
							max = value11;
						}
						byte value12 = items[i + 12];
						if (value12 > max) {
							max = value12;
						}
						byte value13 = items[i + 13];
						if (value13 > max) {
							max = value13;
						}
						byte value14 = items[i + 14];
						if (value14 > max) {
							max = value14;
						}
						byte value15 = items[i + 15];
						if (value15 > max) {
							max = value15;
						}
					}
				}
				for (; i != count; i++) {
					byte value = items[i];
					if (value > max) {
						max = value;
					}
				}
				break;
			}
			default:
				max = SciListUtil.findByteMax(count, items);
				break;
		}
		return max;
	}

	/**
	 * Rejects location == count, unlike add, then reads through getValueAt and boxes the result.
	 */
	@Override
    public final Byte get(int location) {
        checkElementIndex(location);
        return getValueAt(location);
    }

	/**
	 * Returns the backing array itself, unused slots past count included; writes through it change
	 * the list.
	 */
	public byte[] getArray() {
		return items;
	}

	/**
	 * Null or non-Byte arguments give -1 without a scan. Otherwise the walk goes up from 0 and
	 * returns the first index whose value equals the byte.
	 */
	@Override
    public final int indexOf(Object object) {
		if (object != null && object instanceof Byte) {
			byte data = ((Byte) object).byteValue();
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
    public final Iterator<Byte> iterator() {
    	return new SciListIterator<Byte>(this);
    }

	/**
	 * Same match as indexOf but walks down from count - 1, so it returns the last matching index.
	 */
	@Override
    public final int lastIndexOf(Object object) {
    	if (object != null && object instanceof Byte) {
            byte data = ((Byte) object).byteValue();
            for (int i = count - 1; i >= 0; i--) {
                if (data == getValueAt(i)) {
                    return i;
                }
            }
        }
        return -1;
    }

	/**
	 * Only the forward iterator from iterator() is provided; both list iterator forms throw.
	 */
	@Override
    public final ListIterator<Byte> listIterator() {
        throw new UnsupportedOperationException();
    }

	@Override
    public final ListIterator<Byte> listIterator(int location) {
        throw new UnsupportedOperationException();
    }

	@Override
	public final byte[] getRawArray() {
		return getArray();
	}
	
	/**
	 * Only the first match found by indexOf is removed. An argument that is not a Byte finds no
	 * match, so the call returns false.
	 */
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
	 * The value is read before removeAt, because afterwards that slot may hold a different
	 * element.
	 */
	@Override
    public final Byte remove(int location) {
        checkElementIndex(location);
        final byte value = getValueAt(location);
        removeAt(location);
        return value;
    }

	/**
	 * Walks the list with a SciListIterator and removes matches through it rather than by index;
	 * membership is decided by collection.contains on each boxed Byte.
	 */
	@Override
    public final boolean removeAll(Collection<?> collection) {
		ChartUtils.requireNonNull(collection, "collection");
		boolean modified = false;
        for (Iterator<Byte> iterator = new SciListIterator<Byte>(this); iterator.hasNext();) {
            if (collection.contains(iterator.next())) {
                iterator.remove();
                modified = true;
            }
        }
        return modified;
    }

	/**
	 * Inverse of removeAll: drops each element the collection lacks, so an empty collection clears
	 * the list and returns true if the list had elements.
	 */
	@Override
    public final boolean retainAll(Collection<?> collection) {
		ChartUtils.requireNonNull(collection, "collection");
		boolean modified = false;
        for (Iterator<Byte> iterator = new SciListIterator<Byte>(this); iterator.hasNext();) {
            if (!collection.contains(iterator.next())) {
                iterator.remove();
                modified = true;
            }
        }
        return modified;
    }

	/**
	 * Bound for insert positions, 0..count inclusive, so count itself (the append slot) passes.
	 */
	public final void checkIndex(int index) {
		if (index < 0 || index > count) throw new ArrayIndexOutOfBoundsException("SciList: index is out of bounds - " + Integer.toString(index));
	}

	/**
	 * Bound for existing elements, 0..count-1; on an empty list every index is rejected.
	 */
	private void checkElementIndex(int index) {
		if (index < 0 || index >= count) throw new ArrayIndexOutOfBoundsException("SciList: index is out of bounds - " + Integer.toString(index));
	}

	/**
	 * Cast before the null check as in add; returns whatever setValueAt gives back.
	 */
	@Override
    public final Byte set(int location, Object object)  {
		final Byte data = (Byte) object;
        ChartUtils.requireNonNull(data, "object");
        checkElementIndex(location);
        return setValueAt(data, location);
    }

	@Override
    public final int size() {
        return count;
    }

	@Override
    public List<Byte> subList(int start, int end) {
        throw new UnsupportedOperationException();
    }

	/**
	 * Boxes each of the count values into a new Object array of exactly count length.
	 */
	@Override
    public final Object[] toArray() {
        final int length = count;
		final Object[] objects = new Object[length];
        for (int i = 0; i < length; i++) { 
        	checkIndex(i);
			objects[i] = getValueAt(i);
        }
        return objects;
    }

	/**
	 * A too-short array is replaced by a new one with the same component type and length count. A
	 * long enough one is filled in place, and its slots from count on are left as they were.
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
			contents[i] = (T) (Byte) getValueAt(i);
		}
        return contents;
    }
	
	/**
	 * Writes count, then capacity, then the whole backing array including unused slots, so a
	 * reader must take them in that order.
	 */
	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeInt(count);
		out.writeInt(items.length);
		out.writeByteArray(items);
	}

 	/**
 	 * Subclass hooks: get, set, indexOf, remove and toArray reach elements only through these,
 	 * after checking indices and unboxing values. Argument order matters: the value comes first in
 	 * setValueAt and insertValue, and count comes before data in insertArray and appendArray.
 	 */
 	public abstract byte setValueAt(final byte item, final int location);

	public abstract byte getValueAt(final int location);

	public abstract boolean insertValue(final byte item, final int location);
	
	public abstract void appendValue(final byte item);
	
	public abstract boolean insertArray(final int startIndex, final int count, final byte[] data);
	
	public abstract void removeAt(final int location);
	
	public abstract void appendArray(final int count, final byte[] data);
}
