package marketplace

import app.selvovo.com.R

/** A chest's tier; Chest parcels it by name. */
enum class ChestType(val animation: Int) {
    Tier1(R.raw.shop_chests_lvl1),
    Tier2(R.raw.shop_chests_lvl2),
    Tier3(R.raw.shop_chests_lvl3),
    Tier4(R.raw.shop_chests_lvl4),
}
