package interstitial

/**
 * Where the interstitial controller's load stands: idle, a request out, an ad queued, or given up
 * (retries or the manual attempt limit used up).
 */
enum class AdsState {
    IDLE,
    Loading,
    Ready,
    Failed,
}
