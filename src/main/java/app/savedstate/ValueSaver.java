/*
 * Pairs save, producing a stored form, with restore, which reverses it.
 */
package app.savedstate;

import androidx.compose.runtime.saveable.SaverScope;

public interface ValueSaver {
    Object save(SaverScope saveScope, Object value);

    Object restore(Object saved);
}
