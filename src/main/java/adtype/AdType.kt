package adtype

/** The full-screen ad kinds that ask the ads groups which group to load for. */
enum class AdType {
    AppOpen,
    Interstitial,
    Rewarded,
}
