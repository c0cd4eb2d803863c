/*
 * Implements the Room database by building each DAO lazily and keeping it for the life of this
 * instance. Room calls the create* and getRequired* overrides while setting up the database. A
 * FrameSink open delegate is handed this instance and can start table tracking through
 * initInvalidationTracker. The same eleven table names appear in clearAllTables and in the
 * invalidation tracker, so adding or renaming a table means editing both lists.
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
import dao.TradeEventDao
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import delegate.FrameSink
import kotlin.reflect.KClass

class AppDataBase_Impl : AppDataBase() {
    /**
     * Each lazy builds its DAO on the first accessor call and then returns that same object.
     * Kotlin's default lazy is synchronized, so concurrent first calls still share one instance.
     */
    val candlestickDaoLazy: Lazy<CandlestickDao> = lazy { CandlestickDao(this) }
    val closedDealDaoLazy: Lazy<ClosedDealDao> = lazy { ClosedDealDao(this) }

    init {
        // The holder for the TradeEventDao is created but never kept.
        lazy { TradeEventDao() }
    }

    val ieBreakingDaoLazy: Lazy<IeBreakingDao> = lazy { IeBreakingDao(this) }
    /**
     * Unlike the other DAOs, this one is built without a reference to the database.
     */
    val orderDaoLazy: Lazy<OrderDao> = lazy { OrderDao() }
    val marketItemDaoLazy: Lazy<MarketItemDao> = lazy { MarketItemDao(this) }
    val ieLevelDaoLazy: Lazy<IeLevelDao> = lazy { IeLevelDao(this) }
    val tournamentWinnerDaoLazy: Lazy<TournamentWinnerDao> = lazy { TournamentWinnerDao(this) }
    val dealCancelDaoLazy: Lazy<DealCancelDao> = lazy { DealCancelDao(this) }
    val messageReadDaoLazy: Lazy<MessageReadDao> = lazy { MessageReadDao(this) }
    val analyticsStoreLazy: Lazy<AnalyticsStore> = lazy { AnalyticsStore(this) }

    override fun tradeDao(): MarketItemDao {
        return marketItemDaoLazy.value
    }

    override fun bonusDao(): IeLevelDao {
        return ieLevelDaoLazy.value
    }

    override fun eventDao(): DealCancelDao {
        return dealCancelDaoLazy.value
    }

    override fun chartDao(): ClosedDealDao {
        return closedDealDaoLazy.value
    }

    override fun orderDao(): OrderDao {
        return orderDaoLazy.value
    }

    override fun winnerDao(): AnalyticsStore {
        return analyticsStoreLazy.value
    }

    override fun taskDao(): TournamentWinnerDao {
        return tournamentWinnerDaoLazy.value
    }

    override fun dealDao(): CandlestickDao {
        return candlestickDaoLazy.value
    }

    override fun userDao(): IeBreakingDao {
        return ieBreakingDaoLazy.value
    }

    override fun profileDao(): MessageReadDao {
        return messageReadDaoLazy.value
    }

    override fun clearAllTables() {
        val tableNames = arrayOf(
            "tournament_winners",
            "reward_tasks",
            "message_read",
            "closed_deals",
            "candlesticks",
            "ie_breaking",
            "auction_bets",
            "market_items",
            "general_challenges",
            "ie_levels",
            "analytics_events"
        )
        // These checks throw before anything is deleted when the call comes from the main thread
        // or from inside a suspending transaction.
        assertNotMainThread()
        assertNotSuspendingTransaction()
        // Blocks the calling thread until every table has been emptied.
        performClear(false, *tableNames)
    }

    /**
     * No auto-migrations exist, so a new empty list is returned on each call.
     */
    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = mutableListOf<Migration>()

    /**
     * No views or extra table mappings are registered, so only the eleven tables named below are
     * observed for changes.
     */
    override fun createInvalidationTracker(): InvalidationTracker {
        val viewsMap = LinkedHashMap<String, String>()
        val extrasMap = LinkedHashMap<String, Set<String>>()
        return InvalidationTracker(
            this,
            viewsMap,
            extrasMap,
            "tournament_winners",
            "reward_tasks",
            "message_read",
            "closed_deals",
            "candlesticks",
            "ie_breaking",
            "auction_bets",
            "market_items",
            "general_challenges",
            "ie_levels",
            "analytics_events"
        )
    }

    /**
     * A new FrameSink, bound to this database, is created on each call.
     */
    override fun createOpenDelegate(): RoomOpenDelegate = FrameSink(this)

    /** Lets the open delegate start table tracking on each newly opened connection. */
    fun initInvalidationTracker(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)

    /**
     * No auto-migration spec classes are required, so an empty set is returned.
     */
    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf<KClass<out AutoMigrationSpec>>()

    /**
     * Registers eleven DAO classes, one more than there are accessors, and gives each an empty
     * converter list. A LinkedHashMap keeps them in insertion order.
     */
    override fun getRequiredTypeConverterClasses(): LinkedHashMap<KClass<*>, List<KClass<*>>> {
        val _hashMap = LinkedHashMap<KClass<*>, List<KClass<*>>>()
        _hashMap[CandlestickDao::class] = emptyList()
        _hashMap[ClosedDealDao::class] = emptyList()
        _hashMap[TradeEventDao::class] = emptyList()
        _hashMap[IeBreakingDao::class] = emptyList()
        _hashMap[OrderDao::class] = emptyList()
        _hashMap[MarketItemDao::class] = emptyList()
        _hashMap[IeLevelDao::class] = emptyList()
        _hashMap[TournamentWinnerDao::class] = emptyList()
        _hashMap[DealCancelDao::class] = emptyList()
        _hashMap[MessageReadDao::class] = emptyList()
        _hashMap[AnalyticsStore::class] = emptyList()
        return _hashMap
    }
}
