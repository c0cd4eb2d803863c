/*
 * Builds a tab-separated text table with one row per WorkSpec. Each row combines the spec's own
 * fields with its SystemIdInfo, found by a work id derived from the spec, and with two
 * comma-joined query results keyed by the spec id. These come from the repository database and
 * from the tag store database. Nothing is cached between rows, so each spec costs one lookup and
 * two blocking queries.
 */
package app.coroutine2

import app.ledger.DispatchRunner
import app.work.Logger
import app.work.store.EventInsertAdapter
import app.work.store.SystemIdInfo
import app.work.store.WorkInfoLookup
import app.work.store.WorkInfoRepository
import app.work.store.WorkSpec
import app.work.store.WorkTagStore
import certificates.DealByIdQuery
import com.mbridge.msdk.video.signal.communication.b_2

object WorkDiagnostics {
    val TAG: String = Logger.tagWithPrefix("DiagnosticsWrkr")

    fun formatWorkInfos(
        workDatabase: WorkInfoRepository,
        tagDao: WorkTagStore,
        idDao: WorkInfoLookup,
        workSpecs: List<WorkSpec>
    ): String {
        val sb = StringBuilder()
        // The header's six columns match, in order, the six values appended per row below; an
        // empty workSpecs list yields only this header line.
        sb.append("\n Id \t Class Name\t Job Id\t State")
            .append("\t Unique Name\t Tags\t")
        for (workSpec in workSpecs) {
            val jobId = EventInsertAdapter.toWorkId(workSpec)
            val workSpecId: String = workSpec.id
            // A spec with no SystemIdInfo still gets a row, because StringBuilder.append writes
            // the text "null" in the Job Id column.
            val sjwId: SystemIdInfo? = idDao.find(jobId)
            // The Unique Name column is the query result over workDatabase.db joined with commas,
            // so an empty result leaves the column blank.
            val nameTags =
                DispatchRunner.runBlockingQuery(workDatabase.db, true, false, DealByIdQuery(workSpecId, 6))
                    .joinToString(",")
            val tags =
                DispatchRunner.runBlockingQuery(tagDao.db, true, false, DealByIdQuery(workSpecId, 19))
                    .joinToString(",")

            sb.append(b_2.t("\n", workSpecId, "\t "))
                .append(workSpec.workerClassName).append("\t ")
                .append(sjwId?.systemId).append("\t ")
                .append(workSpec.state.name).append("\t ")
                .append(nameTags).append("\t ")
                .append(tags).append('\t')
        }
        return sb.toString()
    }
}
