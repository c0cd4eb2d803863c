/*
 * Binds entity objects to Room insert statements for several tables, one instance per table chosen
 * by kind. createQuery gives the SQL with numbered placeholders, and bind fills them from the
 * entity in the same column order, casting the entity to the type its kind expects. The two must
 * agree on column count and order. Room prepares the statement from createQuery and calls bind for
 * each entity it inserts.
 */
package app.work.store

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import j6.CandlestickEntity
import j6.DealEntity
import eventstore.EventEntity
import entities.BreakingEntity
import valbeza.ValbeZa

/**
 * The DAOs' insert adapters in one class: [kind] names the table. Kind 12 writes candlesticks,
 * kind 18 closed deals, kind 13 the cities' breakings and kind 16 their levels, each replacing the row with the same key;
 * kind 10 adds an analytics event.
 */
class EventInsertAdapter(private val kind: Int) : EntityInsertAdapter<Any>() {

    /** The owning DAO is not needed to bind a row. */
    constructor(@Suppress("UNUSED_PARAMETER") owner: Any?, kind: Int) : this(kind)

    /**
     * The REPLACE kinds overwrite a row that has the same key. Kind 10 uses ABORT, so an event
     * whose id already exists fails the insert instead of overwriting it.
     */
    override fun createQuery(): String = when (kind) {
        12 -> "INSERT OR REPLACE INTO `candlesticks` (`date`,`open`,`high`,`low`,`close`,`current`,`currency_pair`,`time_frame`,`change_percent`,`daily_highest`,`daily_lowest`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"
        18 -> "INSERT OR REPLACE INTO `closed_deals` (`id`,`local_id`,`can_be_canceled`,`opened_at`,`completed_at`,`owner_id`,`domain_type`,`status`,`json`) VALUES (?,?,?,?,?,?,?,?,?)"
        16 -> "INSERT OR REPLACE INTO `ie_levels` (`id`,`user_id`,`level`,`is_new`) VALUES (?,?,?,?)"
        13 -> "INSERT OR REPLACE INTO `ie_breaking` (`id`,`name`,`expired_at`) VALUES (?,?,?)"
        10 -> "INSERT OR ABORT INTO `analytics_events` (`id`,`key`,`value`,`owner_id`,`extra_json`,`timestamp`) VALUES (?,?,?,?,?,?)"
        else -> throw IllegalStateException("No insert adapter of kind $kind")
    }

    /**
     * Any kind not matched below falls to the DealEntity branch, which is how kind 18 binds. An
     * entity of the wrong type for its kind fails the cast.
     */
    override fun bind(statement: SQLiteStatement, entity: Any) {
        when (kind) {
            12 -> with(entity as CandlestickEntity) {
                statement.bindLong(1, date)
                statement.bindDouble(2, open)
                statement.bindDouble(3, high)
                statement.bindDouble(4, low)
                statement.bindDouble(5, close)
                statement.bindDouble(6, current)
                statement.bindText(7, currencyPair)
                statement.bindText(8, timeFrame)
                // The three optional candle columns get NULL when their value is null, so a
                // missing daily figure is stored as NULL rather than 0.
                bindNullable(statement, 9, changePercent)
                bindNullable(statement, 10, dailyHighest)
                bindNullable(statement, 11, dailyLowest)
            }
            10 -> bindEvent(statement, entity as EventEntity)
            16 -> with(entity as ValbeZa) {
                statement.bindText(1, id)
                statement.bindText(2, userId)
                // Booleans are stored as integers: isNew true binds 1, false binds 0.
                // canBeCanceled below is stored the same way.
                statement.bindLong(3, level.toLong())
                statement.bindLong(4, if (isNew) 1L else 0L)
            }
            13 -> with(entity as BreakingEntity) {
                statement.bindText(1, id)
                statement.bindText(2, name)
                statement.bindLong(3, expiredAt)
            }
            else -> with(entity as DealEntity) {
                statement.bindText(1, id)
                statement.bindText(2, localId)
                statement.bindLong(3, if (canBeCanceled) 1L else 0L)
                statement.bindLong(4, openedAt)
                statement.bindLong(5, completedAt)
                statement.bindText(6, ownerId)
                statement.bindText(7, domainType)
                statement.bindText(8, status)
                statement.bindText(9, json)
            }
        }
    }

    /**
     * This binds the same six columns in the same order as DeleteAdapter's kind 3. Only the
     * query's conflict rule differs. extraJson is the only column that can be NULL.
     */
    private fun bindEvent(statement: SQLiteStatement, event: EventEntity) {
        statement.bindText(1, event.id)
        statement.bindText(2, event.key)
        statement.bindText(3, event.value)
        statement.bindText(4, event.ownerId)
        if (event.extraJson == null) statement.bindNull(5) else statement.bindText(5, event.extraJson)
        statement.bindLong(6, event.timestamp)
    }

    /**
     * For example, changePercent null binds NULL at index 9, while 1.5 binds 1.5.
     */
    private fun bindNullable(statement: SQLiteStatement, index: Int, value: Double?) {
        if (value == null) statement.bindNull(index) else statement.bindDouble(index, value)
    }
}
