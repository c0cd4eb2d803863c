/*
 * Builds and queries an immutable hash map. fromKeyValues rejects null keys and values, picks the
 * narrowest index-array type that can address the entries, and inserts each key by probing.
 * Duplicate keys are folded into the first position of that key. get repeats the same probe
 * sequence, so the smearHash call and the masking must stay identical between building and lookup.
 */
package collect.immutable;

import java.util.Objects;

import java.util.Arrays;

import builders.DuplicateKeyHandler;

import app.ads.appopen.ChangesCounter;
import app.auction.proto.Checks;

/** Immutable hash map that keeps keys and values alternately in one array and finds them through an open-addressing table with linear probing. */
public final class SmallImmutableMap extends ImmutableMapBase<Object, Object> {
    public static final SmallImmutableMap EMPTY = new SmallImmutableMap(null, new Object[0], 0);

    // Hash table of indices into keysAndValues: a byte, short or int array whose length is a power of two, -1 marking empty slots.
    // Null for empty and singleton maps.
    public final transient Object table;

    // Array containing key k_i at position 2i and value v_i at position 2i + 1.
    public final transient Object[] keysAndValues; // Can contain duplicate entries during the construction but after it has only distinct ones.

    /**
     * Number of distinct entries; after duplicates are folded it can be smaller than the count
     * passed to fromKeyValues.
     */
    public final transient int entryCount;

    public SmallImmutableMap(Object table, Object[] keysAndValues, int entryCount) {
        this.table = table;
        this.keysAndValues = keysAndValues;
        this.entryCount = entryCount;
    }

    /**
     * keysAndValues is edited in place: duplicate values are overwritten and later entries moved
     * down. Without duplicates the map keeps this very array, which may be longer than 2 *
     * entryCount. Duplicates end in the exception from createException unless dupHandler is given.
     * With a handler, the last value for each key wins and the handler receives the last duplicate
     * found.
     */
    public static SmallImmutableMap fromKeyValues(int entryCount, Object[] keysAndValues, DuplicateKeyHandler dupHandler) {
        if (entryCount == 1) {
            Objects.requireNonNull(keysAndValues[0]);
            Objects.requireNonNull(keysAndValues[1]);
            return new SmallImmutableMap(null, keysAndValues, 1);
        } else if (entryCount == 0) {
            // Returns the shared EMPTY instance without looking at keysAndValues.
            return EMPTY;
        } else {
            // entryCount is checked against the number of pairs the array can hold.
            Checks.checkEntryCount(entryCount, keysAndValues.length >> 1);
            int tableSize = ImmutableCollectionBase.chooseTableSize(entryCount);
            DuplicateKeyException duplicateException = null;
            Object table = null;
            int distinctCount = 0; // Number of distinct keys placed so far.
            if (entryCount == 1) {
                Objects.requireNonNull(keysAndValues[0]);
                Objects.requireNonNull(keysAndValues[1]);
            } else {
                int mask = tableSize - 1;
                // Stored values are key positions 2i. With at most 128 slots there are at most 128
                // distinct entries, so positions stay at or below 254, below the 255 that an empty
                // -1 slot reads as after & 255.
                if (tableSize <= Byte.MAX_VALUE + 1) {
                    // Indices fit in an unsigned byte.
                    byte[] bytes = new byte[tableSize]; // Array with byte-sized elements.
                    Arrays.fill(bytes, (byte) -1);

                    for (int i = 0; i < entryCount; i++) {
                        Object key = Objects.requireNonNull(keysAndValues[i << 1]);
                        Object value = Objects.requireNonNull(keysAndValues[(i << 1) ^ 1]);

                        for (int hashcode = ChangesCounter.smearHash(key.hashCode());; hashcode++) {
                            int j = hashcode & mask;
                            int s = bytes[j] & 255;
                            if (s == 255) {
                                // Positions above 127 wrap to negative bytes and are restored by &
                                // 255; for example, 200 is stored as -56.
                                bytes[j] = (byte) (distinctCount << 1);
                                // Example with keys a, b, a, c: a takes position 0 and b position
                                // 2, and the second a overwrites the value at 1. c, seen at i 3
                                // with distinctCount 2, moves to positions 4 and 5.
                                if (distinctCount < i) {
                                    // Move the entry down over earlier duplicates.
                                    keysAndValues[distinctCount << 1] = key;
                                    keysAndValues[(distinctCount << 1) ^ 1] = value;
                                }
                                distinctCount++;
                                break;
                            } else if (key.equals(keysAndValues[s])) {
                                // s is even, so s ^ 1 is s + 1, the value beside the key.
                                Object previousValue = keysAndValues[s ^ 1];
                                duplicateException = new DuplicateKeyException(key, value, Objects.requireNonNull(previousValue));
                                keysAndValues[s ^ 1] = value; // Overwrite the value - when duplicate keys are allowed the last occurrence wins.
                                break;
                            }
                        }
                    }
                    // When duplicates were folded, the table is wrapped with the distinct count
                    // and the last exception for the handling after the branches.
                    if (distinctCount != entryCount) {
                        table = new Object[] {bytes, distinctCount, duplicateException};
                    } else {
                        table = bytes;
                    }
                } else if (tableSize > 1 << 15) {
                    // Indices no longer fit in an unsigned short.
                    int[] integers = new int[tableSize]; // Array with int-sized elements.
                    Arrays.fill(integers, -1);

                    for (int i = 0; i < entryCount; i++) {
                        Object key = Objects.requireNonNull(keysAndValues[i << 1]);
                        Object value = Objects.requireNonNull(keysAndValues[(i << 1) ^ 1]);

                        for (int hashcode = ChangesCounter.smearHash(key.hashCode());; hashcode++) {
                            int j = hashcode & mask;
                            int s = integers[j];

                            if (s == -1) {
                                integers[j] = distinctCount << 1;
                                if (distinctCount < i) {
                                    keysAndValues[distinctCount << 1] = key;
                                    keysAndValues[(distinctCount << 1) ^ 1] = value;
                                }
                                distinctCount++;
                                break;
                            } else if (key.equals(keysAndValues[s])) {
                                Object previousValue = keysAndValues[s ^ 1];
                                duplicateException = new DuplicateKeyException(key, value, Objects.requireNonNull(previousValue));
                                keysAndValues[s ^ 1] = value; // Overwrite the value - when duplicate keys are allowed the last occurrence wins.
                                break;
                            }
                        }
                    }
                    if (distinctCount != entryCount) {
                        table = new Object[] {integers, distinctCount, duplicateException};
                    } else {
                        table = integers;
                    }
                } else {
                    // With 129 to 32768 slots, positions reach at most 65534, below the 65535 that
                    // an empty slot reads as after & 65535.
                    short[] shorts = new short[tableSize]; // Array with short-sized elements.
                    Arrays.fill(shorts, (short) -1);

                    for (int i = 0; i < entryCount; i++) {
                        Object key = Objects.requireNonNull(keysAndValues[i << 1]);
                        Object value = Objects.requireNonNull(keysAndValues[(i << 1) ^ 1]);

                        for (int hashcode = ChangesCounter.smearHash(key.hashCode());; hashcode++) {
                            int j = hashcode & mask;
                            int s = shorts[j] & 65535;
                            if (s == 65535) {
                                shorts[j] = (short) (distinctCount << 1);
                                if (distinctCount < i) {
                                    keysAndValues[distinctCount << 1] = key;
                                    keysAndValues[(distinctCount << 1) ^ 1] = value;
                                }
                                distinctCount++;
                                break;
                            } else if (key.equals(keysAndValues[s])) {
                                Object previousValue = keysAndValues[s ^ 1];
                                duplicateException = new DuplicateKeyException(key, value, Objects.requireNonNull(previousValue));
                                keysAndValues[s ^ 1] = value; // Overwrite the value - when duplicate keys are allowed the last occurrence wins.
                                break;
                            }
                        }
                    }
                    if (distinctCount != entryCount) {
                        table = new Object[] {shorts, distinctCount, duplicateException};
                    } else {
                        table = shorts;
                    }
                }
            }
            // Only the wrapped form is an Object[]; unwrapped tables are primitive arrays.
            if (table instanceof Object[]) {
                Object[] tableInfo = (Object[]) table; // Array of form {table, distinctCount, duplicateException}.
                duplicateException = (DuplicateKeyException) tableInfo[2];
                if (dupHandler != null) {
                    dupHandler.duplicateKey = duplicateException;
                    table = tableInfo[0];
                    // For example, entryCount 4 with one duplicate becomes 3, and the array is cut
                    // to 6 slots.
                    entryCount = (Integer) tableInfo[1];

                    // Keep only the distinct entries.
                    keysAndValues = Arrays.copyOf(keysAndValues, entryCount << 1);
                } else {
                    throw duplicateException.createException();
                }
            }
            // A map folded down to one entry still gets a table here, but get takes its entryCount
            // == 1 branch first.
            return new SmallImmutableMap(table, keysAndValues, entryCount);
        }
    }

