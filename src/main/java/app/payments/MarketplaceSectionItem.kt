/*
 * Wraps one MarketplaceSection so it can be passed as a DordeVoInput.
 */
package app.payments

import app.selvovo.com.presentation.marketplace.models.MarketplaceSection

class MarketplaceSectionItem(val section: MarketplaceSection) : DordeVoInput
