package app.presentation.settings

/** What the premium info screen's view model asks of the screen: close it, or open the FAQ. */
enum class PremiumInfoEvent { Close, OpenFaq }
