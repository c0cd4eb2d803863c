/*
 * Runs a tournament screen whose buttons, back handling and view-model flows are all wired in
 * onViewCreated, and it routes out to the tournament or lobby screens. Each of the five buttons
 * gets its own click listener tagged 0 to 4. Two coroutines hand the view model's publicState and
 * eventFlow to collectEvents with tags 0 and 1. navigateToTournament settles the back stack first
 * and then always forwards the event to LobbyNavigator.
 */
package app.selvovo.com.presentation.home.tournament.host

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.selvovo.com.R
import app.di.Directions as HostTournamentFragmentDirections
import app.tournament.jobs.CalnoTixEvent
import app.tournament.jobs.LobbyNavigator2 as LobbyNavigator
import app.ui.extensions.navigate
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import tournament.HostTournamentBinder
import tournament.HostTournamentClickListener
import tournament.TutorialStartViewModel
import tournament.collectEvents
import ui.binding.HostTournamentFragmentBinding

@AndroidEntryPoint
class HostTournamentFragment : Hilt_HostTournamentFragment(
    layoutId = R.layout.host_tournament_fragment
) {

    companion object {
        /**
         * Sent as the tab argument, and only when navigateToTournament gets a TOURNAMENT event.
         */
        private const val TYPE_TOURNAMENT = "tournament"
    }

    override val bindingFactory: (View) -> HostTournamentFragmentBinding = HostTournamentBinder

    val viewModel by viewModels<TutorialStartViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Because the callback is tied to viewLifecycleOwner, it is removed when the view is
        // destroyed, so a recreated view does not add a second one.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            findNavController().popBackStack()
        }

        with(_binding!!) {
            btnBack.setOnClickListener(HostTournamentClickListener(this@HostTournamentFragment, 0))
            btnTrading.setOnClickListener(HostTournamentClickListener(this@HostTournamentFragment, 1))
            btnDeals.setOnClickListener(HostTournamentClickListener(this@HostTournamentFragment, 2))
            btnTop.setOnClickListener(HostTournamentClickListener(this@HostTournamentFragment, 3))
            btnInfo.setOnClickListener(HostTournamentClickListener(this@HostTournamentFragment, 4))
        }

        val adState = viewModel.publicState
        // Both collectors run in the view lifecycle scope. They are cancelled with the view and
        // started again when onViewCreated runs for a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            adState.collectEvents(this@HostTournamentFragment, 0)
        }

        val dialogEvents = viewModel.eventFlow
        viewLifecycleOwner.lifecycleScope.launch {
            dialogEvents.collectEvents(this@HostTournamentFragment, 1)
        }
    }

    // Goes back to home when it is on the back stack, otherwise opens the screen for the event.
    fun navigateToTournament(event: CalnoTixEvent) {
        val navController = findNavController()
        // popBackStack returns false when homeFragment is not on the stack, and only then is a new
        // destination pushed. With inclusive set to false, home stays as the top entry.
        if (!navController.popBackStack(R.id.homeFragment, false)) {
            navController.navigate(
                if (event == CalnoTixEvent.TOURNAMENT) {
                    HostTournamentFragmentDirections.actionWithFilterDefaults(tab = TYPE_TOURNAMENT)
                } else {
                    HostTournamentFragmentDirections.actionToLobby()
                },
                false
            )
        }
        // This runs after either branch, whether or not a destination was pushed.
        LobbyNavigator.navigate(event, null)
    }

}
