package marketplace

import app.selvovo.com.R

/** A chest's tier and its name (the marketplace's chest labels); Chest parcels it by name. */
enum class ChestType(val animation: Int, val title: String) {
    Tier1(R.raw.shop_chests_lvl1, "Fun Box"),
    Tier2(R.raw.shop_chests_lvl2, "Super Box"),
    Tier3(R.raw.shop_chests_lvl3, "Mega Box"),
    Tier4(R.raw.shop_chests_lvl4, "Ultra Box"),
}
