/*
 * Gives each key its own SavedValueHolder during composition. renderContent builds the holder on
 * the first pass for a key, seeding it from savedValues. It then provides the holder to the
 * content through defaultSaver and HolderLocal.LOCAL and composes the content. An effect object
 * tied to this holder, the key and the value holder is then passed to b_2.c. SavedStateEntry later
 * writes a key's values back into savedValues when the key's entry is removed.
 */
package app.savedstate;

import androidx.appcompat.widget.y_2;
import androidx.compose.runtime.b1_2;
import androidx.compose.runtime.r_2;
import androidx.compose.runtime.u1_2;
import androidx.compose.runtime.z2;

import collection.MapDefaults;
import collection.MutableKeyMap;

import composition.ContentBlock;
import composition.RestartLambda;

import app.core.RouterHolder;

import effects.EffectLambda;

import functions.IndexedFunction;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import lambdas.IndexedLambda;

import locals.HolderLocal;

import promo2.PromoCallback;

// Holder which keeps internal state of the item saved.
//
// renderContent provides a registry per key and saves its values when the key leaves composition.
public final class SavedStateHolder implements SavedStateRenderer {

    public static final RouterHolder router;

    static {
        IndexedLambda first = new IndexedLambda(28);
        IndexedFunction second = new IndexedFunction(8);
        router = new RouterHolder(4, first, second);
    }

    /**
     * Saved values per key, read when a key's holder is first built and written by
     * SavedStateEntry; Map.get yields null for a key never saved.
     */
    public final Map savedValues;

    /**
     * Live holders by key; SavedStateEntry removes a key here and saves only if the removed value
     * is its own holder.
     */
    public final MutableKeyMap entries;

    public SavedStateRegistry registry;

    /**
     * Key predicate: renderContent throws for a key it rejects, and the same callback is passed
     * into ChartStoreState.
     */
    public final PromoCallback canSave;

    public SavedStateHolder(Map savedValues) {
        this.savedValues = savedValues;
        long[] emptyGroup = MapDefaults.EMPTY_GROUP;
        this.entries = new MutableKeyMap();
        this.canSave = new PromoCallback(this, 9);
    }

    @Override
    public final void renderContent(Object key, ContentBlock content, r_2 state, int changed) {
        state.T(533563200);
        int dirty;
        // Each argument has a two-bit slot in changed (6 for key, 0x30 for content, 0x180 for
        // this); an empty slot is filled from state.g. Example: changed 0 with all g false gives
        // 2|16|128 = 146.
        if ((changed & 6) == 0) {
            dirty = (state.g(key) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= state.g(content) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= state.g(this) ? 256 : 128;
        }
        // 0x93 keeps bit 1 and the low bit of each slot, so it equals 146 only when every slot
        // holds the false code; then the second argument is false, and if L returns false, O()
        // runs instead.
        if (state.L(dirty & 1, (dirty & 0x93) != 146)) {
            state.U(key);
            Object value = state.I();
            b1_2 empty = androidx.compose.runtime.k_2.a;
            // A holder is built only when I() returns the k_2.a marker; it is then stored with c0,
            // so the next pass gets it back from I().
            if (value == empty) {
                PromoCallback canSave = this.canSave;
                // Key should be supported types.
                if (!(Boolean) canSave.invoke(key)) {
                    throw new IllegalArgumentException("Type of the key " + key + " is not supported. On Android you can only use types which can be stored inside the Bundle.");
                }

                // Null here means nothing was saved for this key, so the holder starts with no
                // restored values.
                Map restored = (Map) savedValues.get(key);
                z2 saver2 = SavedStateDefaults.defaultSaver;
                ChartStoreState wrappedSaver = new ChartStoreState(restored, canSave);
                SavedValueHolder created = new SavedValueHolder(wrappedSaver);
                state.c0(created);
                value = created;
            }

            SavedValueHolder saveableStateHolder2 = (SavedValueHolder) value;

            // dirty & 0x70 forwards only the content slot and bit 64 to the content call, with 8
            // added.
            androidx.compose.runtime.b_2.b(new y_2[]{SavedStateDefaults.defaultSaver.a(saveableStateHolder2), HolderLocal.LOCAL.a(saveableStateHolder2)}, content, state, dirty & 0x70 | 8);

            Unit unit = Unit.INSTANCE;
            boolean changedInstance = state.g(this) | state.g(key) | state.g(saveableStateHolder2);
            Object effect = state.I();
            // The effect is rebuilt when g flags this, the key or the holder, or when nothing is
            // stored yet; otherwise the stored one is reused.
            if (changedInstance || effect == empty) {
                effect = new EffectLambda(this, key, saveableStateHolder2, 6);
                state.c0(effect);
            }
            androidx.compose.runtime.b_2.c(unit, (Function1) effect, state);

            if (state.y && state.G.i == state.z) {
                state.z = -1;
                state.y = false;
            }
            state.o(false);
        } else {
            state.O();
        }
        // The restart lambda captures the caller's changed, not dirty, so a restart recomputes the
        // slots.
        u1_2 scope = state.q();
        if (scope != null) {
            scope.d = new RestartLambda(this, key, content, changed);
        }
    }

}
