/*
 * Abstract holder exposing one shared ChestDirections instance through the static Companion field.
 */
package tutorial;

import org.jetbrains.annotations.NotNull;

public abstract class SharedConstants {
    @NotNull
    public static final ChestDirections Companion = new ChestDirections();
}
