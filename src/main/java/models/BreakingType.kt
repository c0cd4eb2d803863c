package models

/** The six kinds of breaking a city can need renovation for; the renovation screen picks its icon by ordinal. */
enum class BreakingType {
    Electricity,
    Plumbing,
    Heating,
    Roof,
    Windows,
    Walls,
}
