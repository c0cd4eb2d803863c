package controller

import app.city.City
import app.functions2.CityLevelStep14Popup
import app.functions2.ContinentTutorialStep3
import app.functions2.DescriptionStepPopup
import app.functions2.LevelStep13Popup
import app.functions2.ListStep12Popup
import app.functions2.MapTutorialStep1
import app.functions2.MapTutorialStep2
import app.functions2.PointStep5Popup
import app.functions2.PointStep7Popup
import app.functions2.PointTutorialStep4
import app.functions2.SpaceBuyTutorialStep
import app.functions2.TradingTutorialStep6
import app.functions2.TutorialPopupStep
import app.functions2.TutorialStep11
import app.functions2.TutorialStep8
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import tutorial.TutorialStepListener

/**
 * The invest map tutorial's steps (lost; written from IETutorialFragment, its one caller): the fourteen popups in
 * their counters' order, the step showing (null: none), and what a tapped city does. Next goes on, cancel ends it.
 */
class TutorialController {
    private val listener = TutorialStepListener(
        { mutableCurrStep.value = steps.getOrNull(steps.indexOf(mutableCurrStep.value) + 1) },
        { mutableCurrStep.value = null })

    val steps: List<TutorialPopupStep> = listOf(
        MapTutorialStep1(listener), MapTutorialStep2(listener), ContinentTutorialStep3(listener),
        PointTutorialStep4(listener), PointStep5Popup(listener), TradingTutorialStep6(listener),
        PointStep7Popup(listener), TutorialStep8(listener), DescriptionStepPopup(listener),
        SpaceBuyTutorialStep(listener), TutorialStep11(listener), ListStep12Popup(listener),
        CityLevelStep14Popup(listener), LevelStep13Popup(listener),
    )

    val mutableCurrStep = MutableStateFlow<TutorialPopupStep?>(null)
    val currStep: StateFlow<TutorialPopupStep?> = mutableCurrStep

    var onCitySelected: ((City) -> Unit)? = null
}
