package marketplace

import app.selvovo.com.R
import app.selvovo.com.presentation.marketplace.models.MarketplaceItemType.Chest

/** A chest's tier and its name (the marketplace's chest presets' labels); Chest parcels it by name. */
enum class ChestType(val animation: Int, val title: String) {
    Tier1(R.raw.shop_chests_lvl1, Chest.Tier1.FUN_BOX.label),
    Tier2(R.raw.shop_chests_lvl2, Chest.Tier2.SUPER_BOX.label),
    Tier3(R.raw.shop_chests_lvl3, Chest.Tier3.MEGA_BOX.label),
    Tier4(R.raw.shop_chests_lvl4, Chest.Tier4.ULTRA_BOX_TIER4.label),
}
