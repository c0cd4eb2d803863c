/*
 * Maps a kind code plus one integer to a callback over an argument of a fixed type. Depending on
 * the case, value is a SQL LIMIT, the field written into an immutable state copy, or the index
 * named in a thrown message. Case 0 picks pending workspec rows so that the rows already scheduled
 * plus the new batch fill value at most. It relies on schedule_requested_at being -1 for
 * unscheduled rows, as DispatchFunction case 1 sets and WorkSpecUpdateFunction case 0 changes.
 * Cases 5 and 6 read the events table in seq order.
 */
package app.work.store

import app.analytics4.EventDao
import app.analytics4.EventDeliveryState
import app.analytics4.EventEntity
import app.cache.sqlite.SqliteConnection
import app.chest.ChestState
import app.interop.RewardMethods
import app.rewards.SerializerHelper
import app.system.NetworkRequestSpec
import challenges.HostChallengesState
import internetconnection.ConnectionState
import u5.BackoffPolicy
import u5.Constraints
import u5.Data
import u5.NetworkType
import u5.OutOfQuotaPolicy
import u5.WorkInfoState
import ys.BuiltIns

/** Callbacks that take an int argument; [kind] selects which one runs. */
class QueryFunction(
    val value: Int,
    val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Creates the case 6 instance, with limit becoming value, so invoking it reads at most that
     * many READY events.
     */
    constructor(limit: Int, dao: EventDao) : this(limit, 6)

    /**
     * The else branch receives every kind other than 0 to 6, negative ones included. Each branch
     * casts its argument first, so an argument of the wrong type, or null, throws before any query
     * runs.
     */
    override fun invoke(it: Any?): Any? {
        return when (kind) {
            0 -> {
                val db = it as SqliteConnection
                // The outer query picks state-0 rows still marked -1, oldest last_enqueue_time
                // first. Its LIMIT is a subquery: it counts rows that already carry a schedule
                // time, have an empty content_uri_triggers blob and a state other than 2, 3 or 5,
                // then subtracts that count from the bound value. With value 20 and 15 counted
                // rows, up to 5 rows return; with 25 counted rows, MAX clamps the limit to 0 and
                // the list is empty. A NULL content_uri_triggers has a NULL LENGTH and is not
                // counted.
                val sql = "SELECT * FROM workspec WHERE state=0 AND schedule_requested_at=-1 ORDER BY last_enqueue_time LIMIT (SELECT MAX(?-COUNT(*), 0) FROM workspec WHERE schedule_requested_at<>-1 AND LENGTH(content_uri_triggers)=0 AND state NOT IN (2, 3, 5))"
                val statement = db.prepare(sql)
                val result = ArrayList<WorkSpec>()
                try {
                    // The single placeholder sits inside the subquery, so value is the total
                    // budget, not the batch size.
                    statement.bindLong(1, value.toLong())
                    // Columns are resolved by name once, before the loop, so the reads do not
                    // depend on the column order of SELECT *.
                    val _columnId = BuiltIns.getColumnIndex(statement, "id")
                    val _columnState = BuiltIns.getColumnIndex(statement, "state")
                    val _columnWorkerClassName = BuiltIns.getColumnIndex(statement, "worker_class_name")
                    val _columnInputMergerClassName = BuiltIns.getColumnIndex(statement, "input_merger_class_name")
                    val _columnInput = BuiltIns.getColumnIndex(statement, "input")
                    val _columnOutput = BuiltIns.getColumnIndex(statement, "output")
                    val _columnInitialDelay = BuiltIns.getColumnIndex(statement, "initial_delay")
                    val _columnIntervalDuration = BuiltIns.getColumnIndex(statement, "interval_duration")
                    val _columnFlexDuration = BuiltIns.getColumnIndex(statement, "flex_duration")
                    val _columnRunAttemptCount = BuiltIns.getColumnIndex(statement, "run_attempt_count")
                    val _columnBackoffPolicy = BuiltIns.getColumnIndex(statement, "backoff_policy")
                    val _columnBackoffDelayDuration = BuiltIns.getColumnIndex(statement, "backoff_delay_duration")
                    val _columnLastEnqueueTime = BuiltIns.getColumnIndex(statement, "last_enqueue_time")
                    val _columnMinimumRetentionDuration = BuiltIns.getColumnIndex(statement, "minimum_retention_duration")
                    val _columnScheduleRequestedAt = BuiltIns.getColumnIndex(statement, "schedule_requested_at")
                    val _columnRunInForeground = BuiltIns.getColumnIndex(statement, "run_in_foreground")
                    val _columnOutOfQuotaPolicy = BuiltIns.getColumnIndex(statement, "out_of_quota_policy")
                    val _columnPeriodCount = BuiltIns.getColumnIndex(statement, "period_count")
                    val _columnGeneration = BuiltIns.getColumnIndex(statement, "generation")
                    val _columnNextScheduleTimeOverride = BuiltIns.getColumnIndex(statement, "next_schedule_time_override")
                    val _columnNextScheduleTimeOverrideGeneration = BuiltIns.getColumnIndex(statement, "next_schedule_time_override_generation")
                    val _columnStopReason = BuiltIns.getColumnIndex(statement, "stop_reason")
                    val _columnTraceTag = BuiltIns.getColumnIndex(statement, "trace_tag")
                    val _columnBackoffOnSystemInterruptions = BuiltIns.getColumnIndex(statement, "backoff_on_system_interruptions")
                    val _columnRequiredNetworkType = BuiltIns.getColumnIndex(statement, "required_network_type")
                    val _columnRequiredNetworkRequest = BuiltIns.getColumnIndex(statement, "required_network_request")
                    val _columnRequiresCharging = BuiltIns.getColumnIndex(statement, "requires_charging")
                    val _columnRequiresDeviceIdle = BuiltIns.getColumnIndex(statement, "requires_device_idle")
                    val _columnRequiresBatteryNotLow = BuiltIns.getColumnIndex(statement, "requires_battery_not_low")
                    val _columnRequiresStorageNotLow = BuiltIns.getColumnIndex(statement, "requires_storage_not_low")
                    val _columnTriggerContentUpdateDelay = BuiltIns.getColumnIndex(statement, "trigger_content_update_delay")
                    val _columnTriggerMaxContentDelay = BuiltIns.getColumnIndex(statement, "trigger_max_content_delay")
                    val _columnContentUriTriggers = BuiltIns.getColumnIndex(statement, "content_uri_triggers")
                    // Each row is mapped as in DispatchFunction case 0. Integer flags are true
                    // when non-zero, trace_tag and backoff_on_system_interruptions keep SQL NULL
                    // as null, and getLong(...).toInt() keeps only the low 32 bits.
                    while (statement.step()) {
                        val _item: WorkSpec
                        val _tmpId: String
                        _tmpId = statement.getText(_columnId)
                        val _tmpState: WorkInfoState
                        _tmpState = RewardMethods.toWorkInfoState(statement.getLong(_columnState).toInt())
                        val _tmpWorkerClassName: String
                        _tmpWorkerClassName = statement.getText(_columnWorkerClassName)
                        val _tmpInputMergerClassName: String?
                        _tmpInputMergerClassName = statement.getText(_columnInputMergerClassName)
                        val _tmpInput: Data
                        _tmpInput = SerializerHelper.deserialize(statement.getBlob(_columnInput))
                        val _tmpOutput: Data
                        _tmpOutput = SerializerHelper.deserialize(statement.getBlob(_columnOutput))
                        val _tmpInitialDelay: Long
                        _tmpInitialDelay = statement.getLong(_columnInitialDelay)
                        val _tmpIntervalDuration: Long
                        _tmpIntervalDuration = statement.getLong(_columnIntervalDuration)
                        val _tmpFlexDuration: Long
                        _tmpFlexDuration = statement.getLong(_columnFlexDuration)
                        val _tmpRunAttemptCount: Int
                        _tmpRunAttemptCount = statement.getLong(_columnRunAttemptCount).toInt()
                        val _tmpBackoffPolicy: BackoffPolicy
                        _tmpBackoffPolicy = RewardMethods.toBackoffPolicy(statement.getLong(_columnBackoffPolicy).toInt())
                        val _tmpBackoffDelayDuration: Long
                        _tmpBackoffDelayDuration = statement.getLong(_columnBackoffDelayDuration)
                        val _tmpLastEnqueueTime: Long
                        _tmpLastEnqueueTime = statement.getLong(_columnLastEnqueueTime)
                        val _tmpMinimumRetentionDuration: Long
                        _tmpMinimumRetentionDuration = statement.getLong(_columnMinimumRetentionDuration)
                        val _tmpScheduleRequestedAt: Long
                        _tmpScheduleRequestedAt = statement.getLong(_columnScheduleRequestedAt)
                        val _tmpRunInForeground: Boolean
                        _tmpRunInForeground = statement.getLong(_columnRunInForeground).toInt() != 0
                        val _tmpOutOfQuotaPolicy: OutOfQuotaPolicy
                        _tmpOutOfQuotaPolicy = RewardMethods.toOutOfQuotaPolicy(statement.getLong(_columnOutOfQuotaPolicy).toInt())
                        val _tmpPeriodCount: Int
                        _tmpPeriodCount = statement.getLong(_columnPeriodCount).toInt()
                        val _tmpGeneration: Int
                        _tmpGeneration = statement.getLong(_columnGeneration).toInt()
                        val _tmpNextScheduleTimeOverride: Long
                        _tmpNextScheduleTimeOverride = statement.getLong(_columnNextScheduleTimeOverride)
                        val _tmpNextScheduleTimeOverrideGeneration: Int
                        _tmpNextScheduleTimeOverrideGeneration = statement.getLong(_columnNextScheduleTimeOverrideGeneration).toInt()
                        val _tmpStopReason: Int
                        _tmpStopReason = statement.getLong(_columnStopReason).toInt()
                        val _tmpTraceTag: String?
                        if (statement.isNull(_columnTraceTag)) {
                            _tmpTraceTag = null
                        } else {
                            _tmpTraceTag = statement.getText(_columnTraceTag)
                        }
                        val _tmp: Int?
                        if (statement.isNull(_columnBackoffOnSystemInterruptions)) {
                            _tmp = null
                        } else {
                            _tmp = statement.getLong(_columnBackoffOnSystemInterruptions).toInt()
                        }
                        val _tmpBackoffOnSystemInterruptions: Boolean?
                        _tmpBackoffOnSystemInterruptions = _tmp?.let { it != 0 }
                        val _tmpRequiredNetworkType: NetworkType
                        _tmpRequiredNetworkType = RewardMethods.toNetworkType(statement.getLong(_columnRequiredNetworkType).toInt())
                        val _tmpRequiredNetworkRequest: NetworkRequestSpec?
                        _tmpRequiredNetworkRequest = RewardMethods.toNetworkRequest(statement.getBlob(_columnRequiredNetworkRequest))
                        val _tmpRequiresCharging: Boolean
                        _tmpRequiresCharging = statement.getLong(_columnRequiresCharging).toInt() != 0
                        val _tmpRequiresDeviceIdle: Boolean
                        _tmpRequiresDeviceIdle = statement.getLong(_columnRequiresDeviceIdle).toInt() != 0
                        val _tmpRequiresBatteryNotLow: Boolean
                        _tmpRequiresBatteryNotLow = statement.getLong(_columnRequiresBatteryNotLow).toInt() != 0
                        val _tmpRequiresStorageNotLow: Boolean
                        _tmpRequiresStorageNotLow = statement.getLong(_columnRequiresStorageNotLow).toInt() != 0
                        val _tmpTriggerContentUpdateDelay: Long
                        _tmpTriggerContentUpdateDelay = statement.getLong(_columnTriggerContentUpdateDelay)
                        val _tmpTriggerMaxContentDelay: Long
                        _tmpTriggerMaxContentDelay = statement.getLong(_columnTriggerMaxContentDelay)
                        val _tmpContentUriTriggers = RewardMethods.toUriSet(statement.getBlob(_columnContentUriTriggers))
                        val _tmpConstraints: Constraints
                        // Constraints and WorkSpec are built positionally, so argument order must
                        // match their constructors. Several neighbouring arguments share the Long
                        // type, and a swap among them would still compile.
                        _tmpConstraints = Constraints(_tmpRequiredNetworkRequest, _tmpRequiredNetworkType, _tmpRequiresCharging, _tmpRequiresDeviceIdle, _tmpRequiresBatteryNotLow, _tmpRequiresStorageNotLow, _tmpTriggerContentUpdateDelay, _tmpTriggerMaxContentDelay, _tmpContentUriTriggers)
                        _item = WorkSpec(_tmpId, _tmpState, _tmpWorkerClassName, _tmpInputMergerClassName, _tmpInput, _tmpOutput, _tmpInitialDelay, _tmpIntervalDuration, _tmpFlexDuration, _tmpConstraints, _tmpRunAttemptCount, _tmpBackoffPolicy, _tmpBackoffDelayDuration, _tmpLastEnqueueTime, _tmpMinimumRetentionDuration, _tmpScheduleRequestedAt, _tmpRunInForeground, _tmpOutOfQuotaPolicy, _tmpPeriodCount, _tmpGeneration, _tmpNextScheduleTimeOverride, _tmpNextScheduleTimeOverrideGeneration, _tmpStopReason, _tmpTraceTag, _tmpBackoffOnSystemInterruptions)
                        result.add(_item)
                    }
                } finally {
                    // Closing in finally releases the statement even when a row conversion throws;
                    // no partial list escapes in that case.
                    statement.close()
                }
                result
            }
            1 -> {
                val state = it as ConnectionState
                // Only timer changes; reconnecting and the other fields are carried over from the
                // argument.
                state.copy(timer = value)
            }
            2 -> {
                val state = it as ChestState
                // value is stored without any range check; every other ChestState field is copied.
                state.copy(currentPrizeIdx = value)
            }
            3 -> {
                // Cases 3 and 4 ignore the argument and always throw. The message reports value as
                // the requested index; for example, 7 gives "Sequence doesn't contain element at
                // index 7."
                throw IndexOutOfBoundsException("Sequence doesn't contain element at index $value.")
            }
            4 -> {
                throw IndexOutOfBoundsException("Collection doesn't contain element at index $value.")
            }
            5 -> {
                val db = it as SqliteConnection
                // The concatenation yields plain LIMIT ?, bound to value. SQLite treats a negative
                // LIMIT as no limit, so a negative value returns every event id, and 0 returns an
                // empty list.
                val sql = "SELECT event_id FROM events ORDER BY seq ASC LIMIT " + "?"
                val statement = db.prepare(sql)
                val result = ArrayList<String>()
                try {
                    statement.bindLong(1, value.toLong())
                    while (statement.step()) {
                        val _item: String
                        // The query selects a single column, so index 0 is read directly without a
                        // name lookup.
                        _item = statement.getText(0)
                        result.add(_item)
                    }
                } finally {
                    statement.close()
                }
                result
            }
            6 -> {
                val db = it as SqliteConnection
                // Reads only rows whose delivery_state text is exactly READY, lowest seq first, at
                // most value of them. The negative-LIMIT rule of case 5 applies here too.
                val sql = "SELECT * FROM events WHERE delivery_state = 'READY' ORDER BY seq ASC LIMIT " + "?"
                val statement = db.prepare(sql)
                val result = ArrayList<EventEntity>()
                try {
                    statement.bindLong(1, value.toLong())
                    val _columnEventId = BuiltIns.getColumnIndex(statement, "event_id")
                    val _columnSeq = BuiltIns.getColumnIndex(statement, "seq")
                    val _columnName = BuiltIns.getColumnIndex(statement, "name")
                    val _columnUserId = BuiltIns.getColumnIndex(statement, "user_id")
                    val _columnSessionId = BuiltIns.getColumnIndex(statement, "session_id")
                    val _columnTimestampMs = BuiltIns.getColumnIndex(statement, "timestamp_ms")
                    val _columnSessionSeq = BuiltIns.getColumnIndex(statement, "session_seq")
                    val _columnAppBuild = BuiltIns.getColumnIndex(statement, "app_build")
                    val _columnParamsJson = BuiltIns.getColumnIndex(statement, "params_json")
                    val _columnSerializedSize = BuiltIns.getColumnIndex(statement, "serialized_size")
                    val _columnDeliveryState = BuiltIns.getColumnIndex(statement, "delivery_state")
                    while (statement.step()) {
                        val _item: EventEntity
                        val _tmpEventId: String
                        _tmpEventId = statement.getText(_columnEventId)
                        val _tmpSeq: Long
                        _tmpSeq = statement.getLong(_columnSeq)
                        val _tmpName: String
                        _tmpName = statement.getText(_columnName)
                        val _tmpUserId: String?
                        if (statement.isNull(_columnUserId)) {
                            _tmpUserId = null
                        } else {
                            _tmpUserId = statement.getText(_columnUserId)
                        }
                        val _tmpSessionId: String
                        _tmpSessionId = statement.getText(_columnSessionId)
                        val _tmpTimestampMs: Long
                        _tmpTimestampMs = statement.getLong(_columnTimestampMs)
                        val _tmpSessionSeq: Long
                        _tmpSessionSeq = statement.getLong(_columnSessionSeq)
                        val _tmpAppBuild: Long
                        _tmpAppBuild = statement.getLong(_columnAppBuild)
                        val _tmpParamsJson: String
                        _tmpParamsJson = statement.getText(_columnParamsJson)
                        val _tmpSerializedSize: Int
                        _tmpSerializedSize = statement.getLong(_columnSerializedSize).toInt()
                        val _tmpDeliveryState: EventDeliveryState
                        // delivery_state is stored as text and converted through
                        // EventDao.toUploadStatus. Because of the WHERE clause, every row here
                        // carries the same stored READY text.
                        _tmpDeliveryState = EventDao.toUploadStatus(statement.getText(_columnDeliveryState))
                        // EventEntity is filled positionally, so the argument order must match its
                        // constructor. The several Long fields would swap silently if reordered.
                        _item = EventEntity(_tmpEventId, _tmpSeq, _tmpName, _tmpUserId, _tmpSessionId, _tmpTimestampMs, _tmpSessionSeq, _tmpAppBuild, _tmpParamsJson, _tmpSerializedSize, _tmpDeliveryState)
                        result.add(_item)
                    }
                } finally {
                    statement.close()
                }
                result
            }
            else -> {
                val state = it as HostChallengesState
                // Reached for any kind above 6 or below 0; countGeneral takes value, and every
                // other field is copied.
                state.copy(countGeneral = value)
            }
        }
    }
}
