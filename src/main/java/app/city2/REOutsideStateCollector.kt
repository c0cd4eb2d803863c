/*
 * Applies values emitted for the real-estate outside screen to an REOutsideFragment. With kind 0
 * each value is a CityState rendered into the fragment's binding: wallet amounts, city texts,
 * image, price buttons and visibility flags. With any other kind each value is an OutsideEvent or
 * ReOutsideAction that pops the back stack, navigates or logs analytics. Instances are created per
 * collection by collectStates, which observeStates runs only while the view is STARTED.
 */
package app.city2

import android.annotation.SuppressLint
import android.net.Uri
import android.view.View
import androidx.core.os.bundleOf
import app.selvovo.com.R
import app.selvovo.com.presentation.dordevo.realestate.outside.REOutsideFragment
import app.selvovo.com.presentation.marketplace.models.MarketplaceSection
import app.di.Directions
import app.game.proto.Analytics
import analytics.events.InvestObjectOutsideNotOwnEvent
import analytics.events.InvestObjectOutsideOwnEvent
import analytics.events.InvestPublicObjectOutsideOwnEvent
import app.ui.extensions.findNavController
import app.ui.extensions.navigate
import app.ui.extensions.navigateSafely as navigateToDestination
import com.bumptech.glide.Glide
import app.deeplink.CurrencyFormatter.formatCompactCurrency
import kotlinx.coroutines.flow.FlowCollector
import navigation.NavigationHelper
import app.shop.TextStyler.colorize

class REOutsideStateCollector(val fragment: REOutsideFragment, val kind: Int) : FlowCollector<Any?> {
    @SuppressLint("SetTextI18n")
    override suspend fun emit(value: Any?) {
        // The kind fixed at construction decides how every value is cast; a value of the other
        // type throws ClassCastException.
        if (kind == 0) {
            val r = value as CityState
            fragment.binding.run {

                //wallet
                balanceText.text = formatCompactCurrency(r.balance, "$")
                coinsText.text = formatCompactCurrency(r.coins, "")

                val city = r.city
                // Title and address come from localization keys built from the city name, e.g.
                // name X reads X_title and X_address.
                val title = fragment.localization.getString("${city.name}_title")
                nameText.text = colorize(fragment.requireContext().getColor(R.color.blue), title)
                addressText.text = fragment.localization.getString("${city.name}_address")
                // Shown with a plus sign, e.g. a bonus of 5 reads +5.
                ratingBonusText.text = "+${r.ratingBonus}"
                rentText.text = "+${formatCompactCurrency(r.profitPerHour,"$")}"
                // The asset path is built from the city key plus an O suffix, so key k loads
                // cities/kO.webp, center-cropped with a cross-fade.
                Glide.with(fragment).load(Uri.parse("file:///android_asset/cities/${city.key}O.webp"))
                    .centerCrop().transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade()).into(realEstateIcon)

                // Both price buttons hide once the city is bought or a request is in flight;
                // loading true hides them even when prices are positive.
                val isButtonEnabled = !r.isAlreadyBought && !r.loading

               moneyButton.run {
                   text = formatCompactCurrency(r.moneyPrice, "$")
                   // INVISIBLE rather than GONE keeps the button's layout space while it is
                   // hidden.
                   visibility = if (r.moneyPrice > 0.0 && isButtonEnabled) View.VISIBLE else View.INVISIBLE
               }

                pointsButton.run {
                    text = formatCompactCurrency(r.coinsPrice, "")
                    visibility = if (r.coinsPrice > 0.0 && isButtonEnabled) View.VISIBLE else View.INVISIBLE
                }

                // Wallet icon and text depend only on the price, not on ownership or loading; a
                // zero money price removes them from the layout.
                moneyIcon.visibility = if (r.moneyPrice > 0) View.VISIBLE else View.GONE
                balanceText.visibility = if (r.moneyPrice > 0) View.VISIBLE else View.GONE

                coinsIcon.visibility = if (r.coinsPrice > 0) View.VISIBLE else View.GONE
                coinsText.visibility = if (r.coinsPrice > 0) View.VISIBLE else View.GONE

                loadingView.visibility = if (r.loading) View.VISIBLE else View.GONE
                balanceRow.visibility = if (r.isOwner) View.VISIBLE else View.GONE
                rulesIcon.visibility = if (r.isOwner) View.VISIBLE else View.GONE
                cardView.visibility = if (r.level == 0) View.INVISIBLE else View.VISIBLE
            }
        } else {

            // Events are matched by equality and data actions by type; a value that matches no
            // branch does nothing.
            when (val action = value as ReOutsideAction) {
                OutsideEvent.CLOSE -> androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack()
                OutsideEvent.OPEN_BOUGHT_DIALOG -> {
                    // Opening the bought dialog logs the same owner event as a buy click on a
                    // bought, owned city.
                    Analytics.log(InvestObjectOutsideOwnEvent.INSTANCE)
                    NavigationHelper.navigate(androidx.navigation.fragment.NavHostFragment.findNavController(fragment), androidx.navigation.ActionOnlyNavDirections(R.id.navToREBoughtDialog), false)
                }

                is RentRulesAction -> {
                    // Rent levels and the current level are passed as bundle arguments named
                    // levels and current_level.
                    androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigateToDestination(
                        R.id.navToRERentRulesDialog, bundleOf(
                            "levels" to action.levels, "current_level" to action.currentLevel
                        )
                    )
                }

                OutsideEvent.BUY_CLICKED -> {

                    // Reads the view model's current state, not the event, so that state must be a
                    // CityState when the click arrives or the cast throws.
                    val stateInfo = fragment.viewModel.publicState.value as CityState
                    if (stateInfo.isAlreadyBought) {
                        // Bought cities log one of two events depending on ownership, unbought
                        // ones log the not-own event; no navigation happens here.
                        if (stateInfo.isOwner) Analytics.log(InvestObjectOutsideOwnEvent.INSTANCE)
                        else Analytics.log(InvestPublicObjectOutsideOwnEvent.INVEST_PUBLIC_OBJECT_OUTSIDE_OWN)
                    } else {
                        Analytics.log(InvestObjectOutsideNotOwnEvent.INSTANCE)
                    }
                }

                is InsideCityAction -> {
                    val city = action.city

                    // The inside screen receives the city key and the action's next-level data as
                    // bundle arguments.
                    androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigateToDestination(
                        R.id.navToREInsideFragment,
                        bundleOf(
                            "city_key" to city.key,
                            "things" to action.things,
                            "next_level" to action.nextLevel,
                            "next_rent" to action.nextRent,
                            "suggest_continent_openning" to action.suggestContinentOpening

                        )
                    )
                }

                is SectionAction -> androidx.navigation.fragment.NavHostFragment.findNavController(fragment)
                    .navigate(Directions.actionToMarketplace(action.section), false)

                // Uses the activity's nav controller, unlike the other branches, which use the
                // fragment's.
                OutsideEvent.OPEN_APP_RATING ->
                    fragment.requireActivity().findNavController()
                        .navigate(Directions.actionOpenAppRating(), false)

                // Opens the marketplace at the Things section, the same destination a
                // SectionAction carrying that section reaches.
                OutsideEvent.OPEN_THINGS_MARKET -> androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(
                Directions.actionToMarketplace(
                        MarketplaceSection.Things
                    ), false
                )
            }
        }
    }
}
