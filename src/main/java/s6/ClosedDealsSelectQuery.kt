/*
 * Runs SQL supplied by the caller on the connection Room passes in and maps each row to a
 * DealEntity, closing the statement afterwards. The SQL text decides tables, filters and order;
 * this class fixes only the placeholder layout and the columns it finds by name.
 */
package s6

import androidx.sqlite.SQLiteConnection
import j6.DealEntity
import androidx.room.util.getColumnIndexOrThrow

class ClosedDealsSelectQuery(
    val sql: String,
    val domains: List<String>,
    val domainsCount: Int,
    val status: String,
    val limit: Int,
    val offset: Int,
) : (Any?) -> Any? {

    /**
     * sql must hold domainsCount placeholders for the domains, then one each for status, limit and
     * offset, and it must select all nine columns looked up below, or getColumnIndexOrThrow
     * throws.
     */
    override fun invoke(driver: Any?): Any = (driver as SQLiteConnection).prepare(sql).run {
        try {
            var index = 1
            // Domains bind from 1 upward, while the next three positions use domainsCount, so
            // domains.size must equal domainsCount: with two domains, status binds to 3, limit to
            // 4 and offset to 5.
            domains.forEach { bindText(index++, it) }
            bindText(domainsCount + 1, status)
            bindLong(domainsCount + 2, limit.toLong())
            bindLong(domainsCount + 3, offset.toLong())
            val indexId = getColumnIndexOrThrow(this, "id")
            val indexLocalId = getColumnIndexOrThrow(this, "local_id")
            val indexCanBeCanceled = getColumnIndexOrThrow(this, "can_be_canceled")
            val indexOpenedAt = getColumnIndexOrThrow(this, "opened_at")
            val indexCompletedAt = getColumnIndexOrThrow(this, "completed_at")
            val indexOwnerId = getColumnIndexOrThrow(this, "owner_id")
            val indexDomainType = getColumnIndexOrThrow(this, "domain_type")
            val indexStatus = getColumnIndexOrThrow(this, "status")
            val indexJson = getColumnIndexOrThrow(this, "json")
            val list = ArrayList<DealEntity>()
            while (step()) {
                val id = getText(indexId)
                val localId = getText(indexLocalId)
                // Any nonzero stored value reads as true.
                val canBeCanceled = getLong(indexCanBeCanceled).toInt() != 0
                val openedAt = getLong(indexOpenedAt)
                val completedAt = getLong(indexCompletedAt)
                val ownerId = getText(indexOwnerId)
                val domainType = getText(indexDomainType)
                // statusValue keeps the row's status apart from the status filter property.
                val statusValue = getText(indexStatus)
                val json = getText(indexJson)
                list.add(
                    DealEntity(
                        id = id,
                        localId = localId,
                        canBeCanceled = canBeCanceled,
                        openedAt = openedAt,
                        completedAt = completedAt,
                        ownerId = ownerId,
                        domainType = domainType,
                        status = statusValue,
                        json = json
                    )
                )
            }
            list
        } finally {
            close()
        }
    }
}
