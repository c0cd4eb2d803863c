package app.selvovo.com.data.sources.db

import androidx.room.Room
import j6.CandlestickEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Candles go through the project's database: stored by key, read by range, deleted per pair and time frame. */
@RunWith(RobolectricTestRunner::class)
class AppDataBaseTest {
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDataBase::class.java)
        .allowMainThreadQueries()
        .build()

    @After
    fun close() = db.close()

    private fun candle(date: Long, close: Double, pair: String = "EURUSD") =
        CandlestickEntity(date, 1.0, 2.0, 0.5, close, close, pair, "M1", null, 3.0, null)

    @Test
    fun candlesAreKeptByKeyReadByRangeAndDeletedPerPair() {
        val dao = db.dealDao()
        dao.insertCandlesticks(listOf(candle(300, 1.3), candle(100, 1.1), candle(200, 1.2), candle(100, 1.15, "GBPUSD")))
        // The same pair, time frame and date replaces the stored candle.
        dao.insertCandlesticks(listOf(candle(200, 1.25)))

        assertEquals(listOf(candle(100, 1.1), candle(200, 1.25)), dao.selectCandlesticks("M1", "EURUSD", 100, 200))
        // No upper date: every candle from the lower one on.
        assertEquals(listOf(candle(200, 1.25), candle(300, 1.3)), dao.selectCandlesticks("M1", "EURUSD", 200, null))

        dao.deleteCandlesticks("M1", "EURUSD")
        assertEquals(emptyList<CandlestickEntity>(), dao.selectCandlesticks("M1", "EURUSD", 0, 1000))
        assertEquals(listOf(candle(100, 1.15, "GBPUSD")), dao.selectCandlesticks("M1", "GBPUSD", 0, 1000))
    }

    @Test
    fun clearingTheDatabaseEmptiesEveryTrackedTable() {
        db.dealDao().insertCandlesticks(listOf(candle(100, 1.1)))
        // Clearing refuses the main thread, which runs the test.
        var failure: Throwable? = null
        Thread { failure = runCatching { db.clearAllTables() }.exceptionOrNull() }.apply { start(); join() }

        assertEquals(null, failure)
        assertEquals(emptyList<CandlestickEntity>(), db.dealDao().selectCandlesticks("M1", "EURUSD", 0, 1000))
    }
}
