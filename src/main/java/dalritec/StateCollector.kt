/*
 * Applies what the dialog's flows emit. Screen state switches between the confirm button and the
 * loading indicator, events either show a rewarded ad or pop the dialog off the back stack, and
 * any reward outcome other than Show ends loading. Values are cast unchecked to the type the index
 * expects, so pairing a flow with the wrong index throws ClassCastException.
 */
package dalritec

import android.view.View
import app.selvovo.com.presentation.dordevo.map.take_all_rent.DalriTecDialog
import app.selvovo.game.GlobalDomain
import app.ui.dialogs.AdPlacement
import ads.reward.RewardEvent
import kotlinx.coroutines.flow.FlowCollector
import ui.binding.DalriTecDialogBinding

// index selects the collected flow: 0 screen state, 1 one-off events, else the reward ad state.
class StateCollector(
    private val dialog: DalriTecDialog,
    private val index: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (index) {
            0 -> {
                val state = (value as AppComponent)
                // The !! throws NullPointerException if the binding has been cleared.
                val binding = (dialog.binding!! as DalriTecDialogBinding)
                binding.btnConfirm
                    .visibility = if(!state.isLoading) View.VISIBLE else View.GONE
                binding.pbLoading
                    .visibility = if(state.isLoading) View.VISIBLE else View.GONE
            }

            1 -> {
                when(value as CalnoTixEvent){
                    CalnoTixEvent.Show ->{
                        // The ad result comes back through BooleanActionListener, which confirms
                        // the take only on true.
                        dialog.admobRewardedAdLoader2.showAd(
                            AdPlacement.DalriTec,
                            mapOf("domain" to GlobalDomain()),
                            callback = BooleanActionListener(dialog, 1)
                        )
                    }
                    CalnoTixEvent.Blocked -> {
                        androidx.navigation.fragment.NavHostFragment.findNavController(dialog).popBackStack()
                    }
                }

            }

            else -> {
                when(value as RewardEvent){
                    RewardEvent.Show -> {}
                    else -> dialog.viewModel.handleAction(AppData.Close)
                }
            }
        }
    }
}
