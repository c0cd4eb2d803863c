/*
 * Screen-view event for "scratch_game_1" with type 12, a null value and a true flag.
 */
package app.analytics2;

public final class ScratchGame1 extends ScreenViewEvent {
    public static final ScratchGame1 INSTANCE = new ScratchGame1(12, "scratch_game_1", null, true);

    public ScratchGame1(int type, String name, String value, boolean flag) {
        super(type, name, value, flag);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ScratchGame1)) {
            return false;
        }
        // Reached for any ScratchGame1. A ScratchGame2 fails the instanceof test above, even
        // though only its name differs.
        return true;
    }

    @Override
    public final int hashCode() {
        return -958150241;
    }

    @Override
    public final String toString() {
        return "ScratchGame1";
    }
}
