/*
 * Holds one static Companion CountdownFormatter instance, created at class initialization.
 */
package tournament;

import org.jetbrains.annotations.NotNull;

public abstract class TournamentConstants {
    @NotNull
    public static final CountdownFormatter Companion = new CountdownFormatter();

    public TournamentConstants() {
    }
}
