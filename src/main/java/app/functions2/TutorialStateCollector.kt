/*
 * Drives the tutorial screen from a flow of values, handling one emission at a time in emit. With
 * stage 0, each value is the current popup step or null. For a recognised step type, it reports
 * the step to three analytics sinks and rearranges the fragment's layouts with fixed sample
 * content. It then hands the step's anchor view to DeferredTask, while null clears the overlay
 * highlight. With any other stage, each value is a category-selection event that resets the
 * tutorial controller's state and leaves the screen. Every branch reads and changes the fragment's
 * binding, so emissions have to arrive on the main thread.
 */
package app.functions2

import android.graphics.Color
import android.view.View
import android.widget.ScrollView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import app.analytics.AnalyticsTracker
import app.analytics.RatingEvent
import app.analytics2.AnalyticsReporter
import app.analytics2.TutorialInvestItemsProgress
import app.analytics2.TutorialInvestObjectName
import app.analytics2.TutorialInvestObjectPrice
import app.analytics2.TutorialInvestPointCanBeBought
import app.analytics2.TutorialInvestPointRent
import app.analytics2.TutorialInvestPointRepairNeeded
import reporting.TutorialInvestPointRepairing
import reporting.TutorialInvestPointWaiting
import reporting.TutorialInvestPoints
import reporting.TutorialInvestRent
import reporting.TutorialInvestRentList
import reporting.TutorialInvestWorldMapClosed
import app.analytics2.TutorialInvestWorldMapOpened

import app.city.City
import app.city2.ProgressState
import app.selvovo.com.R
import app.selvovo.com.presentation.dordevo.models.CityLevel
import app.selvovo.com.presentation.dordevo.realestate.outside.ObjectProgressBarView
import app.selvovo.com.presentation.dordevo.tutorial.IETutorialFragment
import app.game.proto.Analytics
import app.shop.TextStyler

import adapter.DelegatingAdapter
import delegates.BindingAdapterDelegate
import listbinders.ItemBinders
import analytics.events.TutorialInvestItemsProgressEvent
import analytics.events.TutorialInvestObjectNameEvent
import analytics.events.TutorialInvestObjectPriceEvent
import analytics.events.TutorialInvestPointCanBeBoughtEvent
import analytics.events.TutorialInvestPointRentEvent
import analytics.events.TutorialInvestPointRepairNeededEvent
import analytics.events.TutorialInvestPointRepairingEvent
import logevents.TutorialInvestPointWaitingEvent
import logevents.TutorialInvestPointsEvent
import logevents.TutorialInvestRentEvent
import logevents.TutorialInvestRentListEvent
import logevents.TutorialInvestWorldMapClosedEvent
import analytics.events.TutorialInvestWorldMapOpenedEvent

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

import colors.ColorChannels
import localization.StringKeys
import app.account.UserStubs
import app.deeplink.CurrencyFormatter

import kotlinx.coroutines.flow.FlowCollector

/**
 * stage is fixed per instance, so one collector handles only one kind of value;
 * collectTutorialState creates a new one for each collect call.
 */
