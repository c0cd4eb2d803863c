/*
 * A dialog shown after a continent opens; it cannot be dismissed by back or an outside tap. After
 * layout it plays the lock view's animation. It offers a rewarded ad for this placement, and both
 * the reward listener and the showAd callback send OpenClick to the view model. It also offers a
 * respin that asks for a second chance. The reward listener is registered when the view is created
 * and removed when it is destroyed, and the ad facade is cancelled on every pause.
 */
package app.selvovo.com.presentation.dordevo.map.opened

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import ads.reward.RewardFacade
import ads.reward.RewardLoadState
import app.dordevo.dialog.ContinentDialogEvent
import app.dordevo.dialog.ContinentActions
import app.selvovo.com.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.InvestEmpireOpenedBinding
import ui.InAppMessageDialog
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.dordevo.dialog.ContinentViewModel as OpenedContinentViewModel
import app.ui.dialogs.AdPlacement as DialogPlacements
import localization.StringKeys

@AndroidEntryPoint
class OpenedContinentDialogFragment : Hilt_OpenedContinentDialogFragment() {
    override val bindingFactory: (View) -> InvestEmpireOpenedBinding = InvestEmpireOpenedBinding::bind
    /** Built from the dialog's own arguments (continent, hasSecondChance). */
    val viewModel by viewModels<OpenedContinentViewModel>()

    @Inject
    lateinit var rewardedAdLoader: RewardFacade

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.WindowDialog)
        // Back presses and outside taps do not close the dialog. Only the close button or an OPEN
        // event dismisses it.
        setCancelable(false)
    }
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Start the unlock animation once the view has been laid out.
        view.post { binding.lockView.animatorSet.start() }
        // The listener is keyed by placement and by this fragment; onDestroyView removes it with
        // the same key.
        rewardedAdLoader.addRewardListener(DialogPlacements.OPENED_CONTINENT, this) { viewModel.onAction(ContinentActions.OpenClick) }
        binding.closeButton.setOnClickListener { dismiss() }
        binding.showButton.setOnClickListener {
            rewardedAdLoader.showAd(DialogPlacements.OPENED_CONTINENT, emptyMap()) { viewModel.onAction(ContinentActions.OpenClick) }
        }
        binding.respinButton.setOnClickListener { viewModel.requestSecondChance() }
        binding.titleText.text = localization.getString(StringKeys.ie_continent_opened_title)
        binding.descriptionText.text = localization.getString(StringKeys.ie_continent_opened_text)
        binding.showButton.text = localization.getString(StringKeys.ie_continent_opened_show)
        binding.respinButton.text = localization.getString(StringKeys.ie_continent_opened_respin)
        binding.continentImage.setColorFilter(requireContext().getColor(R.color.continent_lock), PorterDuff.Mode.SRC_IN)

        viewLifecycleOwner.lifecycleScope.launch {
            rewardedAdLoader.state.collect {
                // The rewarded ad's Loading and Ready toggle the show button.
                when(it){
                    // States other than Loading and Ready leave the button as it was.
                    RewardLoadState.Loading -> binding.showButton.isEnabled = false
                    RewardLoadState.Ready -> binding.showButton.isEnabled = true
                    else -> Unit
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.eventFlow.collect {
                // The check uses identity, and all other events are ignored.
                if (it === ContinentDialogEvent.OPEN) dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        rewardedAdLoader.removeRewardListener(DialogPlacements.OPENED_CONTINENT, this)
    }

    override fun onPause() {
        super.onPause()
        // Runs on every pause, including when the app goes to the background while the dialog is
        // showing.
        rewardedAdLoader.cancel()
    }

}
