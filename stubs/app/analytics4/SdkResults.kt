// Stand-ins for the result bases of the analytics SDK whose other pieces app/analytics4 holds (lost
// with its client, see app/marketplace/chest/AnalyticsClient); each result in app/analytics4 extends one.
package app.analytics4

/** A delivery run's end: Done(outcome). */
abstract class UploadResult

/** Storing one event: Inserted(event), or rejected for its size. */
abstract class InsertResult

/** A logged event's check: Accepted(draft) or Rejected(reason). */
abstract class TrackResult

/** Applying a fetched remote config: Applied, Rejected or NotNewer(version). */
abstract class ConfigApplyResult

/** Reading the config params: Success(params) or Rejected(reason). */
abstract class ConfigParamsResult

/** An ingest call's outcome: Response(code, body, ...). */
internal abstract class HttpResult

/** The retry delay rule of the delivery loop (DefaultBackoff). */
abstract class BackoffPolicy

/** What opening the event storage gave (ReadyState when it stays unopened). */
abstract class StorageState

/** What SessionTracker tells of the app's session and its foreground/background changes. */
internal interface SessionListener {
    fun onSessionStart()
    fun onSessionEnd()
    fun onForeground(nowMs: Long)
    fun onRestoredWithinGrace()
    fun onHidden()
    fun onBackground(nowMs: Long)
}

/** A step of the delivery queue: Join(deferred). */
abstract class AnalyticsRepositoryJoin

/** One upload's batch: its events, in the order they are sent. */
class EventBatch(@JvmField val events: List<EventEntity>)

/** The JSON format that an event's params are written in. */
internal object EventParamsCodec {
    val json: kotlinx.serialization.json.Json = kotlinx.serialization.json.Json
}
