package app.geo

/** A city's standing as the server reports it in an IECity. */
enum class CityFlag {
    Active,
    Blocked,
    Unavailable
}
