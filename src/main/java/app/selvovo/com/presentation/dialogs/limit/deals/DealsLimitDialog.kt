package app.selvovo.com.presentation.dialogs.limit.deals

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import ads.DefaultRewardAdManager
import app.selvovo.com.R
import app.selvovo.com.presentation.main.MainActivity
import ui.binding.DealsLimitDialogBinding
import dagger.hilt.android.AndroidEntryPoint
import app.debug.DealsLimitViewModel
import kotlinx.coroutines.launch
import localization.StringKeys
import ui.InAppMessageDialog

/**
 * Dialog shown when the deals limit is reached; it offers premium or closing, and reacts to the
 * shared reward-ad state.
 */
@AndroidEntryPoint
class DealsLimitDialog : InAppMessageDialog<DealsLimitDialogBinding>(
    R.layout.deals_limit_dialog
) {

    private val viewModel: DealsLimitViewModel by viewModels()

    override val bindingInflater: (View) -> DealsLimitDialogBinding =
        DealsLimitDialogBinding::bind

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.WindowDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            title.text = localization.getStringByKey(StringKeys.deals_limit_title)
            description.text = localization.getStringByKey(StringKeys.deals_limit_description)
            premiumButton.text = localization.getStringByKey(StringKeys.tournament_use_premium)
            toDealsText.text = localization.getStringByKey(StringKeys.to_deals)

            // Close and "not now" both report onAdClose before dismissing, so the view model sees
            // either path as the same outcome.
            closeButton.setOnClickListener {
                viewModel.onAdClose()
                dismissAllowingStateLoss()
            }

            notNowButton.setOnClickListener {
                viewModel.onAdClose()
                dismissAllowingStateLoss()
            }

            premiumButton.setOnClickListener {
                (activity as? MainActivity)?.switchToPremiumTab()
                dismissAllowingStateLoss()
            }
        }

        val dialogEvents = viewModel.dialogEvents
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED, so no dismiss or navigation
            // is attempted while stopped; it restarts on return.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                dialogEvents.collect { event ->
                    when (event) {
                        DealsLimitViewModel.DialogEvent.DISMISS -> dismissAllowingStateLoss()
                        else -> {}
                    }
                }
            }
        }

        val adState = viewModel.adState
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                adState.collect { state ->
                    when (state) {
                        // These states leave the dialog unchanged.
                        DefaultRewardAdManager.RewardAdState.LOADING_AD -> {
                        }

                        DefaultRewardAdManager.RewardAdState.AD_LOADED -> {
                        }

                        DefaultRewardAdManager.RewardAdState.AD_EMPTY -> {
                        }

                        DefaultRewardAdManager.RewardAdState.AD_SHOWING -> {
                        }

                        DefaultRewardAdManager.RewardAdState.AD_CLOSED -> {
                            Log.v("DealsLimitViewModel", "AD_CLOSED 2")
                            // A granted reward is handled by the AD_REWARDED branch, which
                            // dismisses on its own; closing without a reward dismisses here.
                            if (!viewModel.isRewardGiven) {
                                dismiss()
                            }
                        }

                        DefaultRewardAdManager.RewardAdState.AD_SHOWING_ERROR -> {
                            findNavController().navigate(R.id.noConnectionDialog)
                        }

                        DefaultRewardAdManager.RewardAdState.AD_REWARDED -> {
                            dismiss()
                        }
                    }
                }
            }
        }
    }
}
