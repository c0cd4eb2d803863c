/*
 * Carries one marketplace section as a MapEffect.
 */
package app.dordevo.state

import app.selvovo.com.presentation.marketplace.models.MarketplaceSection

class MarketplaceSectionEffect(val section: MarketplaceSection) : MapEffect
