/*
 * Reads and writes closed deals in the closed_deals table. Writes go through Room's
 * performSuspending inside a transaction. The single insert is handed to DaoWriteDelegate, which
 * calls back into this dao's insertAdapter. Reads prepare their SQL inline on the connection and
 * close each statement in finally, while countDeals returns a Flow that Room runs again whenever
 * closed_deals changes.
 */
package s6

import app.work.store.DeleteAdapter
import app.work.store.EventInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import j6.DealEntity
import kotlinx.coroutines.flow.Flow

class ClosedDealDao constructor(
    val db: RoomDatabase,
) {

    /**
     * DaoWriteDelegate reaches both adapters through these fields: mode 0 uses insertAdapter and
     * any other mode uses deleteAdapter.
     */
    val insertAdapter = EventInsertAdapter(this, 18)

    val deleteAdapter = DeleteAdapter(4)

    /** Stores the deal, replacing the row with its id. */
    suspend fun insert(deal: DealEntity) {
        // Mode 0 makes DaoWriteDelegate insert the deal with insertAdapter on the transaction's
        // connection.
        performSuspending(db, false, true, DaoWriteDelegate(this, deal, 0))
    }

    /** The stored deal with this id, or null. */
    suspend fun getById(id: String): DealEntity? = performSuspending(db, true, false) { connection ->
        val statement = connection.prepare("SELECT json, status, domain_type, owner_id, completed_at, opened_at, can_be_canceled, local_id, id FROM closed_deals WHERE id = ?")
        try {
            statement.bindText(1, id)
            // With no matching row, null returns straight out of the block, and the finally still
            // closes the statement.
            if (!statement.step()) return@performSuspending null
            // Columns are read by position, so these indices must follow the SELECT list, from
            // json at 0 to id at 8; any nonzero can_be_canceled reads as true.
            DealEntity(
                id = statement.getText(8),
                localId = statement.getText(7),
                canBeCanceled = statement.getLong(6) != 0L,
                openedAt = statement.getLong(5),
                completedAt = statement.getLong(4),
                ownerId = statement.getText(3),
                domainType = statement.getText(2),
                status = statement.getText(1),
                json = statement.getText(0),
            )
        } finally {
            statement.close()
        }
    }

    /** One page of the owner's deals of the given domains, newest first. */
    suspend fun getClosedDeals(types: List<String>, ownerId: String, limit: Int, offset: Int): List<DealEntity> = performSuspending(db, true, false) { connection ->
        val statement = connection.prepare("SELECT json, status, domain_type, owner_id, completed_at, opened_at, can_be_canceled, local_id, id FROM closed_deals WHERE domain_type IN (${types.joinToString { "?" }}) AND owner_id = ? ORDER BY completed_at DESC LIMIT ? OFFSET ?")
        try {
            types.forEachIndexed { index, type -> statement.bindText(index + 1, type) }
            statement.bindText(types.size + 1, ownerId)
            statement.bindLong(types.size + 2, limit.toLong())
            // With limit 20 and offset 40, rows 41 to 60 of the newest-first order come back.
            statement.bindLong(types.size + 3, offset.toLong())
            val deals = mutableListOf<DealEntity>()
            while (statement.step()) {
                deals += DealEntity(
                    id = statement.getText(8),
                    localId = statement.getText(7),
                    canBeCanceled = statement.getLong(6) != 0L,
                    openedAt = statement.getLong(5),
                    completedAt = statement.getLong(4),
                    ownerId = statement.getText(3),
                    domainType = statement.getText(2),
                    status = statement.getText(1),
                    json = statement.getText(0),
                )
            }
            deals
        } finally {
            statement.close()
        }
    }

    suspend fun deleteById(id: String) {
        performSuspending(db, false, true) { connection ->
            val statement = connection.prepare("DELETE FROM closed_deals WHERE id = ?")
            try {
                statement.bindText(1, id)
                // One step runs the delete; no row count is returned, so an unknown id passes
                // without notice.
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    /** The number of the owner's deals of one domain in one status, again on every change. */
    fun countDeals(domainType: String, status: String, ownerId: String): Flow<Int> =
        createFlow(db, false, arrayOf("closed_deals")) { connection ->
            val statement = connection.prepare("SELECT COUNT(*) FROM closed_deals WHERE domain_type = ? AND status = ? AND owner_id = ?")
            try {
                statement.bindText(1, domainType)
                statement.bindText(2, status)
                statement.bindText(3, ownerId)
                // COUNT(*) yields one row, so the 0 fallback only covers a step that finds none.
                if (statement.step()) statement.getLong(0).toInt() else 0
            } finally {
                statement.close()
            }
        }

    companion object
}
