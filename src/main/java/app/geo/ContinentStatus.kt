package app.geo

/** A continent's state as the server reports it. */
enum class ContinentStatus {
    Locked,
    Opened
}
