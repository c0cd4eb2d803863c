/*
 * Fixed-capacity ring buffers of 128 elements for double, float, long, int, short, byte and dates
 * held as long milliseconds, each with a smart subclass that reports itself sorted and answers
 * indexOf with a search. A buffer appends in slot order until it holds capacity items, then
 * overwrites the oldest slot. head is the physical slot of the newest item, or -1 while storage is
 * already oldest-first, and wrapIndex turns a logical position into a physical one from size and
 * head. toOrderedArray rotates storage in place through a half-size scratch array and resets head
 * to -1; the smart buffers call it before every search, so a search can move slots while get keeps
 * returning the same values. Insertion and subList are rejected with
 * UnsupportedOperationException.
 */
package com.ixvevio.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixvevio.core.model.DoubleValues;
import com.ixvevio.core.model.IntegerValues;

import search.IndexSearchMode;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public final class FifoBufferFactory {
    /**
     * Capacity shared by every buffer here. Each scratch array is half of it (64) because
     * toOrderedArray only ever stashes the shorter of the two ring segments, which is at most
     * size/2 and so at most 64 elements.
     */
    private static final int FifoBufferSize = 128;
    static {
        // Pairs each boxed element class with a factory whose createSciList builds the plain ring
        // buffer and whose createSmartList builds the sorted smart variant; Date is paired with
        // the long-backed date buffers.
        HashMap<Class<?>, SciListFactory<?>> sciListFactoryMap = new HashMap<Class<?>, SciListFactory<?>>();
        sciListFactoryMap.put(Double.class, new SciListFactory<Double>() {
            @Override
            public final ISciList createSciList() {
                return new DoubleFifoBuffer();
            }

            @Override
            public final ISmartList createSmartList() {
                return new SmartDoubleFifoBuffer();
            }
        });

        sciListFactoryMap.put(Float.class,       new SciListFactory<Float>() {

            @Override
            public final ISciList createSciList() {
                return new FloatFifoBuffer();
            }

            @Override
            public final ISmartList createSmartList() {
                return new SmartFloatFifoBuffer();
            }
        });

        sciListFactoryMap.put(Long.class,        new SciListFactory<Long>() {
            @Override
            public final ISciList createSciList() {
                return new LongFifoBuffer();
            }

            @Override
            public final ISmartList createSmartList() {
                return new SmartLongFifoBuffer();
            }
        });

        sciListFactoryMap.put(Integer.class,     new SciListFactory<Integer>() {
            @Override
            public final ISciList createSciList() {
                return new IntegerFifoBuffer();
            }

            @Override
            public final ISmartList createSmartList() {
                return new SmartIntegerFifoBuffer();
            }
        });

        sciListFactoryMap.put(Short.class,       new SciListFactory<Short>() {
            @Override
            public final ISciList createSciList() {
                return new ShortFifoBuffer();
            }

            @Override
            public final ISmartList createSmartList() {
                return new SmartShortFifoBuffer();
            }
        });

        sciListFactoryMap.put(Byte.class,        new SciListFactory<Byte>() {
            @Override
            public final ISciList createSciList() {
                return new ByteFifoBuffer();
            }

            @Override
            public final ISmartList createSmartList() {
                return new SmartByteFifoBuffer();
            }
        });

        sciListFactoryMap.put(Date.class,        new SciListFactory<Date>() {
            @Override
            public final ISciList createSciList() {
                return new DateFifoBuffer();
            }

            @Override
            public final ISmartList createSmartList() {
                return new SmartDateFifoBuffer();
            }
        });
    }

    // Maps a logical index to a physical one in the ring; head == -1 means the items are already in order
    public static int wrapIndex(int index, int size, int head) {
        // With head at -1, storage is oldest-first from slot 0, so logical and physical positions
        // match and no modulo is needed.
        if (head == -1) {
            return index;
        }

        // The oldest item sits one slot after head, so positions count from there and wrap by
        // size. With size 128 and head 5, logical 0 is slot 6 and logical 122 is (5 + 1 + 122) %
        // 128 = 0.
        return (head + 1 + index) % size;
    }

    /**
     * Ring buffer of up to 128 doubles on DoubleSciList's items, size and version fields. Writes
     * pick their slot through nextWriteIndex, reads and edits map through wrapIndex, and
     * toOrderedArray restores plain array order.
     */
    public static class DoubleFifoBuffer extends DoubleSciList {

        public static final Parcelable.Creator<DoubleFifoBuffer> CREATOR = new Parcelable.Creator<DoubleFifoBuffer>() {
            @Override
            public DoubleFifoBuffer createFromParcel(Parcel parcel) {
                return null;
            }

            @Override
            public DoubleFifoBuffer[] newArray(int i) {
                return new DoubleFifoBuffer[i];
            }
        };

        /**
         * Physical slot of the most recently written item once writing has wrapped or after
         * enqueueAll. At -1, items[0..size) is already oldest-first and appends go to slot size.
         */
        public int head = -1;
        public final int capacity;
        /**
         * Temporary holding area for toOrderedArray, cleared after each use; its capacity/2 length
         * bounds the shorter segment that rotation stashes.
         */
        public final double[] scratch;

        /**
         * The superclass is given FifoBufferSize, and capacity is set to the same value, which
         * nextWriteIndex and enqueueAll use for all wrap arithmetic.
         */
        public DoubleFifoBuffer() {
            super(FifoBufferSize);
            this.capacity = FifoBufferSize;
            this.scratch = new double[capacity / 2];
        }

        /**
         * Returns the slot the next item goes to and, in ring mode, advances head to it, so
         * callers must write that slot straight away.
         */
        private int nextWriteIndex() {
            // Append mode: while head is -1 and the buffer is not full, the next free slot is
            // simply size (slot 10 when 10 items are stored), and head stays -1.
            if (head < 0 && size != capacity) {
                return size;
            }

            // Ring mode: head moves one slot forward with wrap. A full buffer with head 127 writes
            // slot 0, and so does a full buffer still at -1, overwriting the oldest item.
            this.head = (head + 1) % capacity;

            // Keeps the write slot no further than size, the slot directly after the last stored
            // element, for when size is below capacity after a removal.
            if (head > size) {
                head = size;
            }

            return head;
        }

        /**
         * Rotates storage in place so the oldest item is at index 0, then returns the backing
         * array itself, whose valid entries are [0, size). When head is -1 nothing moves. Only the
         * layout changes, so version is left alone.
         */
        @Override
        public final double[] toOrderedArray() {
            if (head >= 0) {
                // headClone counts the newest items, in slots [0, head]; mainSize counts the older
                // items, in [headClone, size), which must move to the front.
                final int headClone = head + 1;
                final int mainSize = size - headClone;

                // The shorter segment goes through scratch, so it never needs more than capacity/2
                // slots. With size 128 and head 9, headClone is 10 and mainSize 118: slots 0..9
                // are stashed, 10..127 slide to 0..117 (arraycopy handles the overlap), and the
                // stash lands in 118..127.
                if (headClone < mainSize) {
                    System.arraycopy(items, 0, scratch, 0, headClone);
                    System.arraycopy(items, headClone, items, 0, mainSize);
                    System.arraycopy(scratch, 0, items, mainSize, headClone);
                    Arrays.fill(scratch, 0, headClone, 0d);
                } else {
                    // Here the older segment is the shorter one. With size 128 and head 99,
                    // mainSize is 28: slots 100..127 are stashed, slots 0..99 shift up to 28..127,
                    // and the stash fills 0..27.
                    System.arraycopy(items, headClone, scratch, 0, mainSize);
                    System.arraycopy(items, 0, items, mainSize, headClone);
                    System.arraycopy(scratch, 0, items, 0, mainSize);
                    Arrays.fill(scratch, 0, mainSize, 0d);
                }

                // Storage is now oldest-first, so wrapIndex and nextWriteIndex must treat it as
                // ordered again.
                head = -1;
            }

            return items;
        }

        /**
         * Adds one item at the newest end; once the buffer is full, the oldest item is overwritten
         * in place.
         */
        @Override
        public void enqueue(double item) {
            items[nextWriteIndex()] = item;
            // nextWriteIndex must run before this update, because in append mode it reads size as
            // the write slot.
            size = Math.min(size + 1, capacity);
            version++;
        }

        /**
         * startIndex is used as the number of leading elements of the array to append, not as a
         * position in it. All three branches leave head on the slot of the last element written,
         * or at -1 when storage ends oldest-first.
         */
        @Override
        public void enqueueAll(double[] items, int startIndex) {
            // Called for its slot and for its side effect on head, which every branch below then
            // overwrites.
            final int currentHead = nextWriteIndex();
            final int lengthToEnd = capacity - currentHead;

            // More than capacity items: only the last capacity of them survive, so they are copied
            // straight into slots 0..127 in order. With startIndex 200, that is elements 72..199.
            if (startIndex > capacity) {
                System.arraycopy(items, startIndex - capacity, this.items, 0, capacity);
                head = -1;
                size = capacity;
            } else if (startIndex < lengthToEnd) {
                // Fits without wrapping. With head -1, size 10 and startIndex 5, the elements go
                // to slots 10..14, size becomes 15 and head 14, the newest slot.
                System.arraycopy(items, 0, this.items, currentHead, startIndex);
                size = Math.min(size + startIndex, capacity);
                head = currentHead + startIndex - 1;
            } else {
                // Wraps around. From slot 120 with startIndex 20, lengthToEnd is 8, so 8 elements
                // fill 120..127, the other 12 fill 0..11, and head becomes 11. When the batch
                // exactly reaches the end, remaining is 0 and head returns to -1.
                final int remaining = startIndex - lengthToEnd;
                System.arraycopy(items, 0, this.items, currentHead, lengthToEnd);
                System.arraycopy(items, lengthToEnd, this.items, 0, remaining);
                size = Math.min(size + startIndex, capacity);
                head = remaining - 1;
            }

            // One version bump covers the whole batch.
            version++;
        }

        /**
         * Every insert form throws, so items only enter through enqueue and enqueueAll.
         */
        @Override
        public boolean insert(int i, double item) {
            throw new UnsupportedOperationException("Insert is not a supported operation on a FifoBuffer");
        }

        /**
         * On an empty buffer nothing happens and version stays unchanged. Otherwise slots [0,
         * size) are zeroed; these are the only slots wrapIndex can reach.
         */
        @Override
        public void clear() {
            if (size > 0) {
                Arrays.fill(items, 0, size, 0d);
                size = 0;
                head = -1;
                version++;
            }
        }

        @Override
        public boolean insertRange(double[] items, int startIndex, int numberToInsert) {
            throw new UnsupportedOperationException("Insert is not a supported operation on a FifoBuffer");
        }

        /**
         * Removes the logical item at index and closes the gap by shifting physical slots, so the
         * oldest-to-newest order stays readable through wrapIndex afterwards.
         */
        @Override
        public void removeAt(int index) {
            // startIdx is the slot being removed and endIdx the slot after it in logical order;
            // when head >= 0, endIdx is (startIdx + 1) % size.
            int startIdx = FifoBufferFactory.wrapIndex(index, size, head);
            index++;
            final int endIdx = FifoBufferFactory.wrapIndex(index, size, head);

            // Since endIdx is startIdx + 1 modulo size, this branch only runs when startIdx is the
            // last slot, size - 1, and endIdx is 0. The head adjustment and the copy then leave
            // slots in place, and zeroing slot size - 1 below drops the item.
            if (endIdx <= startIdx) {
                head -= endIdx;
                System.arraycopy(items, endIdx, items, 0, size - 1);
            } else {
                // Slides every later slot down by one. With head -1, size 5 and index 2, slots
                // 3..4 move to 2..3.
                System.arraycopy(items, endIdx, items, startIdx, size - endIdx);
            }
            // If the removed slot was at or before the newest slot, the newest item moved one slot
            // left with the shift: with head 9 and slot 3 removed, head becomes 8. With head 0 and
            // slot 0 removed, head drops to -1 and storage is ordered again.
            if (startIdx <= head) {
                head--;
            }
            // After the shift, the last slot holds a leftover copy or the removed item, so it is
            // zeroed before size shrinks.
            Arrays.fill(items, size - 1, size, 0d);
            size -= 1;
            version++;
        }

        /**
         * Overwrites in place at the mapped slot and returns the previous value; ring order and
         * head are unchanged, but version still increases.
         */
        @Override
        public double set(int index, double item) {
            final int idx = FifoBufferFactory.wrapIndex(index, size, head);
            final double old = items[idx];
            items[idx] = item;
            version++;
            return old;
        }

        /**
         * Reads through wrapIndex, so index 0 is the oldest item whether or not the ring has
         * wrapped.
         */
        @Override
        public final double get(int index) {
            final int idx = FifoBufferFactory.wrapIndex(index, size, head);
            return items[idx];
        }

        /**
         * No views over the ring are offered; any subList call throws.
         */
        @Override
        public final List<Double> subList(int start, int end) {
            throw new UnsupportedOperationException("SubList is not a supported operation on a Fifo Buffer");
        }

        /**
         * Appends capacity and then head after the superclass's data, so a reader must take them
         * after whatever the superclass wrote.
         */
        @Override
        public final void writeToParcel(Parcel out, int i) {
            super.writeToParcel(out, i);
            out.writeInt(capacity);
            out.writeInt(head);
        }

        /**
         * Resizes dst to the number of indices and hands the raw ring storage, together with head,
         * to SciListUtil, so unlike the smart indexOf this does not rotate storage.
         */
        @Override
        public final void copyInto(DoubleValues dst, IntegerValues indices) {
            final int indicesCount = indices.size();
            dst.setSize(indicesCount);
            final double[] dstItems = dst.getItemsArray();
            final int[] indexes = indices.getItemsArray();
            SciListUtil.INSTANCE.copyDoubles(items, head, dstItems, indexes, indicesCount);
        }
    }

    /**
     * Same ring buffer, reported as sorted and smart. Its overrides are final pass-throughs except
     * indexOf, which searches the ordered contents.
     */
    public static class SmartDoubleFifoBuffer extends DoubleFifoBuffer implements ISmartList {

        public static final Parcelable.Creator<SmartDoubleFifoBuffer> CREATOR = new Parcelable.Creator<SmartDoubleFifoBuffer>() {
            @Override
            public SmartDoubleFifoBuffer createFromParcel(Parcel parcel) {
                return null;
            }

            @Override
            public SmartDoubleFifoBuffer[] newArray(int i) {
                return new SmartDoubleFifoBuffer[i];
            }
        };

        /**
         * Reports sorted without inspecting the stored values.
         */
        @Override
        public final boolean isSorted() {
            return true;
        }

        @Override
        public final boolean isSmart() {
            return true;
        }

        @Override
        public final void enqueue(double item) {
            super.enqueue(item);
        }

        @Override
        public final void enqueueAll(double[] items, int startIndex) {
            super.enqueueAll(items, startIndex);
        }

        @Override
        public final void clear() {
            super.clear();
        }

        /**
         * super.insert throws first, so callers receive the base class's
         * UnsupportedOperationException with its message.
         */
        @Override
        public final boolean insert(int i, double item) {
            super.insert(i, item);
            throw new UnsupportedOperationException();
        }

        @Override
        public final boolean insertRange(double[] items, int startIndex, int numberToInsert) {
            super.insertRange(items, startIndex, numberToInsert);
            throw new UnsupportedOperationException();
        }

        @Override
        public final void removeAt(int index) {
            super.removeAt(index);
        }

        @Override
        public final double set(int index, double item) {
            return super.set(index, item);
        }

        /**
         * The value must be a Double or the cast throws ClassCastException. toOrderedArray runs
         * first, rotating storage and resetting head to -1, so the search gets oldest-to-newest
         * values in [0, size).
         */
        @Override
        public final int indexOf(Comparable value, IndexSearchMode mode) {
            Double item = (Double) value;
            return SciListUtil.INSTANCE.searchDoubles(toOrderedArray(), size, true, item, mode);
        }
    }

    /**
     * Float counterpart on FloatValues storage, with the same head, capacity and scratch scheme;
     * unlike the double buffer, set and insert take the value before the index.
     */
    public static class FloatFifoBuffer extends FloatValues {

        public static final Parcelable.Creator<FloatFifoBuffer> CREATOR = new Parcelable.Creator<FloatFifoBuffer>() {
            @Override
            public FloatFifoBuffer createFromParcel(Parcel parcel) {
                return null;
            }

            @Override
            public FloatFifoBuffer[] newArray(int i) {
                return new FloatFifoBuffer[i];
            }
        };

        /**
         * Newest item's slot once in ring mode. It stays -1 through plain appends until 128 floats
         * are stored, and a fresh or cleared buffer starts here.
         */
        public int head = -1;
        public final int capacity;
        /**
         * Half-size float stash used only inside toOrderedArray and zero-filled again before that
         * method returns.
         */
        public final float[] scratch;

        public FloatFifoBuffer() {
            super(FifoBufferSize);
            this.capacity = FifoBufferSize;
            this.scratch = new float[capacity / 2];
        }

        /**
         * Picks the write slot for enqueue and enqueueAll: slot size while appending, otherwise
         * the slot after head, which becomes the new head.
         */
        private int nextWriteIndex() {
            if (head < 0 && size != capacity) {
                return size;
            }

            // With 128 floats stored and head -1, the first overwrite targets slot 0 and head
            // becomes 0, so logical index 0 is slot 1, the oldest remaining value.
            this.head = ((head + 1) % capacity);
            // Caps the write slot at size, the first slot past the stored items.
            if (head > size) {
                head = size;
            }

            return head;
        }

        /**
         * Unwraps the ring into oldest-first order and hands back the live items array, not a
         * copy, so later enqueues write into the same array.
         */
        @Override
        public final float[] toOrderedArray() {
            if (head >= 0) {
                final int headClone = head + 1;
                final int mainSize = size - headClone;

                // Tie case: size 128 and head 63 give headClone 64 and mainSize 64, so the else
                // branch runs and the 64 older slots, 64..127, fill scratch exactly.
                if (headClone < mainSize) {
                    System.arraycopy(items, 0, scratch, 0, headClone);
                    System.arraycopy(items, headClone, items, 0, mainSize);
                    System.arraycopy(scratch, 0, items, mainSize, headClone);
                    Arrays.fill(scratch, 0, headClone, 0f);
                } else {
                    // The older slots are copied out first so the newer block 0..head can slide up
                    // over them without loss.
                    System.arraycopy(items, headClone, scratch, 0, mainSize);
                    System.arraycopy(items, 0, items, mainSize, headClone);
                    System.arraycopy(scratch, 0, items, 0, mainSize);
                    Arrays.fill(scratch, 0, mainSize, 0f);
                }

                head = -1;
            }

            return items;
        }

        /**
         * Writing happens before size grows; once size reaches 128 it stays there, and every
         * enqueue replaces the oldest float.
         */
        @Override
        public void enqueue(float item) {
            items[nextWriteIndex()] = item;
            size = Math.min(size + 1, capacity);
            version++;

        }

        /**
         * Bulk append of the first startIndex floats of the given array, leaving head on the last
         * slot written.
         */
        @Override
        public void enqueueAll(float[] items, int startIndex) {

            final int currentHead = nextWriteIndex();
            final int lengthToEnd = capacity - currentHead;

            // Oversized batch: all previous contents are replaced, and storage restarts
            // oldest-first with head -1 and size 128.
            if (startIndex > capacity) {
                System.arraycopy(items, startIndex - capacity, this.items, 0, capacity);
                head = -1;
                size = capacity;
            } else if (startIndex < lengthToEnd) {
                // From slot 100, a batch of 20 fits in 100..119 (lengthToEnd is 28); size grows by
                // 20 up to at most 128, and head becomes 119.
                System.arraycopy(items, 0, this.items, currentHead, startIndex);
                size = Math.min(size + startIndex, capacity);
                head = currentHead + startIndex - 1;
            } else {
                // With a full, ordered buffer, currentHead is 0, so a batch of exactly 128 floats
                // takes this branch: all of them land in 0..127, remaining is 0 and head ends at
                // -1.
                final int remaining = startIndex - lengthToEnd;
                System.arraycopy(items, 0, this.items, currentHead, lengthToEnd);
                System.arraycopy(items, lengthToEnd, this.items, 0, remaining);
                size = Math.min(size + startIndex, capacity);
                head = remaining - 1;
            }

            version++;
        }

        /**
         * Zeroes only [0, size), resets head so the next enqueue appends at slot 0, and skips the
         * version bump when already empty.
         */
        @Override
        public void clear() {
            if (size > 0) {
                Arrays.fill(items, 0, size, 0f);
                size = 0;
                head = -1;
                version++;
            }
        }

        /**
         * Both insert forms throw; the only ways in are enqueue and enqueueAll.
         */
        @Override
        public boolean insert(float item, int i) {
            throw new UnsupportedOperationException("Insert is not a supported operation on a FifoBuffer");
        }

        @Override
        public boolean insertRange(float[] items, int startIndex, int numberToInsert) {
            throw new UnsupportedOperationException("Insert is not a supported operation on a FifoBuffer");
        }

        /**
         * Deletes the float at logical position index and shifts later physical slots down by one.
         */
        @Override
        public void removeAt(int index) {
            int startIdx = FifoBufferFactory.wrapIndex(index, size, head);
            index++;
            final int endIdx = FifoBufferFactory.wrapIndex(index, size, head);
            if (endIdx <= startIdx) {
                head -= endIdx;
                System.arraycopy(items, endIdx, items, 0, size - 1);
            } else {
                // With head 40 and slot 90 removed, slots 91..127 move to 90..126 while the newest
                // block 0..40 is untouched, so head stays 40.
                System.arraycopy(items, endIdx, items, startIdx, size - endIdx);
            }
            // Removing a slot inside the newest block 0..head shifts the newest item left, so head
            // follows it down by one.
            if (startIdx <= head) {
                head--;
            }
            // Clears the vacated final slot before shrinking size.
            Arrays.fill(items, size - 1, size, 0f);
            size -= 1;
            version++;
        }

        /**
         * Value comes first, then the logical index; the old value at the mapped slot is returned.
         */
        @Override
        public float set(float item, int index) {
            final int idx = FifoBufferFactory.wrapIndex(index, size, head);
            final float old = items[idx];
            items[idx] = item;
            version++;
            return old;
        }

        /**
         * With head 10 and size 128, get(0) reads slot 11 and get(127) reads slot 10, the newest
         * float.
         */
        @Override
        public final float get(int index) {
            final int idx = FifoBufferFactory.wrapIndex(index, size, head);
            return items[idx];
        }

        @Override
        public final List<Float> subList(int start, int end) {
            throw new UnsupportedOperationException("SubList is not a supported operation on a Fifo Buffer");
        }

        /**
         * capacity and then head trail the FloatValues payload.
         */
        @Override
        public final void writeToParcel(Parcel out, int i) {
            super.writeToParcel(out, i);
            out.writeInt(capacity);
            out.writeInt(head);
        }

        /**
         * The destination holds doubles, so copyFloats fills a double array from float storage;
         * dst is first resized to one entry per index.
         */
        @Override
        public final void copyInto(DoubleValues dst, IntegerValues indices) {
            final int indicesCount = indices.size();
            dst.setSize(indicesCount);
            final double[] dstItems = dst.getItemsArray();
            final int[] indexes = indices.getItemsArray();
            SciListUtil.INSTANCE.copyFloats(items, head, dstItems, indexes, indicesCount);
        }
    }

    /**
     * Sorted, smart variant of the float ring buffer; its mutators are final and delegate
     * unchanged.
     */
    public static class SmartFloatFifoBuffer extends FloatFifoBuffer implements ISmartList {

        public static final Parcelable.Creator<SmartFloatFifoBuffer> CREATOR = new Parcelable.Creator<SmartFloatFifoBuffer>() {
            @Override
            public SmartFloatFifoBuffer createFromParcel(Parcel parcel) {
                return null;
            }

            @Override
            public SmartFloatFifoBuffer[] newArray(int i) {
                return new SmartFloatFifoBuffer[i];
            }
        };

        /**
         * Returns true whatever floats were enqueued.
         */
        @Override
        public final boolean isSorted() {
            return true;
        }

        @Override
        public final boolean isSmart() {
            return true;
        }

        @Override
        public final void enqueue(float item) {
            super.enqueue(item);
        }

        @Override
        public final void enqueueAll(float[] items, int startIndex) {
            super.enqueueAll(items, startIndex);
        }

        @Override
        public final void clear() {
            super.clear();
        }

        /**
         * The base insert throws before the second throw here can run.
         */
        @Override
        public final boolean insert(float item, int i) {
            super.insert(item, i);
            throw new UnsupportedOperationException();
        }

        @Override
        public final boolean insertRange(float[] items, int startIndex, int numberToInsert) {
            super.insertRange(items, startIndex, numberToInsert);
            throw new UnsupportedOperationException();
        }

        @Override
        public final void removeAt(int index) {
            super.removeAt(index);
        }

        @Override
        public final float set(float item, int index) {
            return super.set(item, index);
        }

        /**
         * Requires a Float argument. Ordering storage first means a search can reorder slots and
         * reset head, though get returns the same values afterwards.
         */
        @Override
        public final int indexOf(Comparable value, IndexSearchMode mode) {
            Float item = (Float) value;
            return SciListUtil.INSTANCE.searchFloats(toOrderedArray(), size, true, item, mode);
        }
    }

    /**
     * long ring buffer on LongValues, following the double buffer's layout and method signatures.
     */
    public static class LongFifoBuffer extends LongValues {

        public static final Parcelable.Creator<LongFifoBuffer> CREATOR = new Parcelable.Creator<LongFifoBuffer>() {
            @Override
            public LongFifoBuffer createFromParcel(Parcel parcel) {
                return null;
            }

            @Override
            public LongFifoBuffer[] newArray(int i) {
                return new LongFifoBuffer[i];
            }
        };

        /**
         * -1 while storage is oldest-first; otherwise the slot holding the latest long.
         */
        public int head = -1;
        public final int capacity;
        /**
         * 64 longs of spare room for the rotation in toOrderedArray.
         */
        public final long[] scratch;

        public LongFifoBuffer() {
            super(FifoBufferSize);
            this.capacity = FifoBufferSize;
            this.scratch = new long[capacity / 2];
        }

        /**
         * Slot picker with a side effect: in ring mode each call moves head, so calling it without
         * writing would skip a slot.
         */
        private int nextWriteIndex() {
            if (head < 0 && size != capacity) {
                return size;
            }

            // For example, head 126 moves to 127, and head 127 wraps to 0.
            this.head = ((head + 1) % capacity);
            if (head > size) {
                head = size;
            }

            return head;
        }

        /**
         * Rotation uses size, not capacity, so only occupied slots move and the rest of the array
         * is left as is.
         */
        @Override
        public final long[] toOrderedArray() {
            if (head >= 0) {
                final int headClone = head + 1;
                final int mainSize = size - headClone;

                // After removals size may be below capacity. With size 100 and head 29, the 30
                // newest in slots 0..29 go to scratch, 30..99 slide to 0..69, and the stash fills
                // 70..99.
                if (headClone < mainSize) {
                    System.arraycopy(items, 0, scratch, 0, headClone);
                    System.arraycopy(items, headClone, items, 0, mainSize);
                    System.arraycopy(scratch, 0, items, mainSize, headClone);
                    Arrays.fill(scratch, 0, headClone, 0L);
                } else {
                    System.arraycopy(items, headClone, scratch, 0, mainSize);
                    System.arraycopy(items, 0, items, mainSize, headClone);
                    System.arraycopy(scratch, 0, items, 0, mainSize);
                    Arrays.fill(scratch, 0, mainSize, 0L);
                }

                head = -1;
            }

            return items;
        }

        /**
         * Single-item append; Math.min keeps size from passing capacity.
         */
        @Override
        public void enqueue(long item) {
            items[nextWriteIndex()] = item;
            size = Math.min(size + 1, capacity);
            version++;
        }

        /**
         * startIndex is the count of leading longs to append. The branch taken depends on whether
         * that count exceeds capacity, fits before slot 128, or wraps.
         */
        @Override
        public void enqueueAll(long[] items, int startIndex) {
            final int currentHead = nextWriteIndex();
            final int lengthToEnd = capacity - currentHead;

            // For example, 300 longs keep only elements 172..299.
            if (startIndex > capacity) {
                System.arraycopy(items, startIndex - capacity, this.items, 0, capacity);
                head = -1;
                size = capacity;
            } else if (startIndex < lengthToEnd) {
                System.arraycopy(items, 0, this.items, currentHead, startIndex);
                size = Math.min(size + startIndex, capacity);
                head = currentHead + startIndex - 1;
            } else {
                // Split copy: lengthToEnd longs fill the tail slots and the rest restart at slot
                // 0.
                final int remaining = startIndex - lengthToEnd;
                System.arraycopy(items, 0, this.items, currentHead, lengthToEnd);
                System.arraycopy(items, lengthToEnd, this.items, 0, remaining);
                // Size never passes capacity; older items overwritten by the wrap are no longer
                // counted.
                size = Math.min(size + startIndex, capacity);
                head = remaining - 1;
            }
            version++;
        }

        /**
         * Rejected outright; the buffer only grows at its newest end.
         */
        @Override
        public boolean insert(int i, long item) {
            throw new UnsupportedOperationException("Insert is not a supported operation on a FifoBuffer");
        }

        /**
         * Returns to the empty append state; version moves only if something was removed.
         */
        @Override
        public void clear() {
            if (size > 0) {
                Arrays.fill(items, 0, size, 0L);
                size = 0;
                head = -1;
                version++;
            }
        }

        @Override
        public boolean insertRange(long[] items, int startIndex, int numberToInsert) {
            throw new UnsupportedOperationException("Insert is not a supported operation on a FifoBuffer");
        }

        /**
         * Removal keeps logical order: slots after the removed one move down one place, and head
         * is adjusted when the newest block shifted.
         */
        @Override
        public void removeAt(int index) {
            int startIdx = FifoBufferFactory.wrapIndex(index, size, head);
            index++;
            final int endIdx = FifoBufferFactory.wrapIndex(index, size, head);

            // Only the wrap from slot size - 1 to endIdx 0 reaches here; nothing is moved, and the
            // final-slot clear below does the removal.
            if (endIdx <= startIdx) {
                head -= endIdx;
                System.arraycopy(items, endIdx, items, 0, size - 1);
            } else {
                System.arraycopy(items, endIdx, items, startIdx, size - endIdx);
            }
            // With head 0 and slot 0 removed (the newest item), slots 1..127 have shifted to
            // 0..126 and head becomes -1, leaving the survivors oldest-first.
            if (startIdx <= head) {
                head--;
            }
            // Wipes the leftover value in the last slot.
            Arrays.fill(items, size - 1, size, 0L);
            size -= 1;
            version++;
        }

        /**
         * Mapped overwrite returning the old long; version increases even if the new value equals
         * the old one.
         */
        @Override
        public long set(int index, long item) {
            final int idx = FifoBufferFactory.wrapIndex(index, size, head);
            final long old = items[idx];
            items[idx] = item;
            version++;
            return old;
        }

        /**
         * Logical read; index size - 1 is the newest long.
         */
        @Override
        public final long get(int index) {
            final int idx = FifoBufferFactory.wrapIndex(index, size, head);
            return items[idx];
        }

        @Override
        public final List<Long> subList(int start, int end) {
            throw new UnsupportedOperationException("SubList is not a supported operation on a Fifo Buffer");
        }

        /**
         * The trailing capacity and head record the ring layout alongside the LongValues data.
         */
        @Override
        public final void writeToParcel(Parcel out, int i) {
            super.writeToParcel(out, i);
            out.writeInt(capacity);
            out.writeInt(head);
        }

        /**
         * Longs go into a double destination through copyLongs, which receives head, without
         * rotating storage first.
         */
        @Override
        public final void copyInto(DoubleValues dst, IntegerValues indices) {
            final int indicesCount = indices.size();
            dst.setSize(indicesCount);
            final double[] dstItems = dst.getItemsArray();
            final int[] indexes = indices.getItemsArray();
            SciListUtil.INSTANCE.copyLongs(items, head, dstItems, indexes, indicesCount);
        }
    }

    /**
     * Sorted smart long buffer; indexOf is its only override with its own logic.
     */
    public static class SmartLongFifoBuffer extends LongFifoBuffer implements ISmartList {

        public static final Parcelable.Creator<SmartLongFifoBuffer> CREATOR = new Parcelable.Creator<SmartLongFifoBuffer>() {
            @Override
            public SmartLongFifoBuffer createFromParcel(Parcel parcel) {
                return null;
            }

            @Override
            public SmartLongFifoBuffer[] newArray(int i) {
                return new SmartLongFifoBuffer[i];
            }
        };

        /**
         * Hard-coded true; the buffer never checks the order of its values.
         */
        @Override
        public final boolean isSorted() {
            return true;
        }

        @Override
        public final boolean isSmart() {
            return true;
        }

        @Override
        public final void enqueue(long item) {
            super.enqueue(item);
        }

        @Override
        public final void enqueueAll(long[] items, int startIndex) {
            super.enqueueAll(items, startIndex);
        }

        @Override
        public final void clear() {
            super.clear();
        }

        /**
         * super.insert already throws UnsupportedOperationException with a message.
         */
        @Override
        public final boolean insert(int i, long item) {
            super.insert(i, item);
            throw new UnsupportedOperationException();
        }

        @Override
        public final boolean insertRange(long[] items, int startIndex, int numberToInsert) {
            super.insertRange(items, startIndex, numberToInsert);
            throw new UnsupportedOperationException();
        }

        @Override
        public final void removeAt(int index) {
            super.removeAt(index);
        }

        @Override
        public final long set(int index, long item) {
            return super.set(index, item);
        }

        /**
         * Casts to Long, unwraps the ring, then searches the first size entries.
         */
        @Override
        public final int indexOf(Comparable value, IndexSearchMode mode) {
            Long item = (Long) value;
            return SciListUtil.INSTANCE.searchLongs(toOrderedArray(), size, true, item, mode);
        }
    }

    /**
     * int ring buffer on IntValues, with the same slot, head and scratch rules as the double
     * buffer.
     */
    public static class IntegerFifoBuffer extends IntValues {

        public static final Parcelable.Creator<IntegerFifoBuffer> CREATOR = new Parcelable.Creator<IntegerFifoBuffer>() {
            @Override
            public IntegerFifoBuffer createFromParcel(Parcel parcel) {
                return null;
            }

            @Override
            public IntegerFifoBuffer[] newArray(int i) {
                return new IntegerFifoBuffer[i];
            }
        };

        /**
         * -1 for oldest-first storage; otherwise the newest int's slot.
         */
        public int head = -1;
        public final int capacity;
        /**
         * Rotation stash of capacity/2 ints.
         */
        public final int[] scratch;

        public IntegerFifoBuffer() {
            super(FifoBufferSize);
            this.capacity = FifoBufferSize;
            this.scratch = new int[capacity / 2];
        }

        /**
         * Returns size while appending; once full or in ring mode, it advances head and returns
         * it.
         */
        private int nextWriteIndex() {
            if (head < 0 && size != capacity) {
                return size;
            }

            this.head = ((head + 1) % capacity);
            if (head > size) {
                head = size;
            }
            return head;
        }

        /**
         * Unwraps in place; when head is already -1, the array is returned untouched.
         */
        @Override
        public final int[] toOrderedArray() {
            if (head >= 0) {
                final int headClone = head + 1;
                final int mainSize = size - headClone;

                // With size 128 and head 0, headClone 1 is the shorter side: one int is stashed,
                // 127 slide down, and the stashed int lands in slot 127.
                if (headClone < mainSize) {
                    System.arraycopy(items, 0, scratch, 0, headClone);
                    System.arraycopy(items, headClone, items, 0, mainSize);
                    System.arraycopy(scratch, 0, items, mainSize, headClone);
                    Arrays.fill(scratch, 0, headClone, 0);
                } else {
                    System.arraycopy(items, headClone, scratch, 0, mainSize);
                    System.arraycopy(items, 0, items, mainSize, headClone);
                    System.arraycopy(scratch, 0, items, 0, mainSize);
                    Arrays.fill(scratch, 0, mainSize, 0);
                }

                head = -1;
            }

            return items;
        }

        /**
         * Writes at the picked slot, then caps size at 128.
         */
        @Override
        public void enqueue(int item) {
            items[nextWriteIndex()] = item;
            size = Math.min(size + 1, capacity);
            version++;
        }

        /**
         * Appends the first startIndex ints. A count of 0 in append mode copies nothing yet sets
         * head to size - 1, which keeps the same order but switches to ring mode.
         */
        @Override
        public void enqueueAll(int[] items, int startIndex) {
            final int currentHead = nextWriteIndex();
            final int lengthToEnd = capacity - currentHead;

            // Batch longer than capacity: its last 128 ints are copied from offset startIndex -
            // 128.
            if (startIndex > capacity) {
                System.arraycopy(items, startIndex - capacity, this.items, 0, capacity);
                head = -1;
                size = capacity;
            } else if (startIndex < lengthToEnd) {
                System.arraycopy(items, 0, this.items, currentHead, startIndex);
                size = Math.min(size + startIndex, capacity);
                head = currentHead + startIndex - 1;
            } else {
                // remaining is how many ints wrap to slot 0; head ends on the last of them.
                final int remaining = startIndex - lengthToEnd;
                System.arraycopy(items, 0, this.items, currentHead, lengthToEnd);
                System.arraycopy(items, lengthToEnd, this.items, 0, remaining);
                size = Math.min(size + startIndex, capacity);
                head = remaining - 1;
            }

            version++;
        }

        /**
         * Unsupported; the buffer only accepts appends.
         */
        @Override
        public boolean insert(int i, int item) {
            throw new UnsupportedOperationException("Insert is not a supported operation on a FifoBuffer");
        }

        /**
         * An empty buffer is left alone; otherwise the used slots are zeroed and the buffer
         * returns to append mode.
         */
        @Override
        public void clear() {
            if (size > 0) {
                Arrays.fill(items, 0, size, 0);
                size = 0;
                head = -1;
                version++;
            }
        }

        @Override
        public boolean insertRange(int[] items, int startIndex, int numberToInsert) {
            throw new UnsupportedOperationException("Insert is not a supported operation on a FifoBuffer");
        }

        /**
         * Works from two mapped slots: the removed one and its logical successor.
         */
        @Override
        public void removeAt(int index) {
            int startIdx = FifoBufferFactory.wrapIndex(index, size, head);
            index++;
            final int endIdx = FifoBufferFactory.wrapIndex(index, size, head);
            if (endIdx <= startIdx) {
                head -= endIdx;
                System.arraycopy(items, endIdx, items, 0, size - 1);
            } else {
                // Removing the last item of an ordered buffer copies nothing, since size - endIdx
                // is 0, and the clear below does the work.
                System.arraycopy(items, endIdx, items, startIdx, size - endIdx);
            }
            // When the removed slot lies within 0..head, the newest item shifted left, so head
            // decrements.
            if (startIdx <= head) {
                head--;
            }
            Arrays.fill(items, size - 1, size, 0);
            size -= 1;
            version++;
        }

        /**
         * Overwrite by logical index; returns the replaced int.
         */
        @Override
        public int set(int index, int item) {
            final int idx = FifoBufferFactory.wrapIndex(index, size, head);
            final int old = items[idx];
            items[idx] = item;
            version++;
            return old;
        }

        /**
         * Logical index 0 is slot head + 1, or slot 0 while head is -1.
         */
        @Override
        public final int get(int index) {
            final int idx = FifoBufferFactory.wrapIndex(index, size, head);
            return items[idx];
        }

        @Override
        public final List<Integer> subList(int start, int end) {
            throw new UnsupportedOperationException("SubList is not a supported operation on a Fifo Buffer");
        }

        /**
         * capacity and head follow the IntValues data.
         */
        @Override
        public final void writeToParcel(Parcel out, int i) {
            super.writeToParcel(out, i);
            out.writeInt(capacity);
            out.writeInt(head);
        }

        /**
         * Copies the selected ints into the double dst via copyInts, passing the raw ring and
         * head.
         */
        @Override
        public final void copyInto(DoubleValues dst, IntegerValues indices) {
            final int indicesCount = indices.size();
            dst.setSize(indicesCount);
            final double[] dstItems = dst.getItemsArray();
            final int[] indexes = indices.getItemsArray();
            SciListUtil.INSTANCE.copyInts(items, head, dstItems, indexes, indicesCount);
        }
    }

    /**
     * Sorted smart variant over IntegerFifoBuffer.
     */
    public static class SmartIntegerFifoBuffer extends IntegerFifoBuffer implements ISmartList {

        public static final Parcelable.Creator<SmartIntegerFifoBuffer> CREATOR = new Parcelable.Creator<SmartIntegerFifoBuffer>() {
            @Override
            public SmartIntegerFifoBuffer createFromParcel(Parcel parcel) {
                return null;
            }

            @Override
            public SmartIntegerFifoBuffer[] newArray(int i) {
                return new SmartIntegerFifoBuffer[i];
            }
        };

        /**
         * Returns true without inspecting the stored ints.
         */
        @Override
        public final boolean isSorted() {
            return true;
        }

        @Override
        public final boolean isSmart() {
            return true;
        }

        @Override
        public final void enqueue(int item) {
            super.enqueue(item);
        }

        @Override
        public final void enqueueAll(int[] items, int startIndex) {
            super.enqueueAll(items, startIndex);
        }

        @Override
        public final void clear() {
            super.clear();
        }

        /**
         * The parent insert throws first.
         */
        @Override
        public final boolean insert(int i, int item) {
            super.insert(i, item);
            throw new UnsupportedOperationException();
        }

        @Override
        public final boolean insertRange(int[] items, int startIndex, int numberToInsert) {
            super.insertRange(items, startIndex, numberToInsert);
            throw new UnsupportedOperationException();
        }

        @Override
        public final void removeAt(int index) {
            super.removeAt(index);
        }

        @Override
        public final int set(int index, int item) {
            return super.set(index, item);
        }

        /**
         * Needs an Integer; the search runs on the rotated backing array, limited to size.
         */
        @Override
        public final int indexOf(Comparable value, IndexSearchMode mode) {
            Integer item = (Integer) value;
            return SciListUtil.INSTANCE.searchInts(toOrderedArray(), size, true, item, mode);
        }
    }

    /**
     * short ring buffer on ShortValues with the same scheme as the double buffer.
     */
    public static class ShortFifoBuffer extends ShortValues {

        public static final Parcelable.Creator<ShortFifoBuffer> CREATOR = new Parcelable.Creator<ShortFifoBuffer>() {
            @Override
            public ShortFifoBuffer createFromParcel(Parcel parcel) {
                return null;
            }

            @Override
            public ShortFifoBuffer[] newArray(int i) {
                return new ShortFifoBuffer[i];
            }
        };

        /**
         * Ring position of the newest short, or -1 when storage is ordered.
         */
        public int head = -1;
        public final int capacity;
        /**
         * 64 shorts for rotation.
         */
        public final short[] scratch;

        public ShortFifoBuffer() {
            super(FifoBufferSize);
            this.capacity = FifoBufferSize;
            this.scratch = new short[capacity / 2];
        }

        /**
         * Write-slot chooser shared by enqueue and enqueueAll.
         */
        private int nextWriteIndex() {
            if (head < 0 && size != capacity) {
                return size;
            }

            // Ring-mode step; it wraps by capacity, not size.
            this.head = ((head + 1) % capacity);

            if (head > size) {
                head = size;
            }

            return head;
        }

        /**
         * Example: size 128 and head 126 give headClone 127 and mainSize 1, so the single older
         * slot 127 is stashed, 0..126 shift up to 1..127, and the stash goes to slot 0.
         */
        @Override
        public final short[] toOrderedArray() {
            if (head >= 0) {
                final int headClone = head + 1;
                final int mainSize = size - headClone;

                if (headClone < mainSize) {
                    System.arraycopy(items, 0, scratch, 0, headClone);
                    System.arraycopy(items, headClone, items, 0, mainSize);
                    System.arraycopy(scratch, 0, items, mainSize, headClone);
                    // Arrays.fill on a short array needs a short value, hence the casts on the
                    // zero fills.
                    Arrays.fill(scratch, 0, headClone, (short)0);
                } else {
                    System.arraycopy(items, headClone, scratch, 0, mainSize);
                    System.arraycopy(items, 0, items, mainSize, headClone);
                    System.arraycopy(scratch, 0, items, 0, mainSize);
                    Arrays.fill(scratch, 0, mainSize, (short)0);
                }

                head = -1;
            }

            return items;
        }

        /**
         * Appends one short, overwriting the oldest once 128 are held.
         */
        @Override
        public void enqueue(short item) {
            items[nextWriteIndex()] = item;
            size = Math.min(size + 1, capacity);
            version++;
        }

        /**
         * Example: a full, ordered buffer given a batch of 5. nextWriteIndex makes head 0, the
         * batch goes to slots 0..4 and head becomes 4, so logical 0 is then slot 5.
         */
        @Override
        public void enqueueAll(short[] items, int startIndex) {
            final int currentHead = nextWriteIndex();
            final int lengthToEnd = capacity - currentHead;

            // Too many items: only the final 128 are kept.
            if (startIndex > capacity) {
                System.arraycopy(items, startIndex - capacity, this.items, 0, capacity);
                head = -1;
                size = capacity;
            } else if (startIndex < lengthToEnd) {
                System.arraycopy(items, 0, this.items, currentHead, startIndex);
                size = Math.min(size + startIndex, capacity);
                head = currentHead + startIndex - 1;
            } else {
                // The batch is split between the tail and the start of storage.
                final int remaining = startIndex - lengthToEnd;
                System.arraycopy(items, 0, this.items, currentHead, lengthToEnd);
                System.arraycopy(items, lengthToEnd, this.items, 0, remaining);
                size = Math.min(size + startIndex, capacity);
                head = remaining - 1;
            }

            version++;
        }

        /**
         * Zeroes the used slots and restores append mode; an empty buffer is left unchanged.
         */
        @Override
        public void clear() {
            if (size > 0) {
                Arrays.fill(items, 0, size, (short)0);
                size = 0;
                head = -1;
                version++;
            }
        }

        /**
         * Unsupported, like every insert form here.
         */
        @Override
        public boolean insert(int i, short item) {
            throw new UnsupportedOperationException("Insert is not a supported operation on a FifoBuffer");
        }

        @Override
        public boolean insertRange(short[] items, int startIndex, int numberToInsert) {
            throw new UnsupportedOperationException("Insert is not a supported operation on a FifoBuffer");
        }

        /**
         * Removes one logical item; later slots shift down, and head follows if the newest block
         * moved.
         */
        @Override
        public void removeAt(int index) {
            int startIdx = FifoBufferFactory.wrapIndex(index, size, head);
            index++;
            final int endIdx = FifoBufferFactory.wrapIndex(index, size, head);
            if (endIdx <= startIdx) {
                head -= endIdx;
                System.arraycopy(items, endIdx, items, 0, size - 1);
            } else {
                System.arraycopy(items, endIdx, items, startIdx, size - endIdx);
            }
            // Removed slot at or before head: the newest short is now one slot lower.
            if (startIdx <= head) {
                head--;
            }
            // Clears the leftover value in the old last slot.
            Arrays.fill(items, size - 1, size, (short)0);
            size -= 1;
            version++;
        }

        /**
         * Writes through the mapped slot and returns the previous short.
         */
        @Override
        public short set(int index, short item) {
            final int idx = FifoBufferFactory.wrapIndex(index, size, head);
            final short old = items[idx];
            items[idx] = item;
            version++;
            return old;
        }

        /**
         * Reads through wrapIndex; index 0 is the oldest short.
         */
        @Override
        public final short get(int index) {
            final int idx = FifoBufferFactory.wrapIndex(index, size, head);
            return items[idx];
        }

        @Override
        public final List<Short> subList(int start, int end) {
            throw  new UnsupportedOperationException("SubList is not a supported operation on a Fifo Buffer");    
        }

        /**
         * The ring's capacity and head are appended after the ShortValues data.
         */
        @Override
        public final void writeToParcel(Parcel out, int i) {
            super.writeToParcel(out, i);
            out.writeInt(capacity);
            out.writeInt(head);
        }

        /**
         * Selected shorts go into a double destination via copyShorts, given the unrotated storage
         * and head.
         */
        @Override
        public final void copyInto(DoubleValues dst, IntegerValues indices) {
            final int indicesCount = indices.size();
            dst.setSize(indicesCount);
            final double[] dstItems = dst.getItemsArray();
            final int[] indexes = indices.getItemsArray();
            SciListUtil.INSTANCE.copyShorts(items, head, dstItems, indexes, indicesCount);
        }
    }

    /**
     * Sorted smart view of ShortFifoBuffer.
     */
    public static class SmartShortFifoBuffer extends ShortFifoBuffer implements ISmartList {

        public static final Parcelable.Creator<SmartShortFifoBuffer> CREATOR = new Parcelable.Creator<SmartShortFifoBuffer>() {
            @Override
            public SmartShortFifoBuffer createFromParcel(Parcel parcel) {
                return null;
            }

            @Override
            public SmartShortFifoBuffer[] newArray(int i) {
                return new SmartShortFifoBuffer[i];
            }
        };

        /**
         * Constant true.
         */
        @Override
        public final boolean isSorted() {
            return true;
        }

        @Override
        public final boolean isSmart() {
            return true;
        }

        @Override
        public final void enqueue(short item) {
            super.enqueue(item);
        }

        @Override
        public final void enqueueAll(short[] items, int startIndex) {
            super.enqueueAll(items, startIndex);
        }

        @Override
        public final void clear() {
            super.clear();
        }

        /**
         * The parent throws UnsupportedOperationException before this throw is reached.
         */
        @Override
        public final boolean insert(int i, short item) {
            super.insert(i, item);
            throw new UnsupportedOperationException();
        }

        @Override
        public final boolean insertRange(short[] items, int startIndex, int numberToInsert) {
            super.insertRange(items, startIndex, numberToInsert);
            throw new UnsupportedOperationException();
        }

        @Override
        public final void removeAt(int index) {
            super.removeAt(index);
        }

        @Override
        public final short set(int index, short item) {
            return super.set(index, item);
        }

        /**
         * Requires a Short; storage is rotated oldest-first before the search over size entries.
         */
        @Override
        public final int indexOf(Comparable value, IndexSearchMode mode) {
            Short item = (Short) value;
            return SciListUtil.INSTANCE.searchShorts(toOrderedArray(), size, true, item, mode);
        }
    }

    /**
     * byte ring buffer on ByteValues. Its enqueueAll takes the count before the array, and insert
     * and set take the item before the index.
     */
    public static class ByteFifoBuffer extends ByteValues {

        public static final Parcelable.Creator<ByteFifoBuffer> CREATOR = new Parcelable.Creator<ByteFifoBuffer>() {
            @Override
            public ByteFifoBuffer createFromParcel(Parcel parcel) {
                return null;
            }

            @Override
            public ByteFifoBuffer[] newArray(int i) {
                return new ByteFifoBuffer[i];
            }
        };

        /**
         * Newest byte's slot, or -1 while storage is ordered.
         */
        public int head = -1;
        public final int capacity;
        /**
         * 64-byte rotation stash.
         */
        public final byte[] scratch;

        public ByteFifoBuffer() {
            super(FifoBufferSize);
            this.capacity = FifoBufferSize;
            this.scratch = new byte[capacity / 2];
        }

        /**
         * Gives the slot for the next byte: size in append mode, otherwise the advanced head.
         */
        private int nextWriteIndex() {
            if (head < 0 && size != capacity) {
                return size;
            }

            this.head = ((head + 1) % capacity);
            if (head > size) {
                head = size;
            }

            return head;
        }

        /**
         * Same in-place rotation as the other buffers, with a byte cast on the zero fills.
         */
        @Override
        public final byte[] toOrderedArray() {
            if (head >= 0) {
                final int headClone = head + 1;
                final int mainSize = size - headClone;

                if (headClone < mainSize) {
                    System.arraycopy(items, 0, scratch, 0, headClone);
                    System.arraycopy(items, headClone, items, 0, mainSize);
                    System.arraycopy(scratch, 0, items, mainSize, headClone);
                    Arrays.fill(scratch, 0, headClone, (byte)0);
                } else {
                    System.arraycopy(items, headClone, scratch, 0, mainSize);
                    System.arraycopy(items, 0, items, mainSize, headClone);
                    System.arraycopy(scratch, 0, items, 0, mainSize);
                    Arrays.fill(scratch, 0, mainSize, (byte)0);
                }

                head = -1;
            }

            return items;
        }

        /**
         * One-byte append with size capped at 128.
         */
        @Override
        public void enqueue(byte item) {
            items[nextWriteIndex()] = item;
            size = Math.min(size + 1, capacity);
            version++;
        }

        /**
         * Appends the first count bytes of the array, using the same three-way split as the other
         * buffers.
         */
        @Override
        public void enqueueAll(int count, byte[] items) {
            final int currentHead = nextWriteIndex();
            final int lengthToEnd = capacity - currentHead;

            // A count of 129 keeps bytes 1..128.
            if (count > capacity) {
                System.arraycopy(items, count - capacity, this.items, 0, capacity);
                head = -1;
                size = capacity;
            } else if (count < lengthToEnd) {
                // The batch fits below slot 128; head lands on its last byte.
                System.arraycopy(items, 0, this.items, currentHead, count);
                size = Math.min(size + count, capacity);
                head = currentHead + count - 1;
            } else {
                // The batch wraps; its first lengthToEnd bytes finish the tail.
                final int remaining = count - lengthToEnd;
                System.arraycopy(items, 0, this.items, currentHead, lengthToEnd);
                System.arraycopy(items, lengthToEnd, this.items, 0, remaining);
                size = Math.min(size + count, capacity);
                head = remaining - 1;
            }

            version++;
        }

        /**
         * Zeroes [0, size) and resets to append mode; an empty buffer is untouched.
         */
        @Override
        public void clear() {
            if (size > 0) {
                Arrays.fill(items, 0, size, (byte)0);
                size = 0;
                head = -1;
                version++;
            }
        }

        /**
         * Byte first, then index; always throws.
         */
        @Override
        public boolean insert(byte item, int index) {
            throw new UnsupportedOperationException("Insert is not a supported operation on a FifoBuffer");
        }

        /**
         * Index comes first here; always throws.
         */
        @Override
        public boolean insertRange(int index, byte[] items, int numberToInsert) {
            throw new UnsupportedOperationException("Insert is not a supported operation on a FifoBuffer");
        }

        /**
         * Removes a logical byte by shifting the slots after it down by one.
         */
        @Override
        public void removeAt(int index) {
            int startIdx = FifoBufferFactory.wrapIndex(index, size, head);
            index++;
            final int endIdx = FifoBufferFactory.wrapIndex(index, size, head);
            if (endIdx <= startIdx) {
                head -= endIdx;
                System.arraycopy(items, endIdx, items, 0, size - 1);
            } else {
                System.arraycopy(items, endIdx, items, startIdx, size - endIdx);
            }
            // Keeps head on the newest byte when the shift moved it.
            if (startIdx <= head) {
                head--;
            }
            Arrays.fill(items, size - 1, size, (byte)0);
            size -= 1;
            version++;
        }

        /**
         * Byte first, then logical index; the replaced byte is returned.
         */
        @Override
        public byte set(byte item, int index) {
            final int idx = FifoBufferFactory.wrapIndex(index, size, head);
            final byte old = items[idx];
            items[idx] = item;
            version++;
            return old;
        }

        /**
         * Logical read through wrapIndex.
         */
        @Override
        public final byte get(int index) {
            final int idx = FifoBufferFactory.wrapIndex(index, size, head);
            return items[idx];
        }

        @Override
        public final List<Byte> subList(int start, int end) {
            throw  new UnsupportedOperationException("SubList is not a supported operation on a Fifo Buffer");
        }

        /**
         * Writes capacity and head after the ByteValues data.
         */
        @Override
        public final void writeToParcel(Parcel out, int i) {
            super.writeToParcel(out, i);
            out.writeInt(capacity);
            out.writeInt(head);
        }

        /**
         * Bytes are copied into the double dst by copyBytes from the unrotated storage.
         */
        @Override
        public final void copyInto(DoubleValues dst, IntegerValues indices) {
            final int indicesCount = indices.size();
            dst.setSize(indicesCount);
            final double[] dstItems = dst.getItemsArray();
            final int[] indexes = indices.getItemsArray();
            SciListUtil.INSTANCE.copyBytes(items, head, dstItems, indexes, indicesCount);
        }
    }

    /**
     * Sorted smart variant of the byte buffer.
     */
    public static class SmartByteFifoBuffer extends ByteFifoBuffer implements ISmartList {

        public static final Parcelable.Creator<SmartByteFifoBuffer> CREATOR = new Parcelable.Creator<SmartByteFifoBuffer>() {
            @Override
            public SmartByteFifoBuffer createFromParcel(Parcel parcel) {
                return null;
            }

            @Override
            public SmartByteFifoBuffer[] newArray(int i) {
                return new SmartByteFifoBuffer[i];
            }
        };

        /**
         * Always reports sorted.
         */
        @Override
        public final boolean isSorted() {
            return true;
        }

        @Override
        public final boolean isSmart() {
            return true;
        }

        @Override
        public final void enqueue(byte item) {
            super.enqueue(item);
        }

        @Override
        public final void enqueueAll(int count, byte[] items) {
            super.enqueueAll(count, items);
        }

        @Override
        public final void clear() {
            super.clear();
        }

        /**
         * The parent insert throws before this line's throw.
         */
        @Override
        public final boolean insert(byte item, int index) {
            super.insert(item, index);
            throw new UnsupportedOperationException();
        }

        @Override
        public final boolean insertRange(int index, byte[] items, int numberToInsert) {
            super.insertRange(index, items, numberToInsert);
            throw new UnsupportedOperationException();
        }

        @Override
        public final void removeAt(int index) {
            super.removeAt(index);
        }

        @Override
        public final byte set(byte item, int index) {
            return super.set(item, index);
        }

        /**
         * Needs a Byte; storage is unwrapped before the search.
         */
        @Override
        public final int indexOf(Comparable value, IndexSearchMode mode) {
            Byte item = (Byte) value;
            return SciListUtil.INSTANCE.searchBytes(toOrderedArray(), size, true, item, mode);
        }
    }

    /**
     * Ring buffer for dates stored as long values on DateValues; enqueue, set and get all work in
     * longs.
     */
    public static class DateFifoBuffer extends DateValues {

        public static final Parcelable.Creator<DateFifoBuffer> CREATOR = new Parcelable.Creator<DateFifoBuffer>() {
            @Override
            public DateFifoBuffer createFromParcel(Parcel parcel) {
                return null;
            }

            @Override
            public DateFifoBuffer[] newArray(int i) {
                return new DateFifoBuffer[i];
            }
        };

        /**
         * -1 while ordered; otherwise the slot of the newest date value.
         */
        public int head = -1;
        public final int capacity;
        /**
         * long scratch, since dates are held as longs.
         */
        public final long[] scratch;

        public DateFifoBuffer() {
            super(FifoBufferSize);
            this.capacity = FifoBufferSize;
            this.scratch = new long[capacity / 2];
        }

        /**
         * Chooses the write slot, moving head in ring mode.
         */
        private int nextWriteIndex() {
            if (head < 0 && size != capacity) {
                return size;
            }

            this.head = ((head + 1) % capacity);
            if (head > size) {
                head = size;
            }

            return head;
        }

        /**
         * Unwraps the long storage so the oldest date value sits at index 0.
         */
        @Override
        public final long[] toOrderedArray() {
            if (head >= 0) {
                final int headClone = head + 1;
                final int mainSize = size - headClone;
                if (headClone < mainSize) {
                    System.arraycopy(items, 0, scratch, 0, headClone);
                    System.arraycopy(items, headClone, items, 0, mainSize);
                    System.arraycopy(scratch, 0, items, mainSize, headClone);
                    Arrays.fill(scratch, 0, headClone, 0L);
                } else {
                    System.arraycopy(items, headClone, scratch, 0, mainSize);
                    System.arraycopy(items, 0, items, mainSize, headClone);
                    System.arraycopy(scratch, 0, items, 0, mainSize);
                    Arrays.fill(scratch, 0, mainSize, 0L);
                }
                head = -1;
            }
            return items;
        }

        /**
         * Appends one date value as a long, overwriting the oldest once full.
         */
        @Override
        public void enqueue(long item) {
            items[nextWriteIndex()] = item;
            size = Math.min(size + 1, capacity);
            version++;
        }

        /**
         * Appends the first startIndex longs, keeping only the last 128 when more are given.
         */
        @Override
        public void enqueueAll(long[] items, int startIndex) {
            final int currentHead = nextWriteIndex();
            final int lengthToEnd = capacity - currentHead;

            if (startIndex > capacity) {
                System.arraycopy(items, startIndex - capacity, this.items, 0, capacity);
                head = -1;
                size = capacity;
            } else if (startIndex < lengthToEnd) {
                System.arraycopy(items, 0, this.items, currentHead, startIndex);
                size = Math.min(size + startIndex, capacity);
                head = currentHead + startIndex - 1;
            } else {
                // Wrapped batch: the leftover longs restart at slot 0 and head ends on the last
                // one.
                final int remaining = startIndex - lengthToEnd;
                System.arraycopy(items, 0, this.items, currentHead, lengthToEnd);
                System.arraycopy(items, lengthToEnd, this.items, 0, remaining);
                size = Math.min(size + startIndex, capacity);
                head = remaining - 1;
            }
            version++;
        }

        /**
         * Unsupported; dates only enter by enqueue.
         */
        @Override
        public boolean insert(int i, long item) {
            throw new UnsupportedOperationException("Insert is not a supported operation on a FifoBuffer");
        }

        /**
         * Empties the buffer back to append mode when it holds anything.
         */
        @Override
        public void clear() {
            if (size > 0) {
                Arrays.fill(items, 0, size, 0L);
                size = 0;
                head = -1;
                version++;
            }
        }

        @Override
        public boolean insertRange(long[] items, int startIndex, int numberToInsert) {
            throw new UnsupportedOperationException("Insert is not a supported operation on a FifoBuffer");
        }

        /**
         * Removes one logical entry with the same shift and head adjustment as the other buffers.
         */
        @Override
        public void removeAt(int index) {
            int startIdx = FifoBufferFactory.wrapIndex(index, size, head);
            index++;
            final int endIdx = FifoBufferFactory.wrapIndex(index, size, head);

            if (endIdx <= startIdx) {
                head -= endIdx;
                System.arraycopy(items, endIdx, items, 0, size - 1);
            } else {
                System.arraycopy(items, endIdx, items, startIdx, size - endIdx);
            }
            // When the removed slot is inside the newest block, head steps back.
            if (startIdx <= head) {
                head--;
            }
            Arrays.fill(items, size - 1, size, 0L);
            size -= 1;
            version++;
        }

        /**
         * Replaces the long at the mapped slot and returns the old one.
         */
        @Override
        public long set(int index, long item) {
            final int idx = FifoBufferFactory.wrapIndex(index, size, head);
            final long old = items[idx];
            items[idx] = item;
            version++;
            return old;
        }

        /**
         * Returns the stored long for a logical index.
         */
        @Override
        public final long get(int index) {
            final int idx = FifoBufferFactory.wrapIndex(index, size, head);
            return items[idx];
        }

        @Override
        public final List<Date> subList(int start, int end) {
            throw new UnsupportedOperationException("SubList is not a supported operation on a Fifo Buffer");
        }

        /**
         * capacity and head follow the DateValues data.
         */
        @Override
        public final void writeToParcel(Parcel out, int i) {
            super.writeToParcel(out, i);
            out.writeInt(capacity);
            out.writeInt(head);
        }

        /**
         * Dates are copied with the long helper because their storage is long.
         */
        @Override
        public final void copyInto(DoubleValues dst, IntegerValues indices) {
            final int indicesCount = indices.size();
            dst.setSize(indicesCount);
            final double[] dstItems = dst.getItemsArray();
            final int[] indexes = indices.getItemsArray();
            SciListUtil.INSTANCE.copyLongs(items, head, dstItems, indexes, indicesCount);
        }
    }

    /**
     * Sorted smart date buffer.
     */
    public static class SmartDateFifoBuffer extends DateFifoBuffer implements ISmartList {

        public static final Parcelable.Creator<SmartDateFifoBuffer> CREATOR = new Parcelable.Creator<SmartDateFifoBuffer>() {
            @Override
            public SmartDateFifoBuffer createFromParcel(Parcel parcel) {
                return null;
            }

            @Override
            public SmartDateFifoBuffer[] newArray(int i) {
                return new SmartDateFifoBuffer[i];
            }
        };

        /**
         * Returns true unconditionally.
         */
        @Override
        public final boolean isSorted() {
            return true;
        }

        @Override
        public final boolean isSmart() {
            return true;
        }

        @Override
        public final void enqueue(long item) {
            super.enqueue(item);
        }

        @Override
        public final void enqueueAll(long[] items, int startIndex) {
            super.enqueueAll(items, startIndex);
        }

        @Override
        public final void clear() {
            super.clear();
        }

        /**
         * The parent insert throws first.
         */
        @Override
        public final boolean insert(int i, long item) {
            super.insert(i, item);
            throw new UnsupportedOperationException();
        }

        @Override
        public final boolean insertRange(long[] items, int startIndex, int numberToInsert) {
            super.insertRange(items, startIndex, numberToInsert);
            throw new UnsupportedOperationException();
        }

        @Override
        public final void removeAt(int index) {
            super.removeAt(index);
        }

        @Override
        public final long set(int index, long item) {
            return super.set(index, item);
        }

        /**
         * The Date is converted with getTime, so the search compares millisecond values against
         * the long storage; a null value throws NullPointerException at that call.
         */
        @Override
        public final int indexOf(Comparable value, IndexSearchMode mode) {
            Date item = (Date) value;
            return SciListUtil.INSTANCE.searchLongs(toOrderedArray(), size, true, item.getTime(), mode);
        }
    }
}
