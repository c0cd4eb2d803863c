package ads

/** The native banners' placements (lost; the loot box legend names its own): the name its ad is requested under. */
object AdPlacement {
    object Screen {
        object Section {
            enum class Lootbox { LEGEND }
        }
    }
}
