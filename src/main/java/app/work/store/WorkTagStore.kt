/*
 * Attaches tags to one work id: insertTags pairs each tag with the id in an AdEvent and runs one
 * SwitchCallback query per tag, so an empty set runs none.
 */
package app.work.store

import app.ads.appopen.FlowSource
import app.ledger.DispatchRunner
import certificates.SwitchCallback

class WorkTagStore(
    val db: FlowSource
) {
    val tagAdapter: EventInsertAdapter = EventInsertAdapter(6)

    // Each tag is written in its own transaction
    fun insertTags(id: String, tags: Set<String>) = tags.forEach { tag ->
        val workTag = AdEvent(tag, id)
        val query = SwitchCallback(10, this, workTag)
        DispatchRunner.runQuery(db, false, true, query)
    }
}
