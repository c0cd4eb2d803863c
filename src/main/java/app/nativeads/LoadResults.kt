package app.nativeads

/** No answer from the SDK within the request's time; the loader retries after its cooldown. */
object NoAnswer : LoadResult

/** The loader waits [delayMillis] before it asks again. */
class Backoff(val delayMillis: Long) : LoadResult
