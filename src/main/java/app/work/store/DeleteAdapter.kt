package app.work.store

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import j6.DealEntity
import eventstore.EventEntity

/**
 * The DAOs' delete adapters in one class: [kind] 4 deletes a closed deal by its id; kind 3 writes an
 * analytics event over the row with its id (the analytics storage's upsert).
 */
class DeleteAdapter(private val kind: Int) : EntityDeleteOrUpdateAdapter<Any>() {

    override fun createQuery(): String = when (kind) {
        4 -> "DELETE FROM `closed_deals` WHERE `id` = ?"
        3 -> "INSERT OR REPLACE INTO `analytics_events` (`id`,`key`,`value`,`owner_id`,`extra_json`,`timestamp`) VALUES (?,?,?,?,?,?)"
        else -> throw IllegalStateException("No delete adapter of kind $kind")
    }

    override fun bind(statement: SQLiteStatement, entity: Any) {
        if (kind != 3) {
            statement.bindText(1, (entity as DealEntity).id)
            return
        }
        val event = entity as EventEntity
        statement.bindText(1, event.id)
        statement.bindText(2, event.key)
        statement.bindText(3, event.value)
        statement.bindText(4, event.ownerId)
        if (event.extraJson == null) statement.bindNull(5) else statement.bindText(5, event.extraJson)
        statement.bindLong(6, event.timestamp)
    }
}
