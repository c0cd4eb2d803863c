package blockads

/**
 * How long a bought ad blocker lasts; the paywall offers one option of each.
 */
enum class BlockAdsDuration {
    D24h,
    D3d,
    D7d,
    D30d,
}
