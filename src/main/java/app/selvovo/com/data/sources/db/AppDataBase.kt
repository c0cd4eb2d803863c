/*
 * Declares the Room database contract as ten abstract DAO accessors, which a concrete subclass
 * must implement. Accessor names and returned types do not line up, so callers should choose an
 * accessor by its return type.
 */
package app.selvovo.com.data.sources.db

import app.analytics5.AnalyticsStore
import s6.CandlestickDao
import s6.ClosedDealDao
import s6.DealCancelDao
import s6.IeBreakingDao
import s6.IeLevelDao
import s6.MarketItemDao
import s6.MessageReadDao
import dao.OrderDao
import s6.TournamentWinnerDao
import androidx.room.RoomDatabase

abstract class AppDataBase : RoomDatabase() {
    abstract fun bonusDao(): IeLevelDao
    abstract fun chartDao(): ClosedDealDao
    abstract fun profileDao(): MessageReadDao
    abstract fun dealDao(): CandlestickDao
    abstract fun orderDao(): OrderDao
    abstract fun tradeDao(): MarketItemDao
    abstract fun taskDao(): TournamentWinnerDao
    /**
     * Returns the analytics store rather than a winner DAO.
     */
    abstract fun winnerDao(): AnalyticsStore
    abstract fun eventDao(): DealCancelDao
    abstract fun userDao(): IeBreakingDao
}
