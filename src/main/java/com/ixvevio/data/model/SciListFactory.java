/*
 * Maps seven element classes (Double, Float, Long, Integer, Short, Byte, Date) to pairs of
 * growable primitive-array lists. One list of each pair is plain; the other also tracks whether
 * its contents are sorted and evenly spaced. createList and createSmartList look the class up in a
 * static map, which the static initializer at the end fills, and ask the matching
 * TypedSciListFactory for a new instance. Each plain list keeps its values in an items array with
 * a separate size count, grows that array by doubling, and increments version when its contents
 * change. Each smart list runs the plain mutation first. It then re-checks its sorted, linear and
 * step fields over only the range the mutation touched, so keeping the flags current stays cheap
 * as data arrives. Date lists hold long values, and their search compares against Date.getTime().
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

/**
 * Final container for the shared type registry and fourteen nested list classes: a plain list and
 * a smart list for each of the seven registered element classes.
 */
public final class SciListFactory {

    /**
     * Registry from boxed element class to the factory that builds its lists. The static
     * initializer below fills it, and that runs before any call to createList or createSmartList
     * can read it. Because the map is public and mutable, other code can also put further entries
     * into it.
     */
    public static final HashMap<Class<?>, TypedSciListFactory<?>> factories = new HashMap<>();

    /**
     * Returns a new plain list for the given element class by delegating to the registered
     * factory's create method. Every registered create builds a new object, so no two callers
     * receive the same list.
     */
    public static ISciList createList(final Class type) {
        // The lookup uses Class equality, so the boxed class is required. Double.class finds an
        // entry, while double.class or a subclass of Date finds nothing.
        final TypedSciListFactory<?> factory = factories.get(type);
        if (factory != null) {
            return factory.create();
        }
        // Unregistered classes end here. A null type also misses the map, because HashMap returns
        // null for an absent key. It then throws NullPointerException from getSimpleName while the
        // message is being built.
        throw new UnsupportedOperationException(String.format("Type %s is not supported by FifoBufferFactory", type.getSimpleName()));
    }

    /**
     * Same lookup and failure path as createList, but it asks the factory for the smart variant,
     * which keeps the sorted and linear flags.
     */
    public static ISmartList createSmartList(final Class type) {
        final TypedSciListFactory<?> factory = factories.get(type);
        if (factory != null) {
            return factory.createSmart();
        }
        throw new UnsupportedOperationException(String.format("Type %s is not supported by FifoBufferFactory", type.getSimpleName()));
    }

    /**
     * Growable double list. items holds the values and size counts how many are in use, so slots
     * from size up to items.length are spare capacity. Each change to the contents increments
     * version; clearing an already empty list changes nothing, including version.
     */
    public static class DoubleList extends DoubleBase {
        /**
         * Android's Parcelable contract looks for a static CREATOR field on the class. Here
         * newArray builds a typed array of the requested length.
         */
        public static final Parcelable.Creator<DoubleList> CREATOR = new Parcelable.Creator<DoubleList>() {

            @Override
            public DoubleList createFromParcel(Parcel source) {
                return null;
            }

            @Override
            public DoubleList[] newArray(int size) {
                return new DoubleList[size];
            }
        };

        public DoubleList() {
            super(128);
        }

        /**
         * Copy constructor used by subList. The base receives the slice length endIndex -
         * startIndex, then items.length values are copied from list.items starting at startIndex.
         * With a three-slot array and startIndex 2, source slots 2, 3 and 4 land in slots 0, 1 and
         * 2.
         */
        public DoubleList(final DoubleList list, final int startIndex, final int endIndex) {
            super(endIndex - startIndex);
            System.arraycopy(list.items, startIndex, items, 0, items.length);
        }

        /**
         * Grows items so it can hold at least capacity values while keeping the first size values
         * in place. It returns at once when the array is already large enough, so callers may call
         * it without checking first.
         */
        private void ensureCapacity(final int capacity) {
            if (items.length >= capacity) {
                return;
            }

            // Growth doubles the current length, or starts at 4 for an empty array. If doubling is
            // not enough, the exact request is used. Length 128 needing 129 grows to 256; length
            // 128 needing 300 for a large addRange grows straight to 300.
            int newCapacity = (items.length == 0) ? 4 : items.length * 2;

            // This check also catches int overflow. If items.length * 2 wraps negative for a huge
            // array, the result is below capacity, so the requested capacity is used instead.
            if (newCapacity < capacity) {
                newCapacity = capacity;
            }

            if (newCapacity < size) {
                throw new IllegalArgumentException("capacity");
            }

            if (newCapacity == size) {
                return;
            }

            double[] newItems;
            // Only the first size slots are copied. The rest of the new array keeps Java's default
            // zero values, which matches what clear and removeAt leave behind.
            if (newCapacity > 0) {
                newItems = new double[newCapacity];
                if (size > 0) {
                    System.arraycopy(items, 0, newItems, 0, size);
                }
            } else {
                newItems = new double[0];
            }
            items = newItems;
        }

        /**
         * Appends one value at position size. The capacity check runs only when the array is full,
         * so most appends are a single store plus the counter updates.
         */
        @Override
        public void add(final double value) {
            if (size == items.length) {
                ensureCapacity(size + 1);
            }
            // The post-increment stores at the old size and then counts the value, so size always
            // points at the next free slot.
            items[size++] = value;
            version++;
        }

        /**
         * Appends the first count values of the given array after the current contents. count must
         * not exceed the source length; otherwise arraycopy throws IndexOutOfBoundsException after
         * capacity has grown but before size changes.
         */
        @Override
        public void addRange(final double[] items, final int count) {
            ensureCapacity(size + count);
            // The parameter shadows the field. this.items is the destination, and the copy starts
            // at the current size. It must follow ensureCapacity, because that call may have
            // replaced the array.
            System.arraycopy(items, 0, this.items, size, count);
            size += count;
            version++;
        }

        /**
         * Zeros the used slots and resets size but keeps the array, so capacity survives a clear.
         * An empty list is left untouched, including its version.
         */
        @Override
        public void clear() {
            if (size > 0) {
                Arrays.fill(items, 0, size, 0.0);
                size = 0;
                version++;
            }
        }

        /**
         * Inserts value at index, which is expected to lie between 0 and size inclusive, and
         * always returns true. Growth happens first so the shift below has room for one more slot.
         */
        @Override
        public boolean insert(final int index, final double value) {
            if (size == items.length) {
                ensureCapacity(size + 1);
            }
            // Moves the tail up by one to open the slot: for size 4 and index 1, items 1..3 move
            // to 2..4. When index equals size nothing moves, and the call acts as an append.
            if (index < size) {
                System.arraycopy(items, index, items, index + 1, size - index);
            }
            items[index] = value;
            size++;
            version++;
            return true;
        }

        /**
         * Opens a gap of count slots at index and fills it from the source. For size 5, index 2
         * and count 3: items 2..4 move to 5..7, the source fills 2..4, and size becomes 8. When
         * index equals size, the tail move copies zero elements.
         */
        @Override
        public boolean insertRange(final double[] items, final int index, final int count) {
            ensureCapacity(size + count);
            System.arraycopy(this.items, index, this.items, index + count, size - index);
            System.arraycopy(items, 0, this.items, index, count);
            size += count;
            version++;
            return true;
        }

        /**
         * Removes the value at index by decrementing size first, then shifting higher values down
         * and zeroing the freed slot. For size 4 and index 1: size becomes 3, items 2..3 move to
         * 1..2, and slot 3 is set to 0.0.
         */
        @Override
        public void removeAt(final int index) {
            size--;
            if (index < size) {
                System.arraycopy(items, index + 1, items, index, size - index);
            }
            // Uses the already decremented size, so the cleared slot is the last one that was
            // previously in use.
            Arrays.fill(items, size, 1 + size, 0.0);
            version++;
        }

        /**
         * Replaces the value at index and returns the previous one. version changes even when the
         * new value equals the old one.
         */
        @Override
        public double setItem(final int index, final double value) {
            // The old value is read before the slot is overwritten so that it can be returned.
            double old = items[index];
            version++;
            items[index] = value;
            return old;
        }

        @Override
        public final double getItem(final int index) {
            return items[index];
        }

        /**
         * Returns a new DoubleList holding the half-open range from startIndex to endIndex. Bounds
         * are checked against size() rather than the array length, so spare capacity cannot be
         * reached. Equal indices pass both checks and give an empty range.
         */
        @Override
        public final List<Double> subList(final int startIndex, final int endIndex) {
            if (startIndex < 0 || endIndex > size()) {
                throw new IndexOutOfBoundsException();
            }

            if (startIndex > endIndex) {
                throw new IllegalArgumentException();
            }

            return new DoubleList(this, startIndex, endIndex);
        }

        /**
         * Gathers values for a set of indices. The output length comes from indexValues,
         * doubleValues is resized to match, and the source items, both output arrays and the
         * constant -1 go to SciListUtil.util.copyValues.
         */
        @Override
        public final void copyToValues(final DoubleValues doubleValues, final IntegerValues indexValues) {
            final int length = indexValues.size();

            // setSize runs before getItemsArray, so the array read next is the one in place after
            // the resize.
            doubleValues.setSize(length);

            final double[] doubleItems = doubleValues.getItemsArray();
            final int[] indexItems = indexValues.getItemsArray();

            final int verySmallValue = -1;

            SciListUtil.util.copyValues(items, verySmallValue, doubleItems, indexItems, length);
        }
    }

