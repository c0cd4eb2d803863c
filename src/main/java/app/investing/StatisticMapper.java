/*
 * Function1 that turns a UserStatistic into a statistic state and copies it into a game or profile
 * state. The kind field picks the target. Both branches compute the same win ratio and pass the
 * same figures, differing only in which StatisticState class and copy call they use.
 */
package app.investing;

import app.selvovo.game.UserStatistic;
import app.domain.ProfileState;

import kotlin.jvm.functions.Function1;

public final class StatisticMapper implements Function1 {
    public final int kind;
    public final UserStatistic source;

    public StatisticMapper(UserStatistic userStatistic, int i) {
        this.kind = i;
        this.source = userStatistic;
    }

    @Override
    public final Object invoke(Object obj) {
        // The ratio stays 0 unless there is at least one win.
        float f = 0.0f;
        switch (this.kind) {
            case 0:
                GameState gameState = (GameState) obj;
                UserStatistic userStatistic = this.source;
                int i = userStatistic.ordersWin;
                // Worked example: 3 wins out of 12 orders gives 0.25. Zero wins skips the
                // division, so zero wins with zero orders yields 0 instead of NaN.
                if (i > 0) {
                    f = (float) i / userStatistic.ordersTotal;
                }
                // ordersMax, ordersMaxWon and ordersMaxLost are widened to double. ordersAvg and
                // the tournament counts pass through as they are.
                StatisticState statisticState = new StatisticState(f, userStatistic.ordersTotal, (double) userStatistic.ordersMax, userStatistic.ordersAvg, (double) userStatistic.ordersMaxWon, (double) userStatistic.ordersMaxLost, userStatistic.tournamentTotal, userStatistic.tournamentWeeklyWin, userStatistic.tournamentMonthlyWin);
                // Only the statistic part of the game state is replaced in the copy.
                GameState gameStateCopy$default = GameState.copy$default(gameState, null, statisticState, null, null, 13);
                return gameStateCopy$default;
            default:
                ProfileState profileState = (ProfileState) obj;
                UserStatistic userStatistic2 = this.source;
                int i2 = userStatistic2.ordersWin;
                if (i2 > 0) {
                    // Uses the same ratio rule as the GameState branch.
                    f = (float) i2 / userStatistic2.ordersTotal;
                }
                // The same figures in the same order, built as the domain StatisticState.
                app.domain.StatisticState statisticState2 = new app.domain.StatisticState(f, userStatistic2.ordersTotal, (double) userStatistic2.ordersMax, userStatistic2.ordersAvg, (double) userStatistic2.ordersMaxWon, (double) userStatistic2.ordersMaxLost, userStatistic2.tournamentTotal, userStatistic2.tournamentWeeklyWin, userStatistic2.tournamentMonthlyWin);
                ProfileState profileStateCopy$default = ProfileState.copy$default(profileState, null, null, statisticState2, null, null, 0L, 123);
                return profileStateCopy$default;
        }
    }
}
