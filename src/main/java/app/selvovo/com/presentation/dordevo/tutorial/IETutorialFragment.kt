/*
 * Runs a tutorial screen that shows a sample investment map. When the view is created, it hides
 * the other panels, fills the player header with fixed sample values and wires up the callbacks.
 * The current step lives in the injected TutorialController. onCreate restores that step from a
 * saved index, and onViewCreated collects it so that a ContinentTutorialStep3 switches the screen
 * to the map. The map contents are filled each time the view model emits an event, and a city
 * chosen through the controller moves the marker. The overlay's corner radius is set to the larger
 * dimension here and set back, with its highlight cleared, in onDestroyView.
 */
package app.selvovo.com.presentation.dordevo.tutorial

import app.analytics2.TutorialInvestExit
import app.analytics2.AnalyticsReporter as AnalyticsTracker
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.selvovo.com.R
import app.selvovo.com.presentation.dordevo.models.CityData
import app.selvovo.com.presentation.dordevo.models.Continent
import app.city.City
import app.city.CityStatus
import app.city.ContinentData
import app.city.FlagNone
import app.city.FlagPair
import controller.TutorialController
import dagger.hilt.android.AndroidEntryPoint
import databinding.IeTutorialFragmentBinding
import analytics.events.TutorialInvestExitEvent
import app.deeplink.CurrencyFormatter.format as formatCurrency
import kotlinx.coroutines.launch
import localization.StringKeys
import overlay.findOverlayView
import app.analytics.RatingEvent as RatingEvents
import app.analytics.AnalyticsTracker as RatingTracker
import app.shop.TextStyler.colorize as highlightText
import app.game.proto.Analytics as AnalyticsUploader
import app.functions2.ContinentTutorialStep3
import javax.inject.Inject