    /**
     * Double list that also keeps sorted, linear and step current as values are appended or
     * inserted, so isSorted and isLinear answer without scanning. Both flags start true for the
     * empty list and are re-derived only from the range a mutation touched. Only clear sets them
     * back to true.
     */
    public static class DoubleSmartList extends DoubleList implements ISmartList {
        public static final Parcelable.Creator<DoubleSmartList> CREATOR = new Parcelable.Creator<DoubleSmartList>() {

            @Override
            public DoubleSmartList createFromParcel(Parcel source) {
                return null;
            }

            @Override
            public DoubleSmartList[] newArray(int size) {
                return new DoubleSmartList[size];
            }
        };
        /**
         * Expected spacing between neighbours while linear holds. It is 1.0 on an empty list and
         * after clear, and it scales the tolerance used by both update methods.
         */
        public double step = 1.0;
        /**
         * Stays true until a touched range breaks ascending order. Once it is false,
         * updateAfterInsert and updateAfterAppend return at once, so later mutations never
         * reconsider it.
         */
        public boolean sorted = true;
        /**
         * Evaluated only while sorted is true. removeAt clears it without checking.
         */
        public boolean linear = true;
        /**
         * Starts at 0.0. Each update that reaches the linear checks first sets it to 1.0 and, for
         * blocks of two or more, replaces it with computeCorrelation's result. clear leaves it as
         * it is.
         */
        public double correlation;

        @Override
        public final boolean isSorted() {
            return sorted;
        }

        @Override
        public final boolean isLinear() {
            return linear;
        }

        // Re-checks the sorted and evenly spaced flags after count items were inserted at index.
        public final void updateAfterInsert(final int index, final int count) {
            // An unsorted list skips all remaining work, including the linear checks, so linear is
            // only re-evaluated while sorted holds.
            if (!sorted) {
                return;
            }

            final double[] items = this.items;

            // A single value is trivially in order. A larger block must pass the utility's range
            // check before its edges are compared with the neighbours.
            boolean started = ((count)
                    == 1) ||
                    SciListUtil.util.isSortedRange(items, index, count);

            // Index of the final inserted value. size already includes the block, so last equals
            // size - 1 exactly when the block ends the list.
            final int last = index + count - 1;

            // Only the two seams need checking, because the rest of the list was sorted before.
            // Example: [1, 3, 5] with 4 inserted at index 1 becomes [1, 4, 3, 5]. 4 >= 1 passes
            // but 4 <= 3 fails, so sorted turns false.
            sorted = started && ((index == 0) || (items[index] >= items[index - 1])) && ((last >= (size - 1)) || (items[last] <= items[last + 1]));

            // linear is never turned back on here, so a list that loses even spacing stays
            // non-linear until clear.
            if (!linear) {
                return;
            }

            // Reset so that a single-value update, which skips the utility call, leaves
            // correlation at a known 1.0.
            correlation = 1.0;

            // The tolerance scales with the current step. Step 2.0 gives 0.00025, so gaps within
            // that distance of 2.0 count as equal to it.
            final double diff = step * 0.000125;

            // The assignment sits inside the condition. For blocks of two or more, correlation
            // takes the utility's result, and linearity requires it to be positive.
            // Short-circuiting means single inserts never call the utility.
            linear = ((count == 1) || (correlation = SciListUtil.util.computeCorrelation(items, index, count, diff)) > 0.0);

            if (!linear) {
                return;
            }

            // When the list already held other values and the block has at least two, the block's
            // result must agree with the existing step within diff. A block inserted into an empty
            // list sets the step below instead.
            if ((size > count) && (count >= 2) && (Math.abs(step - correlation) > diff)) {
                linear = false;
                return;
            }

            // Checks the gap between the block and its predecessor. With more than two values, the
            // gap must match step within diff. With only two there is no prior step to compare
            // against, so any nonzero gap is accepted.
            if (index > 0) {
                final double v = items[index] - items[index - 1];
                if (size > 2) {
                    if (Math.abs(v - step) > diff) {
                        linear = false;
                        return;
                    }
                } else {
                    if (v == 0.0) {
                        linear = false;
                        return;
                    }
                }
                // The predecessor gap becomes the new step, which the successor check below then
                // compares against.
                step = v;
            }
            // Applies the same test to the gap after the block when the block is not at the end.
            // Example: [2, 4] with step 2, and 0 inserted at index 0, gives [0, 2, 4]. That gap is
            // 2, within 0.00025 of step, so linear stays true and step stays 2.
            if (last < (size - 1)) {
                double v = items[last + 1] - items[last];
                if (size > 2) {
                    if (Math.abs(v - step) > diff) {
                        linear = false;
                        return;
                    }
                } else {
                    if (v == 0.0) {
                        linear = false;
                        return;
                    }
                }
                step = v;
            } else {
                // A block at the end has no following gap, so step takes correlation: 1.0 after a
                // single-value update, or the utility's result for a larger block.
                step = correlation;
            }
        }

        // Re-checks the sorted and evenly spaced flags after count items were appended.
        public final void updateAfterAppend(final int count) {
            // size must already include the appended block; add and addRange ensure this by
            // calling the plain method first.
            if (!sorted) {
                return;
            }

            // First appended position. 0 means the list was empty before the append.
            final int index = size - count;

            final double[] items = this.items;

            // Same block-order test as in updateAfterInsert.
            boolean started = ((count)
                    == 1) ||
                    SciListUtil.util.isSortedRange(items, index, count);

            // Only the seam with the previous last value matters, because appended values have no
            // successor.
            boolean appended = (size <= 1) || (index <= 0) || (items[index] >= items[index - 1]);

            sorted = started && appended;

            if (!linear) {
                return;
            }

            correlation = 1.0;

            // Tolerance derived from the step in force before this append.
            final double diff = step * 0.000125;

            // Blocks of two or more need a positive utility result; a single value passes without
            // calling the utility.
            linear = ((count == 1) || (correlation = SciListUtil.util.computeCorrelation(items, index, count, diff)) > 0.0);

            if (!linear) {
                return;
            }

            // A multi-value block appended to a non-empty list must match the existing step within
            // diff.
            if ((size > count) && (count >= 2) && (Math.abs(step - correlation) > diff)) {
                linear = false;
                return;
            }

            // Trace from an empty list: add 0 takes the else branch and sets step to 1.0. add 2
            // has size 2, so the nonzero gap 2 becomes step. add 4 has size 3, and its gap 2
            // matches step within 0.00025, so linear stays true with step 2.
            if (index > 0) {
                final double v = items[index] - items[index - 1];
                if (size > 2) {
                    if (Math.abs(v - step) > diff) {
                        linear = false;
                        return;
                    }
                } else {
                    if (v == 0.0) {
                        linear = false;
                        return;
                    }
                }
                step = v;
            } else {
                // The append started from an empty list, so there is no previous gap. Step becomes
                // correlation, which is 1.0 for a single value.
                step = correlation;
            }
        }

        /**
         * The plain append runs first, so size already counts the new value when the flags are
         * re-checked.
         */
        @Override
        public final void add(final double value) {
            super.add(value);
            updateAfterAppend(1);
        }

        /**
         * Appends through the plain list, then checks the count new values as one block starting
         * at size - count.
         */
        @Override
        public final void addRange(final double[] items, final int count) {
            super.addRange(items, count);
            updateAfterAppend(count);
        }

        /**
         * Restores the empty-list state of the flags and step even when super.clear had nothing to
         * remove. correlation is not reset.
         */
        @Override
        public final void clear() {
            super.clear();

            sorted = true;
            linear = true;
            step = 1.0;
        }

        /**
         * Delegates the insertion, then re-checks the flags around the one new slot. It returns
         * true, as the base does.
         */
        @Override
        public final boolean insert(final int index, final double item) {
            super.insert(index, item);

            updateAfterInsert(index, 1);

            return true;
        }

        /**
         * The whole inserted range is checked as one block, so its internal order and spacing are
         * tested together with both seams.
         */
        @Override
        public final boolean insertRange(final double[] items, final int index, final int count) {
            super.insertRange(items, index, count);
            updateAfterInsert(index, count);
            return true;
        }

        /**
         * Removing a value keeps ascending order but can leave a wider gap. So linear is dropped
         * without a check, while sorted keeps its value.
         */
        @Override
        public final void removeAt(final int index) {
            super.removeAt(index);
            linear = false;
        }

        /**
         * Casts the search key to Double, so a key of another class throws ClassCastException. It
         * passes size and the current sorted flag, so only filled slots and the tracked order
         * state reach SciListUtil.util.findIndex.
         */
        @Override
        public final int findIndex(final Comparable item, final IndexSearchMode searchMode) {
            return SciListUtil.util.findIndex(items, size, sorted, (Double) item, searchMode);
        }

        /**
         * Only delegates: overwriting a value does not re-check sorted or linear.
         */
        @Override
        public final double setItem(final int index, final double value) {
            return super.setItem(index, value);
        }
    }

    /**
     * Float counterpart of DoubleList with the same growth, shifting and zeroing rules. insert and
     * setItem take the value before the index, matching the signatures they override.
     */
    public static class FloatList extends FloatBase {
        public static final Parcelable.Creator<FloatList> CREATOR = new Parcelable.Creator<FloatList>() {

            @Override
            public FloatList createFromParcel(Parcel source) {
                return null;
            }

            @Override
            public FloatList[] newArray(int size) {
                return new FloatList[size];
            }
        };

        public FloatList() {
            super(128);
        }