    /**
     * Returns null for a null or absent key, and EMPTY, having no table, always answers null. With
     * one entry the stored key is compared directly. Otherwise the table's type, byte, short or
     * int array, picks the matching unsigned read and empty marker. Probing then stops at the
     * first empty slot or equal key.
     */
    @Override
    public final Object get(Object key) {
        Object result = null;
        if (key != null) {
            Object[] keysAndValues = this.keysAndValues;
            if (entryCount == 1) {
                result = Objects.requireNonNull(keysAndValues[0]).equals(key) ? Objects.requireNonNull(keysAndValues[1]) : null;
            } else if (table != null) {
                if (table instanceof byte[]) {
                    byte[] bytes = (byte[]) table;
                    int mask = bytes.length - 1;
                    for (int hashcode = ChangesCounter.smearHash(key.hashCode());; hashcode++) {
                        // Same probe order as in fromKeyValues: start at the smeared hash and step
                        // one slot at a time, wrapping through the mask.
                        int idx = bytes[hashcode & mask] & 255;
                        if (idx == 255) {
                            break;
                        } else if (key.equals(keysAndValues[idx])) {
                            result = keysAndValues[idx ^ 1];
                            break;
                        }
                    }
                } else if (table instanceof short[]) {
                    short[] shorts = (short[]) table;
                    int mask = shorts.length - 1;
                    for (int hashcode = ChangesCounter.smearHash(key.hashCode());; hashcode++) {
                        int idx = shorts[hashcode & mask] & 65535;
                        if (idx == 65535) {
                            break;
                        } else if (key.equals(keysAndValues[idx])) {
                            result = keysAndValues[idx ^ 1];
                            break;
                        }
                    }
                } else {
                    int[] integers = (int[]) table;
                    int mask = integers.length - 1;
                    for (int hashcode = ChangesCounter.smearHash(key.hashCode());; hashcode++) {
                        int idx = integers[hashcode & mask];
                        if (idx == -1) {
                            break;
                        } else if (key.equals(keysAndValues[idx])) {
                            result = keysAndValues[idx ^ 1];
                            break;
                        }
                    }
                }
            }
        }
        return result != null ? result : null;
    }

    @Override
    public final int size() {
        return entryCount;
    }
}
