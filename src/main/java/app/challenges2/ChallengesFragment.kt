/*
 * Shows the challenge list in a RecyclerView and turns the view model's output into UI work. After
 * the view exists it builds the adapter, routes every adapter action back to
 * ChallengesViewModel.onAction, and collects two streams: the public state, whose items replace
 * the adapter list, and one-off events, which start the host's balance transition or navigate. The
 * adapter lives only between onViewCreated and onDestroyView.
 */
package app.challenges2

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.recyclerview.widget.LinearLayoutManager
import app.selvovo.com.R
import ui.binding.RecyclerBinding
import dagger.hilt.android.AndroidEntryPoint
import ui.PortraitFragment
import javax.inject.Inject
import app.dailychallenge.MultiViewTypeAdapter
import app.deeplink.NotificationPermissionHelper
import app.selvovo.com.presentation.home.dailychallenges.host.HostChallengesFragment
import app.selvovo.com.presentation.settings.notification.permission.RequestSource
import app.ui.extensions.findNavController
import app.ui.extensions.navigate

@AndroidEntryPoint
class ChallengesFragment : Hilt_ChallengesFragment() {

    /**
     * Obtained through the viewModels delegate, so it is scoped to this fragment and survives view
     * recreation while the fragment stays.
     */
    private val viewModel: ChallengesViewModel by viewModels()

    @Inject
    lateinit var notificationHelper: NotificationPermissionHelper

    override val bindingFactory = GeneralChallengesBinder.BINDER

    /**
     * Nullable because it is built in onViewCreated and dropped in onDestroyView; code after
     * construction relies on it being set.
     */
    var adapter: MultiViewTypeAdapter? = null

    var rootView: View? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Kept so a claim event can pass the view to the host's balance transition.
        rootView = view
        adapter = MultiViewTypeAdapter(localization) { action ->
            viewModel.onAction(action)
        }

        binding.list.run {
            adapter = this@ChallengesFragment.adapter!!
            layoutManager = LinearLayoutManager(requireContext())
            // With no item animator, replaced items update without RecyclerView's default change
            // animation.
            itemAnimator = null
        }

        launch(viewModel.publicState) { state ->
            adapter!!.submitList(state.items)
        }

        // A claim pulses the host's balance and then suggests the referrer or asks for the
        // notification permission; Go opens the challenge's deeplink.
        launch(viewModel.eventFlow) { event ->

            when (event) {
                is BonusTypeSelected -> (parentFragment as? HostChallengesFragment)?.showBalanceTransition(event.type, rootView)
                is NavigateTo -> requireActivity().findNavController().navigate(event.navDirections, false)
                // Success and Failure arrive only after a claim finishes, chosen by the view
                // model's FeatureGate load result.
                ChallengeStatus.Success -> requireActivity().findNavController().navigate(ActionOnlyNavDirections(R.id.navToSuggestReferrer), false)
                ChallengeStatus.Failure -> notificationHelper.requestPermission(this, RequestSource.Challenges)
                else -> {}
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Releases the adapter with the view; the next onViewCreated builds a fresh one.
        adapter = null
    }

    companion object
}
