/*
 * Builds one data access object per call, picked by daoType from 0 to 9, and any other value
 * yields DealCancelDao. Each call makes a new instance typed as Any, so callers cast the result.
 */
package s6

import app.selvovo.com.data.sources.db.AppDataBase_Impl
import app.analytics5.AnalyticsStore
import dao.OrderDao
import dao.TradeEventDao

class DaoFactory(
    val db: AppDataBase_Impl,
    val daoType: Int,
) : () -> Any {

    override fun invoke() = when(daoType) {
        0 -> CandlestickDao(db)
        1 -> MessageReadDao(db)
        2 -> AnalyticsStore(db)
        3 -> ClosedDealDao(db)
        4 -> TradeEventDao()
        5 -> IeBreakingDao(db)
        6 -> OrderDao()
        7 -> MarketItemDao(db)
        8 -> IeLevelDao(db)
        9 -> TournamentWinnerDao(db)
        else -> DealCancelDao(db)
    }
}
