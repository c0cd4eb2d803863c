package analytics.events

/** The language screen's screen views: opened from the splash on the first launch, or from the menu (as the other menu_ screens). */
object MainLanguageChoiceEvent : ScreenNameEvent("main_language_choice", 17)

object MenuLanguageEvent : ScreenNameEvent("menu_language", 17)