        public FloatList(final FloatList list, final int startIndex, final int endIndex) {
            super(endIndex - startIndex);
            System.arraycopy(list.items, startIndex, items, 0, items.length);
        }

        /**
         * Same doubling-then-exact growth as DoubleList.ensureCapacity, applied to a float array.
         */
        private void ensureCapacity(final int capacity) {
            if (items.length >= capacity) {
                return;
            }

            int newCapacity = (items.length == 0) ? 4 : items.length * 2;

            if (newCapacity < capacity) {
                newCapacity = capacity;
            }

            if (newCapacity < size) {
                throw new IllegalArgumentException("capacity");
            }

            if (newCapacity == size) {
                return;
            }

            float[] newItems;
            if (newCapacity > 0) {
                newItems = new float[newCapacity];
                if (size > 0) {
                    System.arraycopy(items, 0, newItems, 0, size);
                }
            } else {
                newItems = new float[0];
            }
            items = newItems;
        }

        /**
         * Appends one float, growing only when the array is full.
         */
        @Override
        public void add(final float value) {
            if (size == items.length) {
                ensureCapacity(size + 1);
            }
            items[size++] = value;
            version++;
        }

        /**
         * Appends the first count source values after position size. count must fit within the
         * source array.
         */
        @Override
        public void addRange(final float[] items, final int count) {
            ensureCapacity(size + count);
            System.arraycopy(items, 0, this.items, size, count);
            size += count;
            version++;
        }

        @Override
        public void clear() {
            if (size > 0) {
                // The 0.0f literal selects the float overload of Arrays.fill. A double literal
                // cannot be passed where a float is expected.
                Arrays.fill(items, 0, size, 0.0f);
                size = 0;
                version++;
            }
        }

        /**
         * Here the value comes first, unlike DoubleList.insert, so callers must pass (value,
         * index). Index is expected to be between 0 and size.
         */
        @Override
        public boolean insert(final float value, final int index) {
            if (size == items.length) {
                ensureCapacity(size + 1);
            }
            if (index < size) {
                System.arraycopy(items, index, items, index + 1, size - index);
            }
            items[index] = value;
            size++;
            version++;
            return true;
        }

        /**
         * Opens count slots at index by moving the tail up, then copies the source into the gap.
         */
        @Override
        public boolean insertRange(final float[] items, final int index, final int count) {
            ensureCapacity(size + count);
            System.arraycopy(this.items, index, this.items, index + count, size - index);
            System.arraycopy(items, 0, this.items, index, count);
            size += count;
            version++;
            return true;
        }

        /**
         * Decrements size, shifts the tail down and zeroes the freed last slot.
         */
        @Override
        public void removeAt(final int index) {
            size--;
            if (index < size) {
                System.arraycopy(items, index + 1, items, index, size - index);
            }
            Arrays.fill(items, size, 1 + size, 0.0f);
            version++;
        }

        /**
         * Value comes first and index second; returns the float previously stored.
         */
        @Override
        public float setItem(final float value, final int index) {
            float old = items[index];
            version++;
            items[index] = value;
            return old;
        }

        @Override
        public final float getItem(final int index) {
            return items[index];
        }

        /**
         * Same bounds rules as DoubleList.subList. The slice is a new FloatList filled through the
         * copy constructor.
         */
        @Override
        public final List<Float> subList(final int startIndex, final int endIndex) {
            if (startIndex < 0 || endIndex > size()) {
                throw new IndexOutOfBoundsException();
            }

            if (startIndex > endIndex) {
                throw new IllegalArgumentException();
            }

            return new FloatList(this, startIndex, endIndex);
        }

        /**
         * Same flow as DoubleList.copyToValues, with the float items array as the source and a
         * double array as the output.
         */
        @Override
        public final void copyToValues(final DoubleValues doubleValues, final IntegerValues indexValues) {
            final int length = indexValues.size();

            doubleValues.setSize(length);

            final double[] doubleItems = doubleValues.getItemsArray();
            final int[] indexItems = indexValues.getItemsArray();

            final int verySmallValue = -1;

            SciListUtil.util.copyValues(items, verySmallValue, doubleItems, indexItems, length);
        }
    }

    /**
     * Float counterpart of DoubleSmartList. step, diff and correlation stay double while the
     * stored values are float.
     */
    public static class FloatSmartList extends FloatList implements ISmartList {
        public static final Parcelable.Creator<FloatSmartList> CREATOR = new Parcelable.Creator<FloatSmartList>() {

            @Override
            public FloatSmartList createFromParcel(Parcel source) {
                return null;
            }

            @Override
            public FloatSmartList[] newArray(int size) {
                return new FloatSmartList[size];
            }
        };
        public double step = 1.0;
        public boolean sorted = true;
        public boolean linear = true;
        public double correlation;

        @Override
        public final boolean isSorted() {
            return sorted;
        }

        @Override
        public final boolean isLinear() {
            return linear;
        }

        // Re-checks the sorted and evenly spaced flags after count items were inserted at index.
        public final void updateAfterInsert(final int index, final int count) {
            if (!sorted) {
                return;
            }

            final float[] items = this.items;

            boolean started = ((count)
                    == 1) ||
                    SciListUtil.util.isSortedRange(items, index, count);

            final int last = index + count - 1;

            // Order is compared on the float values directly. Only the gaps below are widened to
            // double.
            sorted = started && ((index == 0) || (items[index] >= items[index - 1])) && ((last >= (size - 1)) || (items[last] <= items[last + 1]));

            if (!linear) {
                return;
            }

            correlation = 1.0;

            final double diff = step * 0.000125;

            linear = ((count == 1) || (correlation = SciListUtil.util.computeCorrelation(items, index, count, diff)) > 0.0);

            if (!linear) {
                return;
            }

            if ((size > count) && (count >= 2) && (Math.abs(step - correlation) > diff)) {
                linear = false;
                return;
            }

            if (index > 0) {
                // Casting the predecessor to double makes the whole subtraction double, so the gap
                // keeps double precision before it is compared with step.
                final double v = items[index] - (double) items[index - 1];
                if (size > 2) {
                    if (Math.abs(v - step) > diff) {
                        linear = false;
                        return;
                    }
                } else {
                    if (v == 0.0) {
                        linear = false;
                        return;
                    }
                }
                step = v;
            }
            if (last < (size - 1)) {
                // The successor gap is widened to double in the same way.
                double v = items[last + 1] - (double) items[last];
                if (size > 2) {
                    if (Math.abs(v - step) > diff) {
                        linear = false;
                        return;
                    }
                } else {
                    if (v == 0.0) {
                        linear = false;
                        return;
                    }
                }
                step = v;
            } else {
                // The block ends the list, so step takes correlation.
                step = correlation;
            }
        }

        // Re-checks the sorted and evenly spaced flags after count items were appended.
        public final void updateAfterAppend(final int count) {
            if (!sorted) {
                return;
            }

            final int index = size - count;

            final float[] items = this.items;

            boolean started = ((count)
                    == 1) ||
                    SciListUtil.util.isSortedRange(items, index, count);

            // Compares the first appended value with the old last value. An empty list or a
            // single-element list passes.
            boolean appended = (size <= 1) || (index <= 0) || (items[index] >= items[index - 1]);

            sorted = started && appended;

            if (!linear) {
                return;
            }

            correlation = 1.0;

            final double diff = step * 0.000125;

            linear = ((count == 1) || (correlation = SciListUtil.util.computeCorrelation(items, index, count, diff)) > 0.0);

            if (!linear) {
                return;
            }

            if ((size > count) && (count >= 2) && (Math.abs(step - correlation) > diff)) {
                linear = false;
                return;
            }

            if (index > 0) {
                final double v = items[index] - (double) items[index - 1];
                if (size > 2) {
                    if (Math.abs(v - step) > diff) {
                        linear = false;
                        return;
                    }
                } else {
                    if (v == 0.0) {
                        linear = false;
                        return;
                    }
                }
                step = v;
            } else {
                step = correlation;
            }
        }

        /**
         * Plain append first, so size includes the value before the flags are re-checked.
         */
        @Override
        public final void add(final float value) {
            super.add(value);
            updateAfterAppend(1);
        }

        @Override
        public final void addRange(final float[] items, final int count) {
            super.addRange(items, count);
            updateAfterAppend(count);
        }

        /**
         * Resets both flags and step; correlation keeps its last value.
         */
        @Override
        public final void clear() {
            super.clear();

            sorted = true;
            linear = true;
            step = 1.0;
        }

        /**
         * Arguments follow FloatList's (value, index) order, while the flag update still receives
         * (index, count).
         */
        @Override
        public final boolean insert(final float item, final int index) {
            super.insert(item, index);

            updateAfterInsert(index, 1);

            return true;
        }

        @Override
        public final boolean insertRange(final float[] items, final int index, final int count) {
            super.insertRange(items, index, count);
            updateAfterInsert(index, count);
            return true;
        }

        /**
         * Removal keeps order but drops linear without checking.
         */
        @Override
        public final void removeAt(final int index) {
            super.removeAt(index);
            linear = false;
        }

        @Override
        public final int findIndex(final Comparable item, final IndexSearchMode searchMode) {
            // The key must be a Float. A Double key throws ClassCastException even with the same
            // numeric value.
            return SciListUtil.util.findIndex(items, size, sorted, (Float) item, searchMode);
        }

        /**
         * Delegates only; the flags are not updated for overwritten values.
         */
        @Override
        public final float setItem(final float value, final int index) {
            return super.setItem(value, index);
        }
    }

