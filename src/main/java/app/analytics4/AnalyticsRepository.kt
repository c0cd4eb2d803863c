/*
 * Stores and reads external_id rows, each a text key with an outcome saved under its enum constant
 * name. Writes go through an upsert adapter and reads through a hand-prepared SELECT, both run on
 * the database through Room's performSuspending. parseOutcome turns the stored name back into the
 * enum.
 */
package app.analytics4

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.eduscope.internal.storage.AnalyticsDatabase_Impl

class AnalyticsRepository(private val database: AnalyticsDatabase_Impl) {

    /**
     * Upsert tries the INSERT first and runs the UPDATE instead when the key already exists.
     * Because key is bound to both SET and WHERE, only outcome changes, for example key a moving
     * from EMPTY to VALUE_RECORDED.
     */
    private val upsertAdapter = EntityUpsertAdapter<ExternalIdEntity>(
        object : EntityInsertAdapter<ExternalIdEntity>() {
            override fun createQuery(): String =
                "INSERT INTO `external_id` (`key`,`outcome`) VALUES (?,?)"

            override fun bind(statement: SQLiteStatement, entity: ExternalIdEntity) {
                statement.bindText(1, entity.key)
                statement.bindText(2, entity.outcome.name)
            }
        },
        object : EntityDeleteOrUpdateAdapter<ExternalIdEntity>() {
            override fun createQuery(): String =
                "UPDATE `external_id` SET `key` = ?,`outcome` = ? WHERE `key` = ?"

            override fun bind(statement: SQLiteStatement, entity: ExternalIdEntity) {
                statement.bindText(1, entity.key)
                statement.bindText(2, entity.outcome.name)
                statement.bindText(3, entity.key)
            }
        },
    )

    suspend fun insertRecord(
        record: ExternalIdEntity,
    ) {
        performSuspending(database, false, true) { connection ->
            upsertAdapter.upsert(connection, record)
        }
    }

    suspend fun fetchByKey(walletKey: String): ExternalIdEntity? {
        return performSuspending(database, true, false) { connection ->
            val statement = connection.prepare("SELECT * FROM `external_id` WHERE `key` = ?")
            try {
                statement.bindText(1, walletKey)
                // Only the first matching row is read, and columns 0 and 1 rely on the table
                // listing key before outcome.
                if (statement.step()) {
                    ExternalIdEntity(
                        key = statement.getText(0),
                        outcome = parseOutcome(statement.getText(1)),
                    )
                } else {
                    null
                }
            } finally {
                statement.close()
            }
        }
    }

    companion object {

        /**
         * Reverses outcome.name. A stored name that no constant matches, such as one for a renamed
         * constant, throws instead of returning a default.
         */
        fun parseOutcome(string: String): RecordOutcome = when (string) {
            "EMPTY" -> RecordOutcome.EMPTY

            "PERMANENT_UNAVAILABLE" -> RecordOutcome.PERMANENT_UNAVAILABLE

            "VALUE_RECORDED" -> RecordOutcome.VALUE_RECORDED

            else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $string")
        }
    }
}
