/*
 * Holds a single shared CategorySelectedEvent under the static field Companion.
 */
package app.presentation.common;

import org.jetbrains.annotations.NotNull;

public abstract class StateHolder {
    @NotNull
    public static final CategorySelectedEvent Companion = new CategorySelectedEvent();
}
