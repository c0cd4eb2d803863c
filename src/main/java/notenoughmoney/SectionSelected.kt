/*
 * Effect carrying the marketplace section, which EffectCollector opens the marketplace with.
 */
package notenoughmoney

import app.selvovo.com.presentation.marketplace.models.MarketplaceSection

class SectionSelected(val section: MarketplaceSection) : DialogEffect