    /**
     * Growable long list with the same layout, growth and version rules as DoubleList.
     */
    public static class LongList extends LongBase {
        public static final Parcelable.Creator<LongList> CREATOR = new Parcelable.Creator<LongList>() {

            @Override
            public LongList createFromParcel(Parcel source) {
                return null;
            }

            @Override
            public LongList[] newArray(int size) {
                return new LongList[size];
            }
        };

        public LongList() {
            super(128);
        }

        public LongList(final LongList list, final int startIndex, final int endIndex) {
            super(endIndex - startIndex);
            System.arraycopy(list.items, startIndex, items, 0, items.length);
        }

        /**
         * Doubling growth with an exact-size fallback, as in the other lists.
         */
        private void ensureCapacity(final int capacity) {
            if (items.length >= capacity) {
                return;
            }

            int newCapacity = (items.length == 0) ? 4 : items.length * 2;

            if (newCapacity < capacity) {
                newCapacity = capacity;
            }

            if (newCapacity < size) {
                throw new IllegalArgumentException("capacity");
            }

            if (newCapacity == size) {
                return;
            }

            long[] newItems;
            if (newCapacity > 0) {
                newItems = new long[newCapacity];
                if (size > 0) {
                    System.arraycopy(items, 0, newItems, 0, size);
                }
            } else {
                newItems = new long[0];
            }
            items = newItems;
        }

        @Override
        public void add(final long value) {
            if (size == items.length) {
                ensureCapacity(size + 1);
            }
            items[size++] = value;
            version++;
        }

        @Override
        public void addRange(final long[] items, final int count) {
            ensureCapacity(size + count);
            System.arraycopy(items, 0, this.items, size, count);
            size += count;
            version++;
        }

        @Override
        public void clear() {
            if (size > 0) {
                // The int literal 0 widens to long, which selects the long overload of
                // Arrays.fill.
                Arrays.fill(items, 0, size, 0);
                size = 0;
                version++;
            }
        }

        /**
         * Index-first signature. The tail shifts up by one unless index equals size.
         */
        @Override
        public boolean insert(final int index, final long value) {
            if (size == items.length) {
                ensureCapacity(size + 1);
            }
            if (index < size) {
                System.arraycopy(items, index, items, index + 1, size - index);
            }
            items[index] = value;
            size++;
            version++;
            return true;
        }

        @Override
        public boolean insertRange(final long[] items, final int index, final int count) {
            ensureCapacity(size + count);
            System.arraycopy(this.items, index, this.items, index + count, size - index);
            System.arraycopy(items, 0, this.items, index, count);
            size += count;
            version++;
            return true;
        }

        /**
         * Same removal as DoubleList: size drops first, then the tail shifts and the last slot is
         * zeroed.
         */
        @Override
        public void removeAt(final int index) {
            size--;
            if (index < size) {
                System.arraycopy(items, index + 1, items, index, size - index);
            }
            Arrays.fill(items, size, 1 + size, 0);
            version++;
        }

        @Override
        public long setItem(final int index, final long value) {
            long old = items[index];
            version++;
            items[index] = value;
            return old;
        }

        @Override
        public final long getItem(final int index) {
            return items[index];
        }

        /**
         * Bounds are checked against size. The result is a new LongList built from the range.
         */
        @Override
        public final List<Long> subList(final int startIndex, final int endIndex) {
            if (startIndex < 0 || endIndex > size()) {
                throw new IndexOutOfBoundsException();
            }

            if (startIndex > endIndex) {
                throw new IllegalArgumentException();
            }

            return new LongList(this, startIndex, endIndex);
        }

        /**
         * Long items go to copyValues with the same -1 constant and the resized double output.
         */
        @Override
        public final void copyToValues(final DoubleValues doubleValues, final IntegerValues indexValues) {
            final int length = indexValues.size();

            doubleValues.setSize(length);

            final double[] doubleItems = doubleValues.getItemsArray();
            final int[] indexItems = indexValues.getItemsArray();

            final int verySmallValue = -1;

            SciListUtil.util.copyValues(items, verySmallValue, doubleItems, indexItems, length);
        }
    }

    /**
     * Long counterpart of DoubleSmartList. step and the tolerance are doubles computed from long
     * differences.
     */
    public static class LongSmartList extends LongList implements ISmartList {
        public static final Parcelable.Creator<LongSmartList> CREATOR = new Parcelable.Creator<LongSmartList>() {

            @Override
            public LongSmartList createFromParcel(Parcel source) {
                return null;
            }

            @Override
            public LongSmartList[] newArray(int size) {
                return new LongSmartList[size];
            }
        };
        public double step = 1.0;
        public boolean sorted = true;
        public boolean linear = true;
        public double correlation;

        @Override
        public final boolean isSorted() {
            return sorted;
        }

        @Override
        public final boolean isLinear() {
            return linear;
        }

        // Re-checks the sorted and evenly spaced flags after count items were inserted at index.
        public final void updateAfterInsert(final int index, final int count) {
            if (!sorted) {
                return;
            }

            final long[] items = this.items;

            boolean started = ((count)
                    == 1) ||
                    SciListUtil.util.isSortedRange(items, index, count);

            final int last = index + count - 1;

            // Order is compared on the long values themselves, so it is exact even where the
            // double gaps below lose precision.
            sorted = started && ((index == 0) || (items[index] >= items[index - 1])) && ((last >= (size - 1)) || (items[last] <= items[last + 1]));

            if (!linear) {
                return;
            }

            correlation = 1.0;

            final double diff = step * 0.000125;

            linear = ((count == 1) || (correlation = SciListUtil.util.computeCorrelation(items, index, count, diff)) > 0.0);

            if (!linear) {
                return;
            }

            if ((size > count) && (count >= 2) && (Math.abs(step - correlation) > diff)) {
                linear = false;
                return;
            }

            if (index > 0) {
                // Converting one operand to double before subtracting avoids long overflow. For
                // values near Long.MAX_VALUE and Long.MIN_VALUE, a long subtraction would wrap,
                // while the double result keeps its sign, at the cost of precision beyond 2^53.
                final double v = items[index] - (double) items[index - 1];
                if (size > 2) {
                    if (Math.abs(v - step) > diff) {
                        linear = false;
                        return;
                    }
                } else {
                    if (v == 0.0) {
                        linear = false;
                        return;
                    }
                }
                step = v;
            }
            if (last < (size - 1)) {
                // Successor gap, computed in double for the same reason.
                double v = items[last + 1] - (double) items[last];
                if (size > 2) {
                    if (Math.abs(v - step) > diff) {
                        linear = false;
                        return;
                    }
                } else {
                    if (v == 0.0) {
                        linear = false;
                        return;
                    }
                }
                step = v;
            } else {
                step = correlation;
            }
        }

        // Re-checks the sorted and evenly spaced flags after count items were appended.
        public final void updateAfterAppend(final int count) {
            if (!sorted) {
                return;
            }

            final int index = size - count;

            final long[] items = this.items;

            boolean started = ((count)
                    == 1) ||
                    SciListUtil.util.isSortedRange(items, index, count);

            // The append seam compares the old last value with the first new one.
            boolean appended = (size <= 1) || (index <= 0) || (items[index] >= items[index - 1]);

            sorted = started && appended;

            if (!linear) {
                return;
            }

            correlation = 1.0;

            final double diff = step * 0.000125;

            linear = ((count == 1) || (correlation = SciListUtil.util.computeCorrelation(items, index, count, diff)) > 0.0);

            if (!linear) {
                return;
            }

            if ((size > count) && (count >= 2) && (Math.abs(step - correlation) > diff)) {
                linear = false;
                return;
            }

            if (index > 0) {
                final double v = items[index] - (double) items[index - 1];
                if (size > 2) {
                    if (Math.abs(v - step) > diff) {
                        linear = false;
                        return;
                    }
                } else {
                    if (v == 0.0) {
                        linear = false;
                        return;
                    }
                }
                step = v;
            } else {
                // Empty-before append: step takes correlation.
                step = correlation;
            }
        }

        @Override
        public final void add(final long value) {
            super.add(value);
            updateAfterAppend(1);
        }

        @Override
        public final void addRange(final long[] items, final int count) {
            super.addRange(items, count);
            updateAfterAppend(count);
        }

        @Override
        public final void clear() {
            super.clear();

            sorted = true;
            linear = true;
            step = 1.0;
        }

        @Override
        public final boolean insert(final int index, final long item) {
            super.insert(index, item);

            updateAfterInsert(index, 1);

            return true;
        }

        @Override
        public final boolean insertRange(final long[] items, final int index, final int count) {
            super.insertRange(items, index, count);
            updateAfterInsert(index, count);
            return true;
        }

        @Override
        public final void removeAt(final int index) {
            // Drops linear after any removal; sorted is kept.
            super.removeAt(index);
            linear = false;
        }

        @Override
        public final int findIndex(final Comparable item, final IndexSearchMode searchMode) {
            // The key must be a Long; an Integer key throws ClassCastException.
            return SciListUtil.util.findIndex(items, size, sorted, (Long) item, searchMode);
        }

        /**
         * Delegates without re-checking the flags.
         */
        @Override
        public final long setItem(final int index, final long value) {
            return super.setItem(index, value);
        }
    }

