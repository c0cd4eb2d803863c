package app.logging

/** Where a logged analytics line was sent. */
enum class AnalyticsDestination {
    Ads,
    Analytics,
    AppMetrica,
}
