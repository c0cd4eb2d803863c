/*
 * Screen action naming the marketplace section to open, such as coins or money.
 */
package app.bonus.daily

import app.selvovo.com.presentation.marketplace.models.MarketplaceSection

internal class SectionAction(val section: MarketplaceSection) : Action