    /**
     * Growable int list following the same rules as DoubleList.
     */
    public static class IntList extends IntBase {
        public static final Parcelable.Creator<IntList> CREATOR = new Parcelable.Creator<IntList>() {

            @Override
            public IntList createFromParcel(Parcel source) {
                return null;
            }

            @Override
            public IntList[] newArray(int size) {
                return new IntList[size];
            }
        };

        public IntList() {
            super(128);
        }

        public IntList(final IntList list, final int startIndex, final int endIndex) {
            super(endIndex - startIndex);
            System.arraycopy(list.items, startIndex, items, 0, items.length);
        }

        /**
         * Same growth rule: double the length, start at 4, or use the exact request when it is
         * larger.
         */
        private void ensureCapacity(final int capacity) {
            if (items.length >= capacity) {
                return;
            }

            int newCapacity = (items.length == 0) ? 4 : items.length * 2;

            if (newCapacity < capacity) {
                newCapacity = capacity;
            }

            if (newCapacity < size) {
                throw new IllegalArgumentException("capacity");
            }

            if (newCapacity == size) {
                return;
            }

            int[] newItems;
            if (newCapacity > 0) {
                newItems = new int[newCapacity];
                if (size > 0) {
                    System.arraycopy(items, 0, newItems, 0, size);
                }
            } else {
                newItems = new int[0];
            }
            items = newItems;
        }

        @Override
        public void add(final int value) {
            if (size == items.length) {
                ensureCapacity(size + 1);
            }
            items[size++] = value;
            version++;
        }

        @Override
        public void addRange(final int[] items, final int count) {
            ensureCapacity(size + count);
            System.arraycopy(items, 0, this.items, size, count);
            size += count;
            version++;
        }

        @Override
        public void clear() {
            if (size > 0) {
                Arrays.fill(items, 0, size, 0);
                size = 0;
                version++;
            }
        }

        /**
         * Index-first insert; the tail moves up to open the slot.
         */
        @Override
        public boolean insert(final int index, final int value) {
            if (size == items.length) {
                ensureCapacity(size + 1);
            }
            if (index < size) {
                System.arraycopy(items, index, items, index + 1, size - index);
            }
            items[index] = value;
            size++;
            version++;
            return true;
        }

        @Override
        public boolean insertRange(final int[] items, final int index, final int count) {
            ensureCapacity(size + count);
            System.arraycopy(this.items, index, this.items, index + count, size - index);
            System.arraycopy(items, 0, this.items, index, count);
            size += count;
            version++;
            return true;
        }

        /**
         * Decrements size before shifting, then zeroes the vacated slot.
         */
        @Override
        public void removeAt(final int index) {
            size--;
            if (index < size) {
                System.arraycopy(items, index + 1, items, index, size - index);
            }
            Arrays.fill(items, size, 1 + size, 0);
            version++;
        }

        @Override
        public int setItem(final int index, final int value) {
            int old = items[index];
            version++;
            items[index] = value;
            return old;
        }

        @Override
        public final int getItem(final int index) {
            return items[index];
        }

        /**
         * Half-open range checked against size, copied into a new IntList.
         */
        @Override
        public final List<Integer> subList(final int startIndex, final int endIndex) {
            if (startIndex < 0 || endIndex > size()) {
                throw new IndexOutOfBoundsException();
            }

            if (startIndex > endIndex) {
                throw new IllegalArgumentException();
            }

            return new IntList(this, startIndex, endIndex);
        }

        /**
         * int items go to copyValues with the resized double output and the constant -1.
         */
        @Override
        public final void copyToValues(final DoubleValues doubleValues, final IntegerValues indexValues) {
            final int length = indexValues.size();

            doubleValues.setSize(length);

            final double[] doubleItems = doubleValues.getItemsArray();
            final int[] indexItems = indexValues.getItemsArray();

            final int verySmallValue = -1;

            SciListUtil.util.copyValues(items, verySmallValue, doubleItems, indexItems, length);
        }
    }

    /**
     * Int counterpart of DoubleSmartList, with flags derived from the range each insert or append
     * touched.
     */
    public static class IntSmartList extends IntList implements ISmartList {
        public static final Parcelable.Creator<IntSmartList> CREATOR = new Parcelable.Creator<IntSmartList>() {

            @Override
            public IntSmartList createFromParcel(Parcel source) {
                return null;
            }

            @Override
            public IntSmartList[] newArray(int size) {
                return new IntSmartList[size];
            }
        };
        public double step = 1.0;
        public boolean sorted = true;
        public boolean linear = true;
        public double correlation;

        @Override
        public final boolean isSorted() {
            return sorted;
        }

        @Override
        public final boolean isLinear() {
            return linear;
        }

        // Re-checks the sorted and evenly spaced flags after count items were inserted at index.
        public final void updateAfterInsert(final int index, final int count) {
            if (!sorted) {
                return;
            }

            final int[] items = this.items;

            boolean started = ((count)
                    == 1) ||
                    SciListUtil.util.isSortedRange(items, index, count);

            final int last = index + count - 1;

            sorted = started && ((index == 0) || (items[index] >= items[index - 1])) && ((last >= (size - 1)) || (items[last] <= items[last + 1]));

            if (!linear) {
                return;
            }

            correlation = 1.0;

            final double diff = step * 0.000125;

            linear = ((count == 1) || (correlation = SciListUtil.util.computeCorrelation(items, index, count, diff)) > 0.0);

            if (!linear) {
                return;
            }

            if ((size > count) && (count >= 2) && (Math.abs(step - correlation) > diff)) {
                linear = false;
                return;
            }

            if (index > 0) {
                // Widening to double before subtracting keeps gaps such as Integer.MAX_VALUE minus
                // a negative value from wrapping around, as they would in int arithmetic.
                final double v = items[index] - (double) items[index - 1];
                if (size > 2) {
                    if (Math.abs(v - step) > diff) {
                        linear = false;
                        return;
                    }
                } else {
                    if (v == 0.0) {
                        linear = false;
                        return;
                    }
                }
                step = v;
            }
            if (last < (size - 1)) {
                // Successor gap, also computed in double.
                double v = items[last + 1] - (double) items[last];
                if (size > 2) {
                    if (Math.abs(v - step) > diff) {
                        linear = false;
                        return;
                    }
                } else {
                    if (v == 0.0) {
                        linear = false;
                        return;
                    }
                }
                step = v;
            } else {
                step = correlation;
            }
        }

        // Re-checks the sorted and evenly spaced flags after count items were appended.
        public final void updateAfterAppend(final int count) {
            if (!sorted) {
                return;
            }

            final int index = size - count;

            final int[] items = this.items;

            boolean started = ((count)
                    == 1) ||
                    SciListUtil.util.isSortedRange(items, index, count);

            // Order check at the boundary between the old contents and the appended block.
            boolean appended = (size <= 1) || (index <= 0) || (items[index] >= items[index - 1]);

            sorted = started && appended;

            if (!linear) {
                return;
            }

            correlation = 1.0;

            final double diff = step * 0.000125;

            linear = ((count == 1) || (correlation = SciListUtil.util.computeCorrelation(items, index, count, diff)) > 0.0);

            if (!linear) {
                return;
            }

            if ((size > count) && (count >= 2) && (Math.abs(step - correlation) > diff)) {
                linear = false;
                return;
            }

            if (index > 0) {
                final double v = items[index] - (double) items[index - 1];
                if (size > 2) {
                    if (Math.abs(v - step) > diff) {
                        linear = false;
                        return;
                    }
                } else {
                    if (v == 0.0) {
                        linear = false;
                        return;
                    }
                }
                step = v;
            } else {
                step = correlation;
            }
        }

        @Override
        public final void add(final int value) {
            super.add(value);
            updateAfterAppend(1);
        }

        @Override
        public final void addRange(final int[] items, final int count) {
            super.addRange(items, count);
            updateAfterAppend(count);
        }

        @Override
        public final void clear() {
            super.clear();

            // Restores the flag state of an empty list.
            sorted = true;
            linear = true;
            step = 1.0;
        }

        @Override
        public final boolean insert(final int index, final int item) {
            super.insert(index, item);

            updateAfterInsert(index, 1);

            return true;
        }

        @Override
        public final boolean insertRange(final int[] items, final int index, final int count) {
            super.insertRange(items, index, count);
            updateAfterInsert(index, count);
            return true;
        }

        @Override
        public final void removeAt(final int index) {
            // Removal leaves sorted as it is and turns linear off.
            super.removeAt(index);
            linear = false;
        }

        @Override
        public final int findIndex(final Comparable item, final IndexSearchMode searchMode) {
            // The key must be an Integer; other boxed types throw ClassCastException.
            return SciListUtil.util.findIndex(items, size, sorted, (Integer) item, searchMode);
        }

        @Override
        public final int setItem(final int index, final int value) {
            return super.setItem(index, value);
        }
    }

    /**
     * Growable short list following the same rules as DoubleList.
     */
    public static class ShortList extends ShortBase {
        public static final Parcelable.Creator<ShortList> CREATOR = new Parcelable.Creator<ShortList>() {

            @Override
            public ShortList createFromParcel(Parcel source) {
                return null;
            }

            @Override
            public ShortList[] newArray(int size) {
                return new ShortList[size];
            }
        };

        public ShortList() {
            super(128);
        }

        public ShortList(final ShortList list, final int startIndex, final int endIndex) {
            super(endIndex - startIndex);
            System.arraycopy(list.items, startIndex, items, 0, items.length);
        }

