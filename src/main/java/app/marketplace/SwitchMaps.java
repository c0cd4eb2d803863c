/*
 * Builds ordinal lookup tables once, at class load. Each array is sized to its enum's constant
 * count and indexed by ordinal, and 0 means the default case. Each entry is written inside its own
 * try. A NoSuchFieldError from touching a missing constant then skips only that entry.
 */
package app.marketplace;

import app.selvovo.com.domain.models.market.MarketCategoryType;
import app.market.MarketMode;
import app.ranking.Rank;

// Ordinal lookup tables used by switch statements over enums.
public abstract class SwitchMaps {
    public static final int[] $SwitchMap$app$market$MarketMode;

    static {
        int[] modeMap = new int[MarketMode.values().length];
        try {
            // Only MarketMode ordinal 1 maps to case 1; every other mode stays 0.
            modeMap[1] = 1;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$app$market$MarketMode = modeMap;
        // Rank ordinals 0 through 3 become cases 1 through 4. Any later ordinals stay 0.
        int[] rankMap = new int[Rank.values().length];
        try {
            rankMap[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            // Touching Rank.FIRST makes a missing constant raise NoSuchFieldError, which the catch
            // turns into a skipped entry.
            Rank rank = Rank.FIRST;
            rankMap[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            Rank rank = Rank.FIRST;
            rankMap[2] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            Rank rank = Rank.FIRST;
            rankMap[3] = 4;
        } catch (NoSuchFieldError ignored) {}
        // MarketCategoryType ordinal 2 maps to case 1 and ordinal 5 to case 2. Every other
        // category stays 0.
        int[] categoryMap = new int[MarketCategoryType.values().length];
        try {
            categoryMap[2] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            MarketCategoryType type = MarketCategoryType.EMOTICON;
            categoryMap[5] = 2;
        } catch (NoSuchFieldError ignored) {}
    }
}
