/*
 * Turns one integer into a family of single-argument callbacks. invoke casts its argument to the
 * type the chosen case expects, then returns one of: a rebuilt copy of an immutable state object,
 * a formatted string, Unit after configuring a builder, or the result of a statement run on a
 * SqliteConnection. Two cases work on the workspec table. Case 0 reads the oldest rows with state
 * 0. Case 1 resets schedule_requested_at to -1, the marker that QueryFunction case 0 selects on
 * and that WorkSpecUpdateFunction case 0 overwrites. The instance holds nothing but kind, so one
 * object can be invoked any number of times.
 */
package app.work.store

import app.ads.appopen.ChangesCounter
import app.cache.sqlite.SqliteConnection
import app.domain.ProfileState
import app.functions2.ListItemBinder
import app.interop.RewardMethods
import app.rewards.SerializerHelper
import app.system.NetworkRequestSpec
import wheel.WheelState
import deals.DealsState
import dl.AdapterViewHolder
import e.BackPressedScope
import internetconnection.ConnectionState
import kotlinx.serialization.json.JsonBuilder
import offer.model.Section
import okhttp3.OkHttpClient
import u5.BackoffPolicy
import u5.Constraints
import u5.Data
import u5.NetworkType
import u5.OutOfQuotaPolicy
import u5.WorkInfoState
import ys.BuiltIns

