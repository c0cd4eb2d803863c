/*
 * Builds a lookup table from GameMode ordinal to a small case number for switch statements over
 * GameMode.
 */
package app.locale2;

import app.selvovo.game.GameMode;
import app.selvovo.game.GameModeCompanion;

public abstract class ModeSwitchMap {
    // Maps GameMode ordinals to switch case numbers.
    public static final int[] $SwitchMap$app$selvovo$game$GameMode;

    static {
        // Sized to the number of GameMode constants, so slot 3 needs at least four constants.
        // Otherwise class initialisation fails with an index error, which the catches below do not
        // handle.
        int[] mapping = new int[GameMode.values().length];
        try {
            GameModeCompanion companion = GameMode.Companion;
            // Ordinal 0 maps to case 1, ordinal 3 to case 2, and every other slot stays 0.
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        // Each slot is filled in its own try block, so a NoSuchFieldError leaves only that slot at
        // 0.
        try {
            GameModeCompanion companion = GameMode.Companion;
            mapping[3] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$selvovo$game$GameMode = mapping;
    }
}
