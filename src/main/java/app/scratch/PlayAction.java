/*
 * Stateless action value whose instances all compare equal, so a new object and INSTANCE can be
 * used interchangeably.
 */
package app.scratch;

public final class PlayAction implements ScratchAction {
    public static final PlayAction INSTANCE = new PlayAction();

    public PlayAction() {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PlayAction)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant hash stays consistent with equals, which treats every instance as equal.
        return 572379157;
    }

    @Override
    public final String toString() {
        return "Play";
    }
}
