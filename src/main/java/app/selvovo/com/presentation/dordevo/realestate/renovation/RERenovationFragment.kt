/*
 * Screen for repairing at 1x, 2x, 3x or all at once. Button taps go to CityViewModel, its state
 * stream fills the injury and cost labels, and its event stream opens error dialogs. A reward from
 * the rewarded-ad loader triggers a separate repair path, registered per view and removed when the
 * view is destroyed.
 */
package app.selvovo.com.presentation.dordevo.realestate.renovation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.ui.dialogs.AdPlacement
import app.selvovo.com.R
import app.flow3.DialogEventFlow
import app.ui.dialogs.MessageDialog
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.RenovationBinding
import javax.inject.Inject
import app.dordevo.repair.CityViewModel
import ads.reward.RewardFacade as RewardedAdLoader
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class RERenovationFragment : Hilt_RERenovationFragment() {

    @Inject
    lateinit var rewardedAdLoader: RewardedAdLoader

    override val bindingFactory = RenovationBinding::bind

    private val viewModel by viewModels<CityViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding!! as RenovationBinding) {
            // Each multiplier button passes its count to repair, while btnAll calls repair with no
            // argument and relies on that call's default.
            btn1x.setOnClickListener { viewModel.repair(1) }
            btn2x.setOnClickListener { viewModel.repair(2) }
            btn3x.setOnClickListener { viewModel.repair(3) }
            btnAll.setOnClickListener { viewModel.repair() }
            viewModel.publicState.onEach { state ->
                tvInjures3x.text = (state.injuries * 3).toString()
                tvInjures1x.text = state.injuries.toString()
                // The triple row's cost passes rate 2.8, even though its injury count above is
                // multiplied by 3; the single row omits the rate and uses costWithCurrency's
                // default.
                tvCost3x.text = state.costWithCurrency(rate = 2.8)
                tvCost1x.text = state.costWithCurrency()
                btnAll.visibility = if (state.isRepairAllVisible) View.VISIBLE else View.GONE
            }.launchIn(viewLifecycleOwner.lifecycleScope)
            viewModel.eventFlow.onEach { event ->
                when (event) {
                    is DialogEventFlow.Event.Msg -> {
                        MessageDialog.showErrorDialog(requireContext(), event.message, event.cause)
                    }

                    is DialogEventFlow.Event.None -> {}
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
        }
        // The listener is keyed by placement and this fragment and calls repairWithRewardedAd on
        // reward; onDestroyView removes it with the same pair.
        rewardedAdLoader.addRewardListener(AdPlacement.RENOVATION, this) { viewModel.repairWithRewardedAd() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        rewardedAdLoader.removeRewardListener(AdPlacement.RENOVATION, this)
    }

    override fun onPause() {
        super.onPause()
        // cancel runs on every pause, while the reward listener stays registered until
        // onDestroyView.
        rewardedAdLoader.cancel()
    }
}
