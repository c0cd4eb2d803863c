package language

/** A row tapped on the language screen: it becomes the one selected language. */
sealed class LanguageAction {
    data class SelectLanguage(val language: LanguageModel) : LanguageAction()
}

/** The language screen's one-shot navigation: back, or on to the onboarding (its openStart flag true or false). */
enum class GlobalStatsRequest { navigateBack, boardWithFlag, boardWithoutFlag }

typealias CountdownFormatter = GlobalStatsRequest

typealias DialogEvent = GlobalStatsRequest
