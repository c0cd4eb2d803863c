package certificates

/**
 * Where a certificate's download stands: share and download show while Pending, the progress bar
 * while Loading, and the tick once Success.
 */
enum class GlobalStatsRequest {
    Pending,
    Loading,
    Success,
}
