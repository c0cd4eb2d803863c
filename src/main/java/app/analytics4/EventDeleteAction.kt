/*
 * Runs one SQL statement on a connection, binding every argument as text from position 1 upward,
 * stepping it once and closing it even when binding or stepping throws.
 */
package app.analytics4

import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection

// Mode 0 returns the number of changed rows; any other mode returns Unit.
internal class EventDeleteAction(val sql: String, val args: List<String>, val mode: Int) :
    Function1<SQLiteConnection, Any> {
    override fun invoke(connection: SQLiteConnection): Any {
        return when(mode) {
            0 -> {
                val stmt = connection.prepare(sql)
                // SQLite parameter indexes start at 1, so args[0] binds to the first placeholder.
                var j = 1
                try {
                    args.forEach {
                        stmt.bindText(j, it)
                        j++
                    }
                    // One step runs a statement that returns no rows to completion.
                    stmt.step()
                    // Read right after the step on the same connection, so it counts this
                    // statement's changed rows.
                    getTotalChangedRows(connection)
                } finally {
                    stmt.close()
                }
            }
            else -> {
                val stmt = connection.prepare(sql)
                var j = 1
                try {
                    args.forEach {
                        stmt.bindText(j, it)
                        j++
                    }
                    stmt.step()
                } finally {
                    stmt.close()
                }
                Unit
            }
        }
    }
}
