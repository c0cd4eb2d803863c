package app.fonts;

import android.graphics.Typeface;

import androidx.compose.runtime.y2_2;

public final class TypefaceState implements y2_2 {
    public final Object typeface;
    public final boolean loaded;

    /**
     * Only built with a typeface in hand, so loaded is always true.
     */
    public TypefaceState(Typeface typeface) {
        this.typeface = typeface;
        this.loaded = true;
    }

    @Override
    public Object getValue() {
        return this.typeface;
    }
}
