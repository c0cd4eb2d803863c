package ads.reward

/**
 * RewardResultStore's entry for one owner under a dispatch key: the owner's handler, and the
 * one-shot callback that a request attaches.
 */
internal class PendingHandler(
    val owner: Any?,
    val handler: ((Boolean?) -> Unit)?,
) {
    var callback: ((Boolean?) -> Unit)? = null
}

/** A reward result that came with no receiver, held for an owner of [ownerClass] (any if null). */
internal class PendingResult(
    val reward: Boolean?,
    val ownerClass: Class<*>?,
)
