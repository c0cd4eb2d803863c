/*
 * Wraps a Typeface in a TypefaceSpan.
 */
package app.ui.views;

import android.graphics.Typeface;
import android.text.style.TypefaceSpan;

public abstract class SpanFactory {
    public static TypefaceSpan createSpan(Typeface typeface) {
        // This constructor needs Android API 28 or later.
        return new TypefaceSpan(typeface);
    }
}
