/*
 * Runs when t() is called for one key: it always removes that key from the holder's entries. Only
 * when the removed value is this entry's own SavedValueHolder does it copy that holder's values
 * into savedValues.
 */
package app.savedstate;

import androidx.compose.runtime.l0_2;

import collection.MutableKeyMap;

import java.util.Map;

// Once the entry for its key is removed, stores that key's saved values in the holder.
public final class SavedStateEntry implements l0_2 {
    public final SavedStateHolder holder;
    public final Object key;
    public final SavedValueHolder values;

    public SavedStateEntry(SavedStateHolder holder, Object key, SavedValueHolder values) {
        this.holder = holder;
        this.key = key;
        this.values = values;
    }

    @Override
    public final void t() {
        SavedStateHolder holder = this.holder;
        MutableKeyMap entries = holder.entries;
        Object key = this.key;
        // If the key now maps to a different holder, the key is still removed but nothing is
        // saved.
        if (entries.remove(key) == this.values) {
            Map savedValues = holder.savedValues;
            Map values = this.values.getAllSavedValues();
            // Empty snapshot deletes any older saved values for the key instead of storing an
            // empty map.
            if (values.isEmpty()) {
                savedValues.remove(key);
            } else {
                savedValues.put(key, values);
            }
        }
    }
}
