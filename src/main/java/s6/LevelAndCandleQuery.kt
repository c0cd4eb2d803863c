/*
 * Serves as the block for Room's performBlocking, with its two filters read according to mode;
 * CandlestickDao passes time frame, then currency pair, with mode 0. Each branch prepares its own
 * statement and closes it in finally, even when binding or reading throws.
 */
package s6

import androidx.sqlite.SQLiteConnection
import valbeza.ValbeZa
import androidx.room.util.getColumnIndexOrThrow

// Mode 0 deletes the candlesticks of a time frame and currency pair; any other mode loads one ie level by id and user id.
class LevelAndCandleQuery(
    val firstFilter: String,
    val secondFilter: String,
    val mode: Int,
) : (Any?) -> Any? {

    override fun invoke(driver: Any?): Any? = when (mode) {
        0 -> {
            val query = (driver as SQLiteConnection).prepare("DELETE FROM candlesticks WHERE time_frame == ? AND currency_pair == ?")
            try {
                query.bindText(1, firstFilter)
                query.bindText(2, secondFilter)
                // One step runs the delete, removing every candle of that frame and pair, and the
                // branch returns Unit whatever the count.
                query.step()
            } finally {
                query.close()
            }
            Unit
        }
        else -> {
            // LIMIT 1 reads at most one row even if id and user id repeat.
            val query = (driver as SQLiteConnection).prepare("SELECT * FROM ie_levels WHERE id = ? AND user_id = ? LIMIT 1")
            try {
                query.bindText(1, firstFilter)
                query.bindText(2, secondFilter)
                // Positions are looked up by name because SELECT * leaves the column order to the
                // table.
                val indexId = getColumnIndexOrThrow(query, "id")
                val indexUserId = getColumnIndexOrThrow(query, "user_id")
                val indexLevel = getColumnIndexOrThrow(query, "level")
                val indexNew = getColumnIndexOrThrow(query, "is_new")
                var result: ValbeZa? = null
                if (query.step()) {
                    val id = query.getText(indexId)
                    val userId = query.getText(indexUserId)
                    val level = query.getLong(indexLevel).toInt()
                    // Any nonzero is_new reads as true.
                    val isNew = query.getLong(indexNew).toInt() != 0
                    result = ValbeZa(id = id, userId = userId, level = level, isNew = isNew)
                }
                // The result stays null when no row matches.
                result
            } finally {
                query.close()
            }
        }
    }
}
