package tournament

import androidx.lifecycle.SavedStateHandle
import app.adapter2.GenericDelegate
import app.domain.usecase.TournamentViewModel
import app.startup.SettingsSource
import app.trading.CalculationViewModel

/**
 * The tournament host's dependency bag (lost; R8 merged it into `ads.AnalyticsUploader`), under the slots
 * TutorialStartViewModel reads: the navigation's saved state, the tournaments' service, the push role
 * (over the push state), the week calculation service and the start's main mediator.
 */
class TutorialStartDependencies(
    val savedStateHandle: SavedStateHandle,
    val tournamentService: TournamentViewModel,
    val pushRole: GenericDelegate,
    val calculationService: CalculationViewModel,
    val settingsSource: SettingsSource,
)