@AndroidEntryPoint
class IETutorialFragment :
    Hilt_IETutorialFragment() {

    /**
     * Holds the step list and the current step, and is read from onCreate on, so injection must be
     * complete by then.
     */
    @Inject
    lateinit var tutorialController: TutorialController

    override val bindingFactory = IeTutorialFragmentBinding::bind

    private val viewModel by viewModels<IETutorialViewModel>()

    /**
     * Exempts the city from map dimming, then moves the marker to the top-left corner of the
     * city's bounds. If the map returns no bounds, the marker stays where it was.
     */
    private fun updateCityHighlight(city: City) = binding.content.run {
        map.ignoreDimForCity = city
        val rect = map.getCityBounds(city)
        if (rect != null) {
            cityMarker.translationX = rect.left
            cityMarker.translationY = rect.top
        }
    }

    /**
     * Every back press on this screen lands here. It logs the same exit to three analytics sinks
     * before it opens the interrupt dialog.
     */
    private fun showExitDialog() {
        AnalyticsUploader.log(TutorialInvestExitEvent.INSTANCE)
        RatingTracker.track(RatingEvents.TutorialInvestExit)
        AnalyticsTracker.report(TutorialInvestExit.tutorialInvestExit)
        findNavController().navigate(R.id.navToInterruptTutorialDialog)
    }

    /**
     * Swaps the intro for the map. It hides the title, text and tutorial image, shows both
     * buttons, selects Europe and turns on the dimming that updateCityHighlight exempts one city
     * from.
     */
    private fun showMapStep() = binding.content.run {
        tvTitle.isVisible = false
        tvText.isVisible = false
        btnMap.isVisible = true
        map.selectContinent(Continent.Europe)
        map.useDim = true
        ivTutorial.isVisible = false
        btnTutorial.isVisible = true
    }

    /**
     * Europe gets six sample cities with five distinct statuses, two of them locked. Each other
     * continent gets no flag, no cities and 0.0, so the map holds only tutorial data.
     */
    private fun populateMapCities() {
        val mapView = binding.content.map

        mapView.updateContinent(
            Continent.Europe,
            ContinentData(
                FlagPair(false, false),
                mapOf(
                    City.Veila to CityData(status = CityStatus.TakeRent),
                    City.Dublin to CityData(status = CityStatus.RentPreparing),
                    City.Milan to CityData(status = CityStatus.NeedRenovation),
                    City.Algarve to CityData(status = CityStatus.Renovating),
                    City.Berlin to CityData(status = CityStatus.Lock),
                    City.Santorini to CityData(status = CityStatus.Lock),
                ),
                0.0
            )
        )

        mapView.updateContinent(
            Continent.Asia,
            ContinentData(
                FlagNone.INSTANCE,
                emptyMap(),
                0.0
            )
        )
        mapView.updateContinent(
            Continent.Other,
            ContinentData(
                FlagNone.INSTANCE,
                emptyMap(),
                0.0
            )
        )
        mapView.updateContinent(
            Continent.NorthAmerica,
            ContinentData(
                FlagNone.INSTANCE,
                emptyMap(),
                0.0
            )
        )
        mapView.updateContinent(
            Continent.SouthAmerica,
            ContinentData(
                FlagNone.INSTANCE,
                emptyMap(),
                0.0
            )
        )
        mapView.updateContinent(
            Continent.Africa,
            ContinentData(
                FlagNone.INSTANCE,
                emptyMap(),
                0.0
            )
        )
        mapView.updateContinent(
            Continent.Australia,
            ContinentData(
                FlagNone.INSTANCE,
                emptyMap(),
                0.0
            )
        )
    }

    /**
     * Stores the step as its position in steps. If the current step is not in the list, indexOf
     * gives -1, which onCreate treats as no saved step.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("step", tutorialController.steps.indexOf(tutorialController.currStep.value))
    }

    /**
     * With no saved Bundle, the index falls back to -1, getOrNull returns null and the first step
     * is used. A saved 2, for example, resumes the third step only if steps has at least three
     * entries.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tutorialController.mutableCurrStep.value =
            tutorialController.steps.getOrNull(savedInstanceState?.getInt("step") ?: -1)
                ?: tutorialController.steps.first()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val overlay = findOverlayView(this)
        overlay?.setCorner(requireContext().resources.getDimensionPixelOffset(R.dimen._16sdp).toFloat())

        // Bound to viewLifecycleOwner, so the callback goes away with the view. While it is
        // active, back opens the exit flow instead of leaving the screen.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            showExitDialog()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The event's value is ignored. Each emission re-applies the full sample map data.
            viewModel.events.collect { populateMapCities() }
        }
        findOverlayView(this)?.dimColor = Color.TRANSPARENT
        viewLifecycleOwner.lifecycleScope.launch {
            // Only ContinentTutorialStep3 changes the layout here, and collection stops when the
            // view is destroyed.
            tutorialController.currStep.collect {
                when (it) {
                    is ContinentTutorialStep3 -> showMapStep()
                    else -> {}
                }
            }
        }
        // Replaces any earlier callback on the controller. The lambda touches binding, so it needs
        // the view to still exist when it is invoked.
        tutorialController.onCitySelected = { city -> updateCityHighlight(city) }

        // Only the content panel is visible during this tutorial.
        binding.cityList.root.isVisible = false
        binding.content.root.isVisible = true
        binding.menuCard.root.isVisible = false
        binding.card.root.isVisible = false

        binding.content.run {
            // The header shows fixed sample player data during the tutorial
            playerCard.ivAvatar.setImageResource(R.drawable.default_avatar)
            playerCard.ivLevel.isVisible = false
            playerCard.tvBalance.text = formatCurrency(900000.0, "$")
            playerCard.tvCities.text = "10"
            playerCard.tvAssets.text = "10"
            playerCard.tvRank.text = "2"
            playerCard.tvLevel.text = "Lvl 0"
            // Hidden until showMapStep reveals it.
            btnMap.isVisible = false
            val title = localization.getString(StringKeys.ie_title)
            // The localized title is tinted with text_blue_2 through highlightText before it is
            // shown.
            tvTitle.text = highlightText(requireContext().getColor(R.color.text_blue_2), title)
            tvText.text = localization.getString(StringKeys.ie_description)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Restores the smaller corner radius and clears any highlight, so the overlay does not
        // keep tutorial styling after this view is gone.
        findOverlayView(this)?.let {
            it.setCorner(it.context.resources.getDimensionPixelOffset(R.dimen._6sdp).toFloat())
        }
        findOverlayView(this)?.clearHighlight()
    }

    companion object
}
