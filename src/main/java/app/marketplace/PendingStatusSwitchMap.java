/*
 * Builds a table indexed by TournamentStatus ordinal, once, at class load. Ordinal 3 maps to case
 * 1, and every other ordinal stays 0, the default case.
 */
package app.marketplace;

import app.domain.usecase.TournamentStatus;

// Ordinal lookup table used by switch statements over TournamentStatus.
public abstract class PendingStatusSwitchMap {
    public static final int[] $SwitchMap$app$domain$usecase$TournamentStatus;

    static {
        int[] statusMap = new int[TournamentStatus.values().length];
        try {
            // Reading PENDING makes a missing constant raise NoSuchFieldError, which is caught so
            // the table is still published.
            TournamentStatus status = TournamentStatus.PENDING;
            statusMap[3] = 1;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$app$domain$usecase$TournamentStatus = statusMap;
    }
}
