/*
 * Holds one static z2, built at class load, which SavedStateHolder uses per key.
 */
package app.savedstate;

import app.analytics4.InitialValueProvider;

import androidx.compose.runtime.z2;

public abstract class SavedStateDefaults {
    public static final z2 defaultSaver;

    static {
        InitialValueProvider initialValue = new InitialValueProvider(12);
        defaultSaver = new z2(initialValue);
    }
}
