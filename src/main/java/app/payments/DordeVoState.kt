package app.payments

/**
 * State of the real-estate purchase flow that CorruptionHandler's transforms copy: the status line
 * shown under the object, and whether a purchase or a load is running or the things are listed.
 */
data class DordeVoState(
    val statusLine: String? = null,
    val isBuying: Boolean = false,
    val isLoading: Boolean = false,
    val showThings: Boolean = false,
)
