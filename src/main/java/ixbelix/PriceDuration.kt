package ixbelix

/** The rental periods that IxbeLix prices are quoted for. */
enum class PriceDuration {
    D3days,
    D7days
}