        /**
         * Doubling growth with an exact-size fallback, copying only the used slots.
         */
        private void ensureCapacity(final int capacity) {
            if (items.length >= capacity) {
                return;
            }

            int newCapacity = (items.length == 0) ? 4 : items.length * 2;

            if (newCapacity < capacity) {
                newCapacity = capacity;
            }

            if (newCapacity < size) {
                throw new IllegalArgumentException("capacity");
            }

            if (newCapacity == size) {
                return;
            }

            short[] newItems;
            if (newCapacity > 0) {
                newItems = new short[newCapacity];
                if (size > 0) {
                    System.arraycopy(items, 0, newItems, 0, size);
                }
            } else {
                newItems = new short[0];
            }
            items = newItems;
        }

        @Override
        public void add(final short value) {
            if (size == items.length) {
                ensureCapacity(size + 1);
            }
            items[size++] = value;
            version++;
        }

        @Override
        public void addRange(final short[] items, final int count) {
            ensureCapacity(size + count);
            System.arraycopy(items, 0, this.items, size, count);
            size += count;
            version++;
        }

        @Override
        public void clear() {
            if (size > 0) {
                // The (short) cast is required: an int literal does not convert to short in a
                // method argument, so without it no Arrays.fill overload matches.
                Arrays.fill(items, 0, size, (short) 0);
                size = 0;
                version++;
            }
        }

        /**
         * Index-first insert with a tail shift when index is below size.
         */
        @Override
        public boolean insert(final int index, final short value) {
            if (size == items.length) {
                ensureCapacity(size + 1);
            }
            if (index < size) {
                System.arraycopy(items, index, items, index + 1, size - index);
            }
            items[index] = value;
            size++;
            version++;
            return true;
        }

        @Override
        public boolean insertRange(final short[] items, final int index, final int count) {
            ensureCapacity(size + count);
            System.arraycopy(this.items, index, this.items, index + count, size - index);
            System.arraycopy(items, 0, this.items, index, count);
            size += count;
            version++;
            return true;
        }

        @Override
        public void removeAt(final int index) {
            size--;
            if (index < size) {
                System.arraycopy(items, index + 1, items, index, size - index);
            }
            // The freed slot is zeroed with a short value, as in clear.
            Arrays.fill(items, size, 1 + size, (short) 0);
            version++;
        }

        @Override
        public short setItem(final int index, final short value) {
            short old = items[index];
            version++;
            items[index] = value;
            return old;
        }

        @Override
        public final short getItem(final int index) {
            return items[index];
        }

        /**
         * Bounds are checked against size, and the range is copied into a new ShortList.
         */
        @Override
        public final List<Short> subList(final int startIndex, final int endIndex) {
            if (startIndex < 0 || endIndex > size()) {
                throw new IndexOutOfBoundsException();
            }

            if (startIndex > endIndex) {
                throw new IllegalArgumentException();
            }

            return new ShortList(this, startIndex, endIndex);
        }

        /**
         * Short items go to copyValues with the resized double output.
         */
        @Override
        public final void copyToValues(final DoubleValues doubleValues, final IntegerValues indexValues) {
            final int length = indexValues.size();

            doubleValues.setSize(length);

            final double[] doubleItems = doubleValues.getItemsArray();
            final int[] indexItems = indexValues.getItemsArray();

            final int verySmallValue = -1;

            SciListUtil.util.copyValues(items, verySmallValue, doubleItems, indexItems, length);
        }
    }

    /**
     * Short counterpart of DoubleSmartList.
     */
    public static class ShortSmartList extends ShortList implements ISmartList {
        public static final Parcelable.Creator<ShortSmartList> CREATOR = new Parcelable.Creator<ShortSmartList>() {

            @Override
            public ShortSmartList createFromParcel(Parcel source) {
                return null;
            }

            @Override
            public ShortSmartList[] newArray(int size) {
                return new ShortSmartList[size];
            }
        };
        public double step = 1.0;
        public boolean sorted = true;
        public boolean linear = true;
        public double correlation;

        @Override
        public final boolean isSorted() {
            return sorted;
        }

        @Override
        public final boolean isLinear() {
            return linear;
        }

        // Re-checks the sorted and evenly spaced flags after count items were inserted at index.
        public final void updateAfterInsert(final int index, final int count) {
            if (!sorted) {
                return;
            }

            final short[] items = this.items;

            boolean started = ((count)
                    == 1) ||
                    SciListUtil.util.isSortedRange(items, index, count);

            final int last = index + count - 1;

            // The boundary order checks compare shorts directly.
            sorted = started && ((index == 0) || (items[index] >= items[index - 1])) && ((last >= (size - 1)) || (items[last] <= items[last + 1]));

            if (!linear) {
                return;
            }

            correlation = 1.0;

            final double diff = step * 0.000125;

            linear = ((count == 1) || (correlation = SciListUtil.util.computeCorrelation(items, index, count, diff)) > 0.0);

            if (!linear) {
                return;
            }

            if ((size > count) && (count >= 2) && (Math.abs(step - correlation) > diff)) {
                linear = false;
                return;
            }

            if (index > 0) {
                // Short operands are promoted to int before subtracting, so the gap cannot
                // overflow, and it is then widened to double without an explicit cast.
                final double v = items[index] - items[index - 1];
                if (size > 2) {
                    if (Math.abs(v - step) > diff) {
                        linear = false;
                        return;
                    }
                } else {
                    if (v == 0.0) {
                        linear = false;
                        return;
                    }
                }
                step = v;
            }
            if (last < (size - 1)) {
                double v = items[last + 1] - items[last];
                if (size > 2) {
                    if (Math.abs(v - step) > diff) {
                        linear = false;
                        return;
                    }
                } else {
                    if (v == 0.0) {
                        linear = false;
                        return;
                    }
                }
                step = v;
            } else {
                step = correlation;
            }
        }

        // Re-checks the sorted and evenly spaced flags after count items were appended.
        public final void updateAfterAppend(final int count) {
            if (!sorted) {
                return;
            }

            final int index = size - count;

            final short[] items = this.items;

            boolean started = ((count)
                    == 1) ||
                    SciListUtil.util.isSortedRange(items, index, count);

            // Seam check between the old last value and the first appended one.
            boolean appended = (size <= 1) || (index <= 0) || (items[index] >= items[index - 1]);

            sorted = started && appended;

            if (!linear) {
                return;
            }

            correlation = 1.0;

            final double diff = step * 0.000125;

            linear = ((count == 1) || (correlation = SciListUtil.util.computeCorrelation(items, index, count, diff)) > 0.0);

            if (!linear) {
                return;
            }

            if ((size > count) && (count >= 2) && (Math.abs(step - correlation) > diff)) {
                linear = false;
                return;
            }

            if (index > 0) {
                final double v = items[index] - items[index - 1];
                if (size > 2) {
                    if (Math.abs(v - step) > diff) {
                        linear = false;
                        return;
                    }
                } else {
                    if (v == 0.0) {
                        linear = false;
                        return;
                    }
                }
                step = v;
            } else {
                // The list was empty before the append, so step takes correlation.
                step = correlation;
            }
        }

        @Override
        public final void add(final short value) {
            super.add(value);
            updateAfterAppend(1);
        }

        @Override
        public final void addRange(final short[] items, final int count) {
            super.addRange(items, count);
            updateAfterAppend(count);
        }

        @Override
        public final void clear() {
            super.clear();

            sorted = true;
            linear = true;
            step = 1.0;
        }

        @Override
        public final boolean insert(final int index, final short item) {
            super.insert(index, item);

            updateAfterInsert(index, 1);

            return true;
        }

        @Override
        public final boolean insertRange(final short[] items, final int index, final int count) {
            super.insertRange(items, index, count);
            updateAfterInsert(index, count);
            return true;
        }

        @Override
        public final void removeAt(final int index) {
            super.removeAt(index);
            // A removal always clears linear.
            linear = false;
        }

        @Override
        public final int findIndex(final Comparable item, final IndexSearchMode searchMode) {
            // The key must be a Short; an Integer key throws ClassCastException.
            return SciListUtil.util.findIndex(items, size, sorted, (Short) item, searchMode);
        }

        @Override
        public final short setItem(final int index, final short value) {
            return super.setItem(index, value);
        }
    }

    /**
     * Growable byte list following the same rules as DoubleList, though several signatures put
     * their arguments in a different order.
     */
    public static class ByteList extends ByteBase {
        public static final Parcelable.Creator<ByteList> CREATOR = new Parcelable.Creator<ByteList>() {

            @Override
            public ByteList createFromParcel(Parcel source) {
                return null;
            }

            @Override
            public ByteList[] newArray(int size) {
                return new ByteList[size];
            }
        };

        public ByteList() {
            super(128);
        }

        public ByteList(final ByteList list, final int startIndex, final int endIndex) {
            super(endIndex - startIndex);
            System.arraycopy(list.items, startIndex, items, 0, items.length);
        }

        /**
         * Same growth rule as the other lists, for a byte array.
         */
        private void ensureCapacity(final int capacity) {
            if (items.length >= capacity) {
                return;
            }

            int newCapacity = (items.length == 0) ? 4 : items.length * 2;

            if (newCapacity < capacity) {
                newCapacity = capacity;
            }

            if (newCapacity < size) {
                throw new IllegalArgumentException("capacity");
            }

            if (newCapacity == size) {
                return;
            }

            byte[] newItems;
            if (newCapacity > 0) {
                newItems = new byte[newCapacity];
                if (size > 0) {
                    System.arraycopy(items, 0, newItems, 0, size);
                }
            } else {
                newItems = new byte[0];
            }
            items = newItems;
        }

