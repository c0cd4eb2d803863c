package app.ads

/** AdsViewModel's state: whether the start still waits for an ad (MainActivity holds in-app messages back while it does). */
data class AdState(val isLoading: Boolean = false)
