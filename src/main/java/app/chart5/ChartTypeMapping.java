/*
 * Fills a switch lookup array once at class load, storing 1, 2 and 3 at indices 0, 1 and 2.
 */
package app.chart5;

import app.selvovo.game.ChartType;

// Ordinal lookup table used by switches over ChartType.
public abstract class ChartTypeMapping {
    public static final int[] $SwitchMap$charttype$ChartType;

    static {
        int[] ordinals = new int[ChartType.values().length];
        // Each store has its own try, so a NoSuchFieldError leaves only that slot at its default
        // 0.
        try {
            ChartType type = ChartType.LINE;
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ChartType type = ChartType.LINE;
            ordinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ChartType type = ChartType.LINE;
            ordinals[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$charttype$ChartType = ordinals;
    }
}