        @Override
        public void add(final byte value) {
            if (size == items.length) {
                ensureCapacity(size + 1);
            }
            items[size++] = value;
            version++;
        }

        @Override
        public void addRange(final int count, final byte[] items) {
            ensureCapacity(size + count);
            System.arraycopy(items, 0, this.items, size, count);
            size += count;
            version++;
        }

        @Override
        public void clear() {
            if (size > 0) {
                // The (byte) cast selects the byte overload of Arrays.fill, for the same reason as
                // the short list.
                Arrays.fill(items, 0, size, (byte) 0);
                size = 0;
                version++;
            }
        }

        /**
         * Value first, then index, as in FloatList.
         */
        @Override
        public boolean insert(final byte value, final int index) {
            if (size == items.length) {
                ensureCapacity(size + 1);
            }
            if (index < size) {
                System.arraycopy(items, index, items, index + 1, size - index);
            }
            items[index] = value;
            size++;
            version++;
            return true;
        }

        /**
         * Index first, then the source array, then count. The body matches the other insertRange
         * methods.
         */
        @Override
        public boolean insertRange(final int index, final byte[] items, final int count) {
            ensureCapacity(size + count);
            System.arraycopy(this.items, index, this.items, index + count, size - index);
            System.arraycopy(items, 0, this.items, index, count);
            size += count;
            version++;
            return true;
        }

        @Override
        public void removeAt(final int index) {
            size--;
            if (index < size) {
                System.arraycopy(items, index + 1, items, index, size - index);
            }
            Arrays.fill(items, size, 1 + size, (byte) 0);
            version++;
        }

        /**
         * Value first, then index; returns the byte previously stored.
         */
        @Override
        public byte setItem(final byte value, final int index) {
            byte old = items[index];
            version++;
            items[index] = value;
            return old;
        }

        @Override
        public final byte getItem(final int index) {
            return items[index];
        }

        /**
         * Bounds are checked against size; the slice is copied into a new ByteList.
         */
        @Override
        public final List<Byte> subList(final int startIndex, final int endIndex) {
            if (startIndex < 0 || endIndex > size()) {
                throw new IndexOutOfBoundsException();
            }

            if (startIndex > endIndex) {
                throw new IllegalArgumentException();
            }

            return new ByteList(this, startIndex, endIndex);
        }

        /**
         * Byte items go to copyValues with the resized double output and the constant -1.
         */
        @Override
        public final void copyToValues(final DoubleValues doubleValues, final IntegerValues indexValues) {
            final int length = indexValues.size();

            doubleValues.setSize(length);

            final double[] doubleItems = doubleValues.getItemsArray();
            final int[] indexItems = indexValues.getItemsArray();

            final int verySmallValue = -1;

            SciListUtil.util.copyValues(items, verySmallValue, doubleItems, indexItems, length);
        }
    }

    /**
     * Byte counterpart of DoubleSmartList.
     */
    public static class ByteSmartList extends ByteList implements ISmartList {
        public static final Parcelable.Creator<ByteSmartList> CREATOR = new Parcelable.Creator<ByteSmartList>() {

            @Override
            public ByteSmartList createFromParcel(Parcel source) {
                return null;
            }

            @Override
            public ByteSmartList[] newArray(int size) {
                return new ByteSmartList[size];
            }
        };
        public double step = 1.0;
        public boolean sorted = true;
        public boolean linear = true;
        public double correlation;

        @Override
        public final boolean isSorted() {
            return sorted;
        }

        @Override
        public final boolean isLinear() {
            return linear;
        }

        // Re-checks the sorted and evenly spaced flags after count items were inserted at index.
        public final void updateAfterInsert(final int index, final int count) {
            if (!sorted) {
                return;
            }

            final byte[] items = this.items;

            // Here the range check is called with the start index before the array, an argument
            // order that differs from the other element types.
            boolean started = ((count)
                    == 1) ||
                    SciListUtil.util.isSortedRange(index, items, count);

            final int last = index + count - 1;

            sorted = started && ((index == 0) || (items[index] >= items[index - 1])) && ((last >= (size - 1)) || (items[last] <= items[last + 1]));

            if (!linear) {
                return;
            }

            correlation = 1.0;

            final double diff = step * 0.000125;

            linear = ((count == 1) || (correlation = SciListUtil.util.computeCorrelation(items, index, count, diff)) > 0.0);

            if (!linear) {
                return;
            }

            if ((size > count) && (count >= 2) && (Math.abs(step - correlation) > diff)) {
                linear = false;
                return;
            }

            if (index > 0) {
                // Byte operands are promoted to int before the subtraction, so the gap is exact,
                // and it is then widened to double.
                final double v = items[index] - items[index - 1];
                if (size > 2) {
                    if (Math.abs(v - step) > diff) {
                        linear = false;
                        return;
                    }
                } else {
                    if (v == 0.0) {
                        linear = false;
                        return;
                    }
                }
                step = v;
            }
            if (last < (size - 1)) {
                double v = items[last + 1] - items[last];
                if (size > 2) {
                    if (Math.abs(v - step) > diff) {
                        linear = false;
                        return;
                    }
                } else {
                    if (v == 0.0) {
                        linear = false;
                        return;
                    }
                }
                step = v;
            } else {
                step = correlation;
            }
        }

        // Re-checks the sorted and evenly spaced flags after count items were appended.
        public final void updateAfterAppend(final int count) {
            if (!sorted) {
                return;
            }

            final int index = size - count;

            final byte[] items = this.items;

            boolean started = ((count)
                    == 1) ||
                    SciListUtil.util.isSortedRange(index, items, count);

            // Seam check against the value that was last before the append.
            boolean appended = (size <= 1) || (index <= 0) || (items[index] >= items[index - 1]);

            sorted = started && appended;

            if (!linear) {
                return;
            }

            correlation = 1.0;

            final double diff = step * 0.000125;

            linear = ((count == 1) || (correlation = SciListUtil.util.computeCorrelation(items, index, count, diff)) > 0.0);

            if (!linear) {
                return;
            }

            if ((size > count) && (count >= 2) && (Math.abs(step - correlation) > diff)) {
                linear = false;
                return;
            }

            if (index > 0) {
                final double v = items[index] - items[index - 1];
                if (size > 2) {
                    if (Math.abs(v - step) > diff) {
                        linear = false;
                        return;
                    }
                } else {
                    if (v == 0.0) {
                        linear = false;
                        return;
                    }
                }
                step = v;
            } else {
                step = correlation;
            }
        }

        @Override
        public final void add(final byte value) {
            super.add(value);
            updateAfterAppend(1);
        }

        /**
         * Calls the plain append in its (count, items) order, then checks the appended block.
         */
        @Override
        public final void addRange(final int count, final byte[] items) {
            super.addRange(count, items);
            updateAfterAppend(count);
        }

        @Override
        public final void clear() {
            super.clear();

            sorted = true;
            linear = true;
            step = 1.0;
        }

        @Override
        public final boolean insert(final byte item, final int index) {
            super.insert(item, index);

            updateAfterInsert(index, 1);

            return true;
        }

        /**
         * Delegates in the (index, items, count) order, then passes the usual (index, count) to
         * the flag update.
         */
        @Override
        public final boolean insertRange(final int index, final byte[] items, final int count) {
            super.insertRange(index, items, count);
            updateAfterInsert(index, count);
            return true;
        }

        @Override
        public final void removeAt(final int index) {
            // Drops linear after a removal.
            super.removeAt(index);
            linear = false;
        }

        @Override
        public final int findIndex(final Comparable item, final IndexSearchMode searchMode) {
            // The key must be a Byte; an Integer key throws ClassCastException.
            return SciListUtil.util.findIndex(items, size, sorted, (Byte) item, searchMode);
        }

        @Override
        public final byte setItem(final byte value, final int index) {
            return super.setItem(value, index);
        }
    }

    /**
     * Stores its values as long values in a long[], with the same growth, shift and zeroing rules
     * as LongList.
     */
    public static class DateList extends DateBase {
        public static final Parcelable.Creator<DateList> CREATOR = new Parcelable.Creator<DateList>() {

            @Override
            public DateList createFromParcel(Parcel source) {
                return null;
            }

            @Override
            public DateList[] newArray(int size) {
                return new DateList[size];
            }
        };

        public DateList() {
            super(128);
        }

        public DateList(final DateList list, final int startIndex, final int endIndex) {
            super(endIndex - startIndex);
            System.arraycopy(list.items, startIndex, items, 0, items.length);
        }

        /**
         * Doubling growth with an exact-size fallback, applied to the long array.
         */
        private void ensureCapacity(final int capacity) {
            if (items.length >= capacity) {
                return;
            }

            int newCapacity = (items.length == 0) ? 4 : items.length * 2;

            if (newCapacity < capacity) {
                newCapacity = capacity;
            }

            if (newCapacity < size) {
                throw new IllegalArgumentException("capacity");
            }

            if (newCapacity == size) {
                return;
            }

            long[] newItems;
            if (newCapacity > 0) {
                newItems = new long[newCapacity];
                if (size > 0) {
                    System.arraycopy(items, 0, newItems, 0, size);
                }
            } else {
                newItems = new long[0];
            }
            items = newItems;
        }

        @Override
        public void add(final long value) {
            if (size == items.length) {
                ensureCapacity(size + 1);
            }
            items[size++] = value;
            version++;
        }

