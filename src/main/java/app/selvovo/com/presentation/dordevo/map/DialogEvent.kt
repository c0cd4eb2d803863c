package app.selvovo.com.presentation.dordevo.map

/** The map's dialog events (lost; IEMapFragment.bindEvent handles them, MapViewModel.dialogEvents carries them). */
sealed interface DialogEvent {
    class OpenHotDeal(val itemId: String) : DialogEvent
    class OpenPackDeal(val req: String) : DialogEvent
    object OpenLoginDialog : DialogEvent
    object OpenTutorialContinent : DialogEvent
}