/** Argument-free callbacks; [kind] selects which one runs. */
class DispatchFunction(
    val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Each case starts with a cast, so an argument of another type, or null, throws before any
     * work is done. The else branch receives every kind outside 0 to 28, negative ones included.
     */
    override fun invoke(it: Any?): Any? {
        return when (kind) {
            0 -> {
                val db = it as SqliteConnection
                // The only placeholder is the LIMIT, bound below to a fixed 200. Rows come back
                // oldest last_enqueue_time first, so when more than 200 rows have state 0, the
                // most recently enqueued ones are left out of this call.
                val statement = db.prepare("SELECT * FROM workspec WHERE state=0 ORDER BY last_enqueue_time LIMIT ?")
                val result = ArrayList<WorkSpec>()
                try {
                    statement.bindLong(1, 200)
                    // Column positions are looked up by name once, before stepping, so the per-row
                    // reads do not depend on the order in which SELECT * returns the columns.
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
                    // Each step() that returns true leaves one row current, and the loop ends at
                    // the first false. A table with no matching rows therefore yields an empty
                    // list, not null.
                    while (statement.step()) {
                        val _item: WorkSpec
                        val _tmpId: String
                        _tmpId = statement.getText(_columnId)
                        val _tmpState: WorkInfoState
                        // Enumerated columns are stored as integers and turned back into types
                        // through RewardMethods. getLong(...).toInt() keeps only the low 32 bits,
                        // so a stored value outside the Int range arrives wrapped.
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
                        // Booleans are stored as integers: any non-zero value, for example 2,
                        // reads as true, and only 0 reads as false.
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
                        // The constraint columns are folded into one Constraints value first,
                        // because WorkSpec takes them as a single argument. The arguments are
                        // positional, so their order must match the Constraints constructor.
                        _tmpConstraints = Constraints(_tmpRequiredNetworkRequest, _tmpRequiredNetworkType, _tmpRequiresCharging, _tmpRequiresDeviceIdle, _tmpRequiresBatteryNotLow, _tmpRequiresStorageNotLow, _tmpTriggerContentUpdateDelay, _tmpTriggerMaxContentDelay, _tmpContentUriTriggers)
                        // WorkSpec is also built positionally, with Constraints placed after flex
                        // duration. Swapping neighbours of the same type, such as the several Long
                        // durations, would still compile but mix up the fields.
                        _item = WorkSpec(_tmpId, _tmpState, _tmpWorkerClassName, _tmpInputMergerClassName, _tmpInput, _tmpOutput, _tmpInitialDelay, _tmpIntervalDuration, _tmpFlexDuration, _tmpConstraints, _tmpRunAttemptCount, _tmpBackoffPolicy, _tmpBackoffDelayDuration, _tmpLastEnqueueTime, _tmpMinimumRetentionDuration, _tmpScheduleRequestedAt, _tmpRunInForeground, _tmpOutOfQuotaPolicy, _tmpPeriodCount, _tmpGeneration, _tmpNextScheduleTimeOverride, _tmpNextScheduleTimeOverrideGeneration, _tmpStopReason, _tmpTraceTag, _tmpBackoffOnSystemInterruptions)
                        result.add(_item)
                    }
                } finally {
                    // Closing in finally releases the statement even if a conversion throws
                    // partway through a row; in that case no partial list is returned.
                    statement.close()
                }
                result
            }
            1 -> {
                val db = it as SqliteConnection
                // Every row whose state is not 2, 3 or 5 gets schedule_requested_at set to -1.
                // Those with state 0 then fall back into the set that QueryFunction case 0 picks
                // from.
                val statement = db.prepare("UPDATE workspec SET schedule_requested_at=-1 WHERE state NOT IN (2, 3, 5)")
                try {
                    statement.step()
                    // The branch's value is the try expression, so the caller receives whatever
                    // ChangesCounter.countChanges reports for this connection after the update.
                    ChangesCounter.countChanges(db)
                } finally {
                    statement.close()
                }
            }
            // Wraps the string in double quotes without escaping. For example, ab becomes "ab",
            // and any quote already inside the string is kept as is.
            2 -> "\"" + it as String + "\""
            3 -> {
                // The cast only checks the argument's type; the result is a fresh default
                // DealsState, and every earlier field is dropped.
                it as DealsState
                DealsState()
            }
            // Cases 4, 5 and 8 give identical results, as do 6, 7 and 9. Each copy changes only
            // the one loading flag and keeps every other field.
            4 -> (it as DealsState).copy(isLoadingClosed = true)
            5 -> (it as DealsState).copy(isLoadingClosed = true)
            6 -> (it as DealsState).copy(isLoadingClosed = false)
            7 -> (it as DealsState).copy(isLoadingClosed = false)
            8 -> (it as DealsState).copy(isLoadingClosed = true)
            9 -> (it as DealsState).copy(isLoadingClosed = false)
            // Cases 10 and 11 toggle isLoadingOpened and leave isLoadingClosed untouched.
            10 -> (it as DealsState).copy(isLoadingOpened = true)
            11 -> (it as DealsState).copy(isLoadingOpened = false)
            12 -> {
                // Cases 12 and 15 only verify the argument type and return Unit, with no other
                // effect.
                it as BackPressedScope
                Unit
            }
            // Entering reconnect also sets timer to 30. Case 14 clears reconnecting but keeps
            // whatever timer value the state already had.
            13 -> (it as ConnectionState).copy(reconnecting = true, timer = 30)
            14 -> (it as ConnectionState).copy(reconnecting = false)
            15 -> {
                it as Section
                Unit
            }
            16 -> {
                it as WheelState
                // Cases 16 and 21 produce the same copy, as do 17 and 19. Case 18 sets continents
                // and expanded together in one copy.
                it.copy(continents = false)
            }
            17 -> {
                it as WheelState
                it.copy(expanded = false)
            }
            18 -> {
                it as WheelState
                it.copy(continents = true, expanded = true)
            }
            19 -> {
                it as WheelState
                it.copy(expanded = false)
            }
            20 -> {
                it as WheelState
                it.copy(showBet = false)
            }
            21 -> {
                it as WheelState
                it.copy(continents = false)
            }
            22 -> {
                // Formats a pair as first=second with a trailing semicolon; for example, ("a", 1)
                // gives a=1; and a null component prints as null. Successive results can be joined
                // end to end.
                it as Pair<*, *>
                "${it.first}=${it.second};"
            }
            23 -> {
                it as JsonBuilder
                // Configures a kotlinx.serialization Json builder. ignoreUnknownKeys makes
                // decoding skip JSON properties the target class lacks, and isLenient relaxes the
                // accepted syntax, such as allowing unquoted strings. Case 28 sets only the first
                // of these.
                it.ignoreUnknownKeys = true
                it.isLenient = true
                Unit
            }
            24 -> {
                it as ProfileState
                // copy is shallow, so userState is copied separately; cases 24 and 25 change only
                // userLoading inside it and keep the rest.
                it.copy(
                    userState = it.userState.copy(userLoading = true),
                )
            }
            25 -> {
                it as ProfileState
                it.copy(
                    userState = it.userState.copy(userLoading = false),
                )
            }
            26 -> {
                it as ProfileState
                it.copy(timestamp = 0L)
            }
            27 -> {
                it as AdapterViewHolder
                // The holder is both the receiver and the first argument of the ListItemBinder it
                // is bound with.
                it.bind(ListItemBinder(it, 1))
                Unit
            }
            28 -> {
                it as JsonBuilder
                it.ignoreUnknownKeys = true
                Unit
            }
            else -> {
                it as OkHttpClient.Builder
                it.apply {
                    // Redirects are not followed, neither within a scheme nor between HTTPS and
                    // HTTP, so a 3xx response reaches the caller as is.
                    // retryOnConnectionFailure(true) lets the client retry after connection-level
                    // failures.
                    followRedirects(false)
                    followSslRedirects(false)
                    retryOnConnectionFailure(true)
                }
                // apply returns the builder, but the branch discards it and yields Unit, so the
                // caller must keep its own reference to the configured builder.
                Unit
            }
        }
    }
}
