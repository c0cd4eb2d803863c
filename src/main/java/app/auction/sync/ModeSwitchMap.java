/*
 * Builds, once at class load, an int table sized to the number of GameMode constants that maps
 * ordinal 1 to 1 and ordinal 0 to 2, leaving every other slot at 0.
 */
package app.auction.sync;

import modes.GameMode;

/**
 * Switch table mapping {@link GameMode} ordinals to case numbers.
 */
public abstract class ModeSwitchMap {
    public static final int[] $SwitchMap$modes$GameMode;

    static {
        int[] map = new int[GameMode.values().length];
        // A NoSuchFieldError from the field reference is swallowed, which leaves that slot at 0;
        // writing index 1 needs at least two GameMode constants.
        try {
            GameMode mode = GameMode.COMMON;
            map[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            GameMode mode = GameMode.COMMON;
            map[0] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$modes$GameMode = map;
    }
}
