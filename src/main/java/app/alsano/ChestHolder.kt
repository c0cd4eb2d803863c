/*
 * Wraps a Chest as one MarketplaceState value.
 */
package app.alsano

import app.selvovo.com.presentation.marketplace.models.Chest

class ChestHolder(val chest: Chest) : MarketplaceState
