/*
 * Reads a user's reward task rows from SQLite into BlockAdsState values, and defines a
 * ChartAnnotation state update. RewardTaskQuery is called with an open connection. It prepares one
 * statement, binds the user id, maps each row and closes the statement.
 */
package app.rating

import app.cache.sqlite.SqliteConnection
import app.selvovo.game.TradeType
import s6.ClosedDealDao
import app.rewards.BlockAdsState
import app.sqlutil.StatementColumns

class RewardTaskQuery(
    private val userId: String,
    dao: ClosedDealDao,
) : (SqliteConnection) -> List<BlockAdsState>
{
    override fun invoke(connection: SqliteConnection): List<BlockAdsState> {

        val value = connection

        val statement = value.prepare(
            "SELECT * FROM reward_tasks WHERE user_id = ?"
        )

        // The finally block closes the statement even when a row fails to map.
        return try {
            val result = mutableListOf<BlockAdsState>()

            // Parameter indexes start at 1.
            statement.bindText(1, userId)

            // Column positions are looked up by name once, before stepping, so the mapping does
            // not depend on the table's column order.
            val idIndex = StatementColumns.columnIndex(statement, "id")
            val domainIndex = StatementColumns.columnIndex(statement, "domain")
            val typeIndex = StatementColumns.columnIndex(statement, "type")
            val amountIndex = StatementColumns.columnIndex(statement, "amount")
            val createdAtIndex = StatementColumns.columnIndex(statement, "created_at")
            val userIdIndex = StatementColumns.columnIndex(statement, "user_id")

            while (statement.step()) {
                // The id is read as a Long and narrowed with toInt. A type name with no matching
                // constant makes TradeType.valueOf throw IllegalArgumentException.
                result.add(
                    BlockAdsState(
                        statement.getLong(idIndex).toInt(),
                        statement.getText(domainIndex),
                        TradeType.valueOf(
                            statement.getText(typeIndex)
                        ),
                        statement.getDouble(amountIndex),
                        statement.getLong(createdAtIndex),
                        statement.getText(userIdIndex),
                    )
                )
            }

            result
        } finally {
            statement.close()
        }
    }
}

/** Replaces the state with one holding the given value, or null when it is blank. */
class ChartAnnotationUpdate(
    private val value: String?,
) : (ChartAnnotation) -> ChartAnnotation
{
    // The incoming state is not read; the result depends only on value.
    override fun invoke(state: ChartAnnotation): ChartAnnotation {

        val newValue = if (value.isNullOrBlank()) null else value

        return ChartAnnotation(newValue)
    }
}
