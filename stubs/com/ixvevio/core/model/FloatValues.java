package com.ixvevio.core.model;

import java.util.Arrays;

/**
 * Stand-in for the IxveVio charting engine's growable array of primitive floats (the engine is not
 * part of this build). Holds the values in an array of which the first size() slots are in use;
 * getItemsArray() hands out that array itself, as the engine's callers write into it directly.
 */
public final class FloatValues {
    private float[] items;
    private int size;

    public FloatValues() {
        this(0);
    }

    public FloatValues(int capacity) {
        items = new float[capacity];
    }

    public int size() {
        return size;
    }

    public float[] getItemsArray() {
        return items;
    }

    public float get(int index) {
        if (index < 0 || index >= size) throw new IndexOutOfBoundsException("index " + index + ", size " + size);
        return items[index];
    }

    public void set(int index, float value) {
        if (index < 0 || index >= size) throw new IndexOutOfBoundsException("index " + index + ", size " + size);
        items[index] = value;
    }

    public void add(float value) {
        ensureCapacity(size + 1);
        items[size++] = value;
    }

    /** Grows or shrinks the used part; new slots hold zero. */
    public void setSize(int newSize) {
        if (newSize < 0) throw new IllegalArgumentException("size < 0");
        ensureCapacity(newSize);
        if (newSize > size) Arrays.fill(items, size, newSize, (float) 0);
        size = newSize;
    }

    public void clear() {
        size = 0;
    }

    /** Empties the array and lets its storage go. */
    public void disposeItems() {
        items = new float[0];
        size = 0;
    }

    private void ensureCapacity(int capacity) {
        if (items.length < capacity) items = Arrays.copyOf(items, Math.max(capacity, items.length * 2));
    }
}
