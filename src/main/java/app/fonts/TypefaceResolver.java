/*
 * Maps an AppData font and an int argument to an Android Typeface.
 */
package app.fonts;

import android.graphics.Typeface;

public interface TypefaceResolver {
    Typeface resolve(AppData font, int i);
}
