package marketplace

/** A chest's tier; Chest parcels it by name. */
enum class ChestType {
    Tier1,
    Tier2,
    Tier3,
    Tier4,
}
