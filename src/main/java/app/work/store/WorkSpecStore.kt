/*
 * Runs work-spec reads and writes against db by building a query object from an id or name plus an
 * integer selector and passing it to DispatchRunner.runQuery. The three lookups pass the flags
 * (true, false) and cast the untyped result; every other method passes (false, true).
 */
package app.work.store

import app.ads.appopen.FlowSource
import app.ledger.DispatchRunner
import certificates.CriteriaBuilder
import certificates.SwitchCallback
import work.WorkInfoState

class WorkSpecStore(val db: FlowSource) {
    val specAdapter: EventInsertAdapter = EventInsertAdapter(5)
    val tagAdapter: ChangeTriggersRequest = ChangeTriggersRequest(0)

    fun delete(id: String) {
        val query = CriteriaBuilder(id, 17)
        DispatchRunner.runQuery(db, false, true, query)
    }

    fun getState(id: String): WorkInfoState? {
        val query = CriteriaBuilder(id, 9)
        return DispatchRunner.runQuery(db, true, false, query) as WorkInfoState?
    }

    fun getWorkSpec(id: String): WorkSpec? {
        val query = CriteriaBuilder(id, 12)
        return DispatchRunner.runQuery(db, true, false, query) as WorkSpec?
    }

    fun getWorkSpecIdsByName(name: String): List<String> {
        val query = CriteriaBuilder(name, 8)
        return DispatchRunner.runQuery(db, true, false, query) as List<String>
    }

    /**
     * Shares WorkSpecUpdateFunction with setNextRunTime; only the final 0 or 1 decides which query
     * runs.
     */
    fun getRunCount(value: Long, id: String): Int {
        val query = WorkSpecUpdateFunction(value, id, 0)
        // Converting through Number accepts any numeric result, but a Long above Int.MAX_VALUE
        // would wrap in toInt.
        return (DispatchRunner.runQuery(db, false, true, query) as Number).toInt()
    }

    fun setPriority(value: Int, id: String) {
        val query = WorkSpecIntFunction(id, value, 1)
        DispatchRunner.runQuery(db, false, true, query)
    }

    fun setNextRunTime(value: Long, id: String) {
        val query = WorkSpecUpdateFunction(value, id, 1)
        DispatchRunner.runQuery(db, false, true, query)
    }

    fun updateState(
        state: WorkInfoState,
        id: String
    ): Int {
        val query = SwitchCallback(8, state, id)
        return (DispatchRunner.runQuery(db, false, true, query) as Number).toInt()
    }

    fun setStopReason(value: Int, id: String) {
        // Unlike setPriority, the arguments go value first and no selector is passed.
        val query = WorkSpecIntFunction(value, id)
        DispatchRunner.runQuery(db, false, true, query)
    }
}
