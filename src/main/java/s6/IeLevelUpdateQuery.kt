/*
 * Sets the level and is_new flag of one ie_levels row, matched by id and user id, on the
 * connection Room passes in.
 */
package s6

import androidx.sqlite.SQLiteConnection

class IeLevelUpdateQuery(
    val level: Int,
    val id: String,
    val userId: String,
    val isNew: Boolean,
) : (Any?) -> Any? {

    override fun invoke(driver: Any?): Any? {
        val query = (driver as SQLiteConnection).prepare("UPDATE ie_levels SET level = ?, is_new = ? WHERE id = ? AND user_id = ?")
        try {
            query.bindLong(1, level.toLong())
            // is_new is stored as 1 or 0.
            query.bindLong(2, if (isNew) 1L else 0L)
            query.bindText(3, id)
            query.bindText(4, userId)
            // When no row matches, nothing changes and no error is raised.
            query.step()
        } finally {
            query.close()
        }
        return Unit
    }
}