internal class TutorialStateCollector(
    private val fragment: IETutorialFragment,
    private val stage: Int,
) : FlowCollector<Any?> {

    /**
     * Flow.collect calls this once per emission, in order. Views changed by an earlier step stay
     * changed unless a later branch hides them itself, so the screen reflects every step seen so
     * far.
     */
    override suspend fun emit(value: Any?) {
        when (stage) {
            0 -> {
                // The nullable cast lets null through to the highlight-clearing branch below; a
                // non-null value that is not a TutorialPopupStep throws ClassCastException.
                val step = value as TutorialPopupStep?

                if (fragment.hasBinding()) {
                    // Steps are tested in this order and only the first matching type runs. Each
                    // recognised step sends the same event to AnalyticsReporter, to
                    // AnalyticsTracker screen tracking and to Analytics.log.
                    if (step is MapTutorialStep1) {
                        AnalyticsReporter.report(TutorialInvestWorldMapOpened.INSTANCE)
                        AnalyticsTracker.trackScreen(RatingEvent.TutorialInvestWorldMapOpened)
                        Analytics.log(TutorialInvestWorldMapOpenedEvent.TUTORIAL_INVEST_WORLD_MAP_OPENED)
                    } else if (step is MapTutorialStep2) {
                        AnalyticsReporter.report(TutorialInvestWorldMapClosed)
                        AnalyticsTracker.trackScreen(RatingEvent.TutorialInvestWorldMapClosed)
                        Analytics.log(TutorialInvestWorldMapClosedEvent)
                        // From this step on, every map step repopulates the map cities, so a later
                        // step reached directly still gets a filled map.
                        fragment.populateMapCities()
                    } else if (step is ContinentTutorialStep3) {
                        AnalyticsReporter.report(TutorialInvestPoints)
                        AnalyticsTracker.trackScreen(RatingEvent.TutorialInvestPoints)
                        Analytics.log(TutorialInvestPointsEvent)
                        fragment.populateMapCities()
                        // In every step that calls both, showMapStep follows populateMapCities, so
                        // the map is shown after its cities are set.
                        fragment.showMapStep()
                    } else if (step is PointTutorialStep4) {
                        AnalyticsReporter.report(TutorialInvestPointRent)
                        AnalyticsTracker.trackScreen(RatingEvent.TutorialInvestPointRent)
                        Analytics.log(TutorialInvestPointRentEvent)
                        fragment.populateMapCities()
                        fragment.showMapStep()
                        // Each point step highlights one fixed city: Veila here, then Dublin,
                        // Milan, Algarve and Berlin for the next four steps.
                        fragment.highlightCity(City.Veila)
                    } else if (step is PointStep5Popup) {
                        AnalyticsReporter.report(TutorialInvestPointWaiting)
                        AnalyticsTracker.trackScreen(RatingEvent.TutorialInvestPointWaiting)
                        Analytics.log(TutorialInvestPointWaitingEvent)
                        fragment.populateMapCities()
                        fragment.showMapStep()
                        fragment.highlightCity(City.Dublin)
                    } else if (step is TradingTutorialStep6) {
                        AnalyticsReporter.report(TutorialInvestPointRepairNeeded)
                        AnalyticsTracker.trackScreen(RatingEvent.TutorialInvestPointRepairNeeded)
                        Analytics.log(TutorialInvestPointRepairNeededEvent)
                        fragment.populateMapCities()
                        fragment.showMapStep()
                        fragment.highlightCity(City.Milan)
                    } else if (step is PointStep7Popup) {
                        AnalyticsReporter.report(TutorialInvestPointRepairing)
                        AnalyticsTracker.trackScreen(RatingEvent.TutorialInvestPointRepairing)
                        Analytics.log(TutorialInvestPointRepairingEvent)
                        fragment.populateMapCities()
                        fragment.showMapStep()
                        fragment.highlightCity(City.Algarve)
                    } else if (step is TutorialStep8) {
                        AnalyticsReporter.report(TutorialInvestPointCanBeBought)
                        AnalyticsTracker.trackScreen(RatingEvent.TutorialInvestPointCanBeBought)
                        Analytics.log(TutorialInvestPointCanBeBoughtEvent)
                        fragment.populateMapCities()
                        fragment.showMapStep()
                        fragment.highlightCity(City.Berlin)
                    } else if (step is DescriptionStepPopup) {
                        AnalyticsReporter.report(TutorialInvestObjectName.tutorialInvestObjectName)
                        AnalyticsTracker.trackScreen(RatingEvent.TutorialInvestObjectName)
                        Analytics.log(TutorialInvestObjectNameEvent)
                        // Switches from the map to the real-estate layout, which
                        // SpaceBuyTutorialStep later changes and CityLevelStep14Popup hides.
                        val binding = fragment.binding!!
                        binding.mapLayout.root.isVisible = false
                        val binding2 = fragment.binding!!
                        binding2.realEstateLayout.root.isVisible = true

                        // The dim colour is the zumthor colour resource with its alpha set to 204
                        // through ColorChannels.withAlpha; when no overlay view is found, the ?.
                        // skips the assignment.
                        UserStubs.findOverlayView(fragment)?.dimColor =
                            ColorChannels.withAlpha(fragment.requireContext().getColor(R.color.zumthor), 204)

                        val binding3 = fragment.binding!!
                        val walletBinding = binding3.realEstateLayout
                        val string = fragment.localization.getStringByKey(StringKeys.ie_realestate_back)
                        walletBinding.toolbarTitleText.text = string
                        // Glide binds the load to the fragment's lifecycle, center-crops the image
                        // and cross-fades it into realEstateIcon.
                        Glide.with(fragment).load(R.mipmap.img_realestate).centerCrop()
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(walletBinding.realEstateIcon)
                        // The name is passed to TextStyler.styled with the text_blue_2 colour and
                        // inline <b> markup; the address, bonus, rent, price and balance below are
                        // literal sample strings.
                        walletBinding.nameText.text = TextStyler.styled(fragment.requireContext().getColor(R.color.text_blue_2), "<b>New York</b> Luxury House")
                        walletBinding.addressText.text = "South America, Sample Street 12"
                        // Points, ads, coin views and the loading bar are hidden, so only the
                        // sample listing shows behind the popup.
                        walletBinding.btnPoints.isVisible = false
                        walletBinding.adsBlock.isVisible = false
                        walletBinding.ivCoins.isVisible = false
                        walletBinding.tvCoins.isVisible = false
                        walletBinding.ratingBonusText.text = "+500"
                        walletBinding.rentText.text = "+100"
                        walletBinding.moneyButton.text = "$ 40 000"
                        walletBinding.balanceText.text = "$50 000"
                        walletBinding.pbLoading.isVisible = false

                    } else if (step is ListStep12Popup) {
                        AnalyticsReporter.report(TutorialInvestRentList)
                        AnalyticsTracker.trackScreen(RatingEvent.TutorialInvestRentList)
                        Analytics.log(TutorialInvestRentListEvent)
                        // Hides the map and shows the rent-rules sheet; LevelStep13Popup,
                        // CityLevelStep14Popup and RentListHiddenStep each set it to GONE again.
                        val binding = fragment.binding!!
                        binding.mapLayout.root.visibility = View.GONE
                        val binding2 = fragment.binding!!
                        binding2.rentRulesLayout.root.visibility = View.VISIBLE
                        val binding3 = fragment.binding!!
                        val itemsBinding = binding3.rentRulesLayout
                        val recyclerview = itemsBinding.rvItems
                        // A new single-delegate adapter is built each time this step is emitted,
                        // and it replaces any earlier adapter on the RecyclerView.
                        val adapter = DelegatingAdapter(arrayOf(
                            BindingAdapterDelegate(CityLevelBindingInflater(0), CityLevelItemCheck, ItemBinders(6), ParentLayoutInflater),
                        ))
                        // Nine fixed rows for levels 1 to 9: the first value grows from 100.0 to
                        // 120050.0, while the second stays 500.0 on every row.
                        adapter.items = listOf<CityLevel>(
                            CityLevel(100.0, 500.0, 1),
                            CityLevel(200.0, 500.0, 2),
                            CityLevel(300.0, 500.0, 3),
                            CityLevel(1050.0, 500.0, 4),
                            CityLevel(20050.0, 500.0, 5),
                            CityLevel(50050.0, 500.0, 6),
                            CityLevel(80050.0, 500.0, 7),
                            CityLevel(100050.0, 500.0, 8),
                            CityLevel(120050.0, 500.0, 9),
                        )
                        recyclerview.adapter = adapter
                        // A RecyclerView lays out no items without a layout manager, so one is set
                        // right after the adapter.
                        recyclerview.layoutManager =
                            LinearLayoutManager(fragment.context)
                        // Unlike the rows, which are literal numbers, the sheet's title, text and
                        // column headers come from localization keys.
                        itemsBinding.tvTitle.text = fragment.localization.getStringByKey(StringKeys.ie_rent_rules_title)
                        itemsBinding.tvText.text = fragment.localization.getStringByKey(StringKeys.ie_rent_rules_text)
                        itemsBinding.tvLevel.text = fragment.localization.getStringByKey(StringKeys.ie_rent_rules_level)
                        itemsBinding.tvRent.text = fragment.localization.getStringByKey(StringKeys.ie_rent_rules_per_hour)
                        itemsBinding.tvRating.text = fragment.localization.getStringByKey(StringKeys.ie_rent_rules_rating)
                    } else if (step is LevelStep13Popup) {
                        AnalyticsReporter.report(TutorialInvestItemsProgress.tutorialInvestItemsProgress)
                        AnalyticsTracker.trackScreen(RatingEvent.TutorialInvestItemsProgress)
                        Analytics.log(TutorialInvestItemsProgressEvent)
                        // Hides the rent-rules sheet from the list step and shows both white
                        // overlays on the object layout; CityLevelStep14Popup hides these overlays
                        // again.
                        val binding = fragment.binding!!
                        binding.rentRulesLayout.root.visibility = View.GONE
                        val binding2 = fragment.binding!!
                        val objectDetailsBinding = binding2.objectLayout
                        objectDetailsBinding.vToolbarWhiteOverlay.visibility = View.VISIBLE
                        objectDetailsBinding.vCityWhiteOverlay.visibility = View.VISIBLE
                        // The transparent dim replaces the tinted dim that DescriptionStepPopup
                        // set.
                        UserStubs.findOverlayView(fragment)?.dimColor = Color.TRANSPARENT
                    } else if (step is SpaceBuyTutorialStep) {
                        AnalyticsReporter.report(TutorialInvestObjectPrice.tutorialInvestObjectPrice)
                        AnalyticsTracker.trackScreen(RatingEvent.TutorialInvestObjectPrice)
                        Analytics.log(TutorialInvestObjectPriceEvent)
                        val binding = fragment.binding!!
                        val walletBinding = binding.realEstateLayout
                        // spaceBuy is the anchorId of SpaceBuyTutorialStep, so it is made visible
                        // here before the anchor lookup below posts work on it.
                        walletBinding.spaceBuy.visibility = View.VISIBLE
                    } else if (step is CityLevelStep14Popup) {
                        AnalyticsReporter.report(TutorialInvestRent)
                        AnalyticsTracker.trackScreen(RatingEvent.TutorialInvestRent)
                        Analytics.log(TutorialInvestRentEvent)
                        val binding = fragment.binding!!
                        // Hides the real-estate and rent-rules layouts, shows the object screen
                        // and calls fullScroll on its ScrollView before filling in fixed sample
                        // data.
                        binding.realEstateLayout.root.visibility = View.GONE
                        val binding2 = fragment.binding!!
                        binding2.rentRulesLayout.root.visibility = View.GONE
                        val binding3 = fragment.binding!!
                        val objectDetailsBinding = binding3.objectLayout
                        objectDetailsBinding.root.visibility = View.VISIBLE
                        val binding4 = fragment.binding!!
                        val scrollPart = binding4.objectLayout
                        (scrollPart.scrollView as ScrollView).fullScroll(130)
                        val string = fragment.localization.getStringByKey(StringKeys.ie_realestate_go_out)
                        scrollPart.goOutText.text = string
                        Glide.with(scrollPart.image).load(R.drawable.img_interior).into(scrollPart.image)
                        scrollPart.titleText.text = TextStyler.styled(fragment.requireContext().getColor(R.color.text_blue_2), "Cruise ship\n<b>Aurora Cruise</b>")
                        scrollPart.addressText.text = "South America,  Brazil, Aracaju, Sample Street 12"
                        scrollPart.bonusText.text = "+$100"
                        scrollPart.pointsText.text = "+500"
                        scrollPart.levelText.text = "LVL 1"
                        (scrollPart.progressView as ObjectProgressBarView).progress = ProgressState(1, 160, 600)
                        // Clears the white overlays that LevelStep13Popup made visible.
                        scrollPart.vToolbarWhiteOverlay.visibility = View.GONE
                        scrollPart.vCityWhiteOverlay.visibility = View.GONE
                        scrollPart.levelUpText.text = fragment.localization.getStringByKey(StringKeys.ie_realestate_level_up)
                        // The price 40.0 is formatted by CurrencyFormatter.formatCompactCurrency
                        // with an empty second argument, then shown on the action button next to a
                        // coin icon.
                        val value = CurrencyFormatter.formatCompactCurrency(40.0, "")
                        scrollPart.actionButton.setIconResource(R.drawable.ic_coins_naked)
                        scrollPart.actionButton.text = value
                    } else if (step is RentListHiddenStep) {
                        // This step only hides the rent-rules sheet and, unlike the other
                        // recognised steps, reports no analytics.
                        val binding = fragment.binding!!
                        val listDialogBinding = binding.rentRulesLayout
                        listDialogBinding.root.visibility = View.GONE
                    }

                    // Runs for every non-null step, whether or not a branch above matched it. The
                    // anchor is looked up by anchorId in the whole binding root, and it has to
                    // resolve to a view there because the result is used without a null check.
                    if (step != null) {
                        val binding = fragment.binding!!
                        val view = binding.root.findViewById<View>(step.anchorId)
                        // post queues DeferredTask on the view's message queue, so it runs after
                        // this emit returns and after the view changes above have been made.
                        view.post(DeferredTask(view, fragment, step, 0))
                    } else {
                        // A null step clears the overlay highlight, but only if the overlay view
                        // is found.
                        val view = UserStubs.findOverlayView(fragment)
                        view?.clearHighlight()
                    }
                }
            }
            else -> {
                // Any stage other than 0 expects only CategorySelectedEvent; any other value makes
                // this cast throw.
                when (value as CategorySelectedEvent) {
                    CategorySelectedEvent -> {
                        // The controller's state flow is set to null first, then the NavController
                        // found for this fragment pops the back stack; findNavController throws if
                        // the fragment has no navigation host.
                        fragment.tutorialController.stateFlow
                            .value = null
                        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack()
                    }
                }
            }
        }
    }

}
