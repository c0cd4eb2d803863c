package app.work.store

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import j6.DealEntity

/**
 * The DAOs' delete adapters in one class: [kind] 4 deletes a closed deal by its id.
 */
class DeleteAdapter(private val kind: Int) : EntityDeleteOrUpdateAdapter<Any>() {

    override fun createQuery(): String = when (kind) {
        4 -> "DELETE FROM `closed_deals` WHERE `id` = ?"
        else -> throw IllegalStateException("No delete adapter of kind $kind")
    }

    override fun bind(statement: SQLiteStatement, entity: Any) {
        statement.bindText(1, (entity as DealEntity).id)
    }
}
