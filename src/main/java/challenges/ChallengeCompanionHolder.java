/*
 * Exposes one shared CalnoTixEvent instance as the static Companion field.
 */
package challenges;

import org.jetbrains.annotations.NotNull;

public abstract class ChallengeCompanionHolder {
    @NotNull
    public static final CalnoTixEvent Companion = new CalnoTixEvent();
}
