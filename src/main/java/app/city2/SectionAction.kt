/*
 * Action naming the marketplace section the outside screen navigates to.
 */
package app.city2

import app.selvovo.com.presentation.marketplace.models.MarketplaceSection

class SectionAction(val section: MarketplaceSection) : ReOutsideAction