        @Override
        public void addRange(final long[] items, final int count) {
            ensureCapacity(size + count);
            System.arraycopy(items, 0, this.items, size, count);
            size += count;
            version++;
        }

        @Override
        public void clear() {
            if (size > 0) {
                Arrays.fill(items, 0, size, 0);
                size = 0;
                version++;
            }
        }

        /**
         * Index-first insert of a long value into the backing array.
         */
        @Override
        public boolean insert(final int index, final long value) {
            if (size == items.length) {
                ensureCapacity(size + 1);
            }
            if (index < size) {
                System.arraycopy(items, index, items, index + 1, size - index);
            }
            items[index] = value;
            size++;
            version++;
            return true;
        }

        @Override
        public boolean insertRange(final long[] items, final int index, final int count) {
            ensureCapacity(size + count);
            System.arraycopy(this.items, index, this.items, index + count, size - index);
            System.arraycopy(items, 0, this.items, index, count);
            size += count;
            version++;
            return true;
        }

        /**
         * Decrements size, shifts the tail down and zeroes the freed slot.
         */
        @Override
        public void removeAt(final int index) {
            size--;
            if (index < size) {
                System.arraycopy(items, index + 1, items, index, size - index);
            }
            Arrays.fill(items, size, 1 + size, 0);
            version++;
        }

        @Override
        public long setItem(final int index, final long value) {
            long old = items[index];
            version++;
            items[index] = value;
            return old;
        }

        @Override
        public final long getItem(final int index) {
            return items[index];
        }

        /**
         * Declared as List<Date>, but the checks and the copy work on the long backing array
         * through the copy constructor.
         */
        @Override
        public final List<Date> subList(final int startIndex, final int endIndex) {
            if (startIndex < 0 || endIndex > size()) {
                throw new IndexOutOfBoundsException();
            }

            if (startIndex > endIndex) {
                throw new IllegalArgumentException();
            }

            return new DateList(this, startIndex, endIndex);
        }

        /**
         * The long values go to copyValues with the resized double output.
         */
        @Override
        public final void copyToValues(final DoubleValues doubleValues, final IntegerValues indexValues) {
            final int length = indexValues.size();

            doubleValues.setSize(length);

            final double[] doubleItems = doubleValues.getItemsArray();
            final int[] indexItems = indexValues.getItemsArray();

            final int verySmallValue = -1;

            SciListUtil.util.copyValues(items, verySmallValue, doubleItems, indexItems, length);
        }
    }

    /**
     * Same flag tracking as LongSmartList, so step is measured in the units of the stored long
     * values.
     */
    public static class DateSmartList extends DateList implements ISmartList {
        public static final Parcelable.Creator<DateSmartList> CREATOR = new Parcelable.Creator<DateSmartList>() {

            @Override
            public DateSmartList createFromParcel(Parcel source) {
                return null;
            }

            @Override
            public DateSmartList[] newArray(int size) {
                return new DateSmartList[size];
            }
        };
        public double step = 1.0;
        public boolean sorted = true;
        public boolean linear = true;
        public double correlation;

        @Override
        public final boolean isSorted() {
            return sorted;
        }

        @Override
        public final boolean isLinear() {
            return linear;
        }

        // Re-checks the sorted and evenly spaced flags after count items were inserted at index.
        public final void updateAfterInsert(final int index, final int count) {
            if (!sorted) {
                return;
            }

            final long[] items = this.items;

            boolean started = ((count)
                    == 1) ||
                    SciListUtil.util.isSortedRange(items, index, count);

            final int last = index + count - 1;

            // Ascending order is judged on the long values.
            sorted = started && ((index == 0) || (items[index] >= items[index - 1])) && ((last >= (size - 1)) || (items[last] <= items[last + 1]));

            if (!linear) {
                return;
            }

            correlation = 1.0;

            final double diff = step * 0.000125;

            linear = ((count == 1) || (correlation = SciListUtil.util.computeCorrelation(items, index, count, diff)) > 0.0);

            if (!linear) {
                return;
            }

            if ((size > count) && (count >= 2) && (Math.abs(step - correlation) > diff)) {
                linear = false;
                return;
            }

            if (index > 0) {
                // Gaps are computed in double to avoid long overflow, as in LongSmartList.
                final double v = items[index] - (double) items[index - 1];
                if (size > 2) {
                    if (Math.abs(v - step) > diff) {
                        linear = false;
                        return;
                    }
                } else {
                    if (v == 0.0) {
                        linear = false;
                        return;
                    }
                }
                step = v;
            }
            if (last < (size - 1)) {
                double v = items[last + 1] - (double) items[last];
                if (size > 2) {
                    if (Math.abs(v - step) > diff) {
                        linear = false;
                        return;
                    }
                } else {
                    if (v == 0.0) {
                        linear = false;
                        return;
                    }
                }
                step = v;
            } else {
                step = correlation;
            }
        }

        // Re-checks the sorted and evenly spaced flags after count items were appended.
        public final void updateAfterAppend(final int count) {
            if (!sorted) {
                return;
            }

            final int index = size - count;

            final long[] items = this.items;

            boolean started = ((count)
                    == 1) ||
                    SciListUtil.util.isSortedRange(items, index, count);

            // Seam check at the append boundary.
            boolean appended = (size <= 1) || (index <= 0) || (items[index] >= items[index - 1]);

            sorted = started && appended;

            if (!linear) {
                return;
            }

            correlation = 1.0;

            final double diff = step * 0.000125;

            linear = ((count == 1) || (correlation = SciListUtil.util.computeCorrelation(items, index, count, diff)) > 0.0);

            if (!linear) {
                return;
            }

            if ((size > count) && (count >= 2) && (Math.abs(step - correlation) > diff)) {
                linear = false;
                return;
            }

            if (index > 0) {
                final double v = items[index] - (double) items[index - 1];
                if (size > 2) {
                    if (Math.abs(v - step) > diff) {
                        linear = false;
                        return;
                    }
                } else {
                    if (v == 0.0) {
                        linear = false;
                        return;
                    }
                }
                step = v;
            } else {
                step = correlation;
            }
        }

        @Override
        public final void add(final long value) {
            super.add(value);
            updateAfterAppend(1);
        }

        @Override
        public final void addRange(final long[] items, final int count) {
            super.addRange(items, count);
            updateAfterAppend(count);
        }

        @Override
        public final void clear() {
            super.clear();

            sorted = true;
            linear = true;
            step = 1.0;
        }

        @Override
        public final boolean insert(final int index, final long item) {
            super.insert(index, item);

            updateAfterInsert(index, 1);

            return true;
        }

        @Override
        public final boolean insertRange(final long[] items, final int index, final int count) {
            super.insertRange(items, index, count);
            updateAfterInsert(index, count);
            return true;
        }

        @Override
        public final void removeAt(final int index) {
            // Removal turns linear off and leaves sorted unchanged.
            super.removeAt(index);
            linear = false;
        }

        @Override
        public final int findIndex(final Comparable item, final IndexSearchMode searchMode) {
            // Converts the Date key to its getTime() value, so the search runs on the same long
            // representation as items. A null key throws NullPointerException at getTime.
            final Date date = (Date) item;
            return SciListUtil.util.findIndex(items, size, sorted, date.getTime(), searchMode);
        }

        @Override
        public final long setItem(final int index, final long value) {
            // Delegates only; the flags are not updated.
            return super.setItem(index, value);
        }
    }

    static {
        // Registers one factory for each boxed class, seven in all. Each anonymous factory returns
        // a new plain list from create and a new smart list from createSmart, so every lookup
        // yields an independent instance. Adding a type needs both list classes and an entry here.
        factories.put(Double.class, new TypedSciListFactory<Double>() {
            @Override
            public final ISciList create() {
                return new DoubleList();
            }

            @Override
            public final ISmartList createSmart() {
                return new DoubleSmartList();
            }
        });
        // Float.class maps to the float lists.
        factories.put(Float.class, new TypedSciListFactory<Float>() {
            @Override
            public final ISciList create() {
                return new FloatList();
            }

            @Override
            public final ISmartList createSmart() {
                return new FloatSmartList();
            }
        });
        // Long.class maps to the long lists.
        factories.put(Long.class, new TypedSciListFactory<Long>() {
            @Override
            public final ISciList create() {
                return new LongList();
            }

            @Override
            public final ISmartList createSmart() {
                return new LongSmartList();
            }
        });
        // Integer.class maps to the int lists.
        factories.put(Integer.class, new TypedSciListFactory<Integer>() {
            @Override
            public final ISciList create() {
                return new IntList();
            }

            @Override
            public final ISmartList createSmart() {
                return new IntSmartList();
            }
        });
        // Short.class maps to the short lists.
        factories.put(Short.class, new TypedSciListFactory<Short>() {
            @Override
            public final ISciList create() {
                return new ShortList();
            }

            @Override
            public final ISmartList createSmart() {
                return new ShortSmartList();
            }
        });
        // Byte.class maps to the byte lists.
        factories.put(Byte.class, new TypedSciListFactory<Byte>() {
            @Override
            public final ISciList create() {
                return new ByteList();
            }

            @Override
            public final ISmartList createSmart() {
                return new ByteSmartList();
            }
        });
        // Registered under java.util.Date itself. Subclasses need their own entry, because the
        // lookup matches the exact class.
        factories.put(Date.class, new TypedSciListFactory<Date>() {
            @Override
            public final ISciList create() {
                return new DateList();
            }

            @Override
            public final ISmartList createSmart() {
                return new DateSmartList();
            }
        });
    }
}
