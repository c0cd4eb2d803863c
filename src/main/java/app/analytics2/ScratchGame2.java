/*
 * Screen-view event for "scratch_game_2" with type 12, a null value and a true flag.
 */
package app.analytics2;

public final class ScratchGame2 extends ScreenViewEvent {
    public static final ScratchGame2 INSTANCE = new ScratchGame2(12, "scratch_game_2", null, true);

    public ScratchGame2(int type, String name, String value, boolean flag) {
        super(type, name, value, flag);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ScratchGame2)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is constant for every instance. It is one above ScratchGame1's -958150241, so
        // the two types still hash apart.
        return -958150240;
    }

    @Override
    public final String toString() {
        return "ScratchGame2";
    }
}
