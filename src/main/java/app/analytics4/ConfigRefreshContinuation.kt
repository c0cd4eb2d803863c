package app.analytics4

/** Applies the given limit and flags through the store's handler. */
internal class ConfigRefreshContinuation(
    private val store: ShopController,
    private val limit: Int,
    private val force: Boolean,
    private val notify: Boolean,
) {
    suspend operator fun invoke() {
        // The handler is looked up on each call, and the arguments pass through unchanged.
        val handler = store.handler
        handler.applyLimit(limit, force, notify)
    }
}
