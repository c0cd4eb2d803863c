/*
 * Compose State that counts as loaded from construction and whose value is always the Typeface it
 * was built with.
 */
package app.fonts;

import android.graphics.Typeface;

import androidx.compose.runtime.State;

public final class TypefaceState implements State {
    public final Object typeface;
    public final boolean loaded;

    public TypefaceState(Typeface typeface) {
        this.typeface = typeface;
        this.loaded = true;
    }

    @Override
    public Object getValue() {
        return this.typeface;
    }
}
