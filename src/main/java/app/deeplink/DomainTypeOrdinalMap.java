package app.deeplink;

import app.selvovo.game.DealsScope;

/** Maps a DealsScope ordinal to the branch used when picking a deals filter. */
public abstract class DomainTypeOrdinalMap {
    /**
     * Indexed by DealsScope ordinal. Entries left unset stay 0, which the filter choice treats as
     * ALL.
     */
    public static final int[] dealsScopeSwitchMap;

    static {
        int[] mapping = new int[DealsScope.values().length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        dealsScopeSwitchMap = mapping;
    }
}
