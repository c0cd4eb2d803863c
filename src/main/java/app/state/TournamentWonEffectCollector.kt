/*
 * Two collectors for the tournament-won screen. The effect collector turns each effect into one
 * step on the fragment's NavController: navigate up, open a chest, open certificates or open app
 * rating. The state collector updates the button, progress bar and image from each state.
 */
package app.state

import androidx.core.view.isVisible
import app.selvovo.com.R
import app.selvovo.com.presentation.home.tournament.won.TournamentWonFragment
import app.di.Directions as NavDirections
import kotlinx.coroutines.flow.FlowCollector
import app.ui.extensions.navigate
import analytics.events.TournamentCertificateEvent
import localization.StringKeys
import androidx.navigation.ActionOnlyNavDirections

class TournamentWonEffectCollector(
    val fragment: TournamentWonFragment
) : FlowCollector<TournamentWonEffect> {

    override suspend fun emit(value: TournamentWonEffect) {
        when (value) {
            // Effects are matched by equality against the StateAction values and by type for
            // OpenChestEffect; any value that matches no branch does nothing.
            StateAction.first -> {
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigateUp()
            }

            is OpenChestEffect -> {
                // rewardContent is set on the fragment before it navigates to the chest.
                fragment.rewardContent = TournamentCertificateEvent.instance
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment)
                    .navigate(NavDirections.actionToChest(value.chest), false)
            }

            StateAction.second -> {
                val navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment)
                navController.navigate(ActionOnlyNavDirections(R.id.navToCertificates), false)
            }

            StateAction.third -> {
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment)
                    .navigate(NavDirections.actionOpenAppRating(), false)
            }
        }
    }
}

class TournamentWonStateCollector(
    val fragment: TournamentWonFragment
) : FlowCollector<TournamentWonState> {

    override suspend fun emit(value: TournamentWonState) {
        val binding = fragment.binding
        val btnConfirm = binding.btnConfirm
        val ivImage = binding.ivImage
        // Visibility is opposite for the two views: while loading, only the progress bar shows,
        // and otherwise only the button shows.
        btnConfirm.isVisible = !value.isLoading
        binding.progressBar.isVisible = value.isLoading
        // The button text and the image resource switch together on showCongratulations.
        if (value.showCongratulations) {
            btnConfirm.text = fragment.localization.getString(StringKeys.congratulations)
            ivImage.setImageResource(2131165971)
        } else {
            ivImage.setImageResource(2131165972)
            btnConfirm.text = fragment.localization.getString(StringKeys.tournament_result_certificates)
        }
    }
}
