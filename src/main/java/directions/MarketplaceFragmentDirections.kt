/*
 * Builds the marketplace screen's navigation actions. Purchase confirmation carries the chosen
 * item, and the promo offer carries its promos and trigger. App rating delegates to the shared
 * Directions object.
 */
package directions

import app.di.Directions
import app.di.NavToConfirmPurchaseDialogFragment
import app.di.NavToPromoOfferDialog
import app.selvovo.com.presentation.marketplace.models.MarketplaceItem
import app.selvovo.com.presentation.marketplace.promo.PromoTrigger
import app.selvovo.com.presentation.marketplace.promo.PromosContainer

/**
 * The marketplace screen's directions: its own actions and the global app rating one.
 */
object MarketplaceFragmentDirections {
    fun actionToConfirmPurchase(item: MarketplaceItem) = NavToConfirmPurchaseDialogFragment(item)

    fun actionOpenAppRating() = Directions.actionOpenAppRating()

    fun actionToPromoOffer(promos: PromosContainer, trigger: PromoTrigger) = NavToPromoOfferDialog(promos, trigger)
}
