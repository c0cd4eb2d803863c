package reporting

import app.analytics2.AnalyticsEvent

/** Lost: the scratch game's first erase, under scratch_game (code 20) as the game's other events. */
object ScratchEraseFirstSuccessfulEvent : AnalyticsEvent("scratch_erase_game_field", 20, false)
