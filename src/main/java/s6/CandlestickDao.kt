/*
 * Gives blocking access to the candlesticks table. Deletes and loads go through query objects run
 * by Room's performBlocking, and inserts go through the adapter; loads run read-only and writes
 * run in a transaction.
 */
package s6

import app.work.store.EventInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import j6.CandlestickEntity

class CandlestickDao constructor(
    val db: RoomDatabase,
) {

    val adapter = EventInsertAdapter(12)

    fun deleteCandlesticks(timeFrame: String, currencyPair: String) {
        performBlocking(db, false, true, LevelAndCandleQuery(timeFrame, currencyPair, 0))
    }

    fun insertCandlesticks(entities: List<CandlestickEntity>) {
        performBlocking(db, false, true) { adapter.insert(it, entities) }
    }

    @Suppress("UNCHECKED_CAST")
    fun selectCandlesticks(timeFrame: String, currencyPair: String, fromDate: Long, toDate: Long?): List<CandlestickEntity> =
        performBlocking(db, true, false, CandlestickSelectQuery(timeFrame, currencyPair, fromDate, toDate)) as List<CandlestickEntity>

    companion object
}
