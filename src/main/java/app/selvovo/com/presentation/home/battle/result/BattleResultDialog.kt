/*
 * Shows the outcome of a battle as a dialog. A collector turns BattleResultViewModel state into
 * the title, reward text, image and button visibility, and picks a win, loss or draw layout from
 * the sign of profit. Button taps go to the view model, which answers through two channels: one
 * starts a rewarded ad, the other decides whether to pop back or navigate to the battle screen. Ad
 * readiness reaches the view model's state through a listener that is added in onViewCreated and
 * removed in onDestroyView.
 */
package app.selvovo.com.presentation.home.battle.result

import ads.AdHolder
import ads.RewardedAdLoader
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.selvovo.com.R
import app.selvovo.com.databinding.BattleResultDialogBinding
import app.selvovo.com.presentation.util.extensions.applyTypeface
import common.BaseDialog
import common.NavActions
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import localization.StringKeys as StringKey
import navigation.NavigationWatcher
import routing.navigateSafe

@AndroidEntryPoint
class BattleResultDialog : BaseDialog<BattleResultDialogBinding>(
    R.layout.battle_result_dialog
) {

    override val bindingFactory: (View) -> BattleResultDialogBinding = BattleResultDialogBinding::bind

    @Inject
    lateinit var rewardedAdLoader2: RewardedAdLoader

    @Inject
    lateinit var navigationWatcher: NavigationWatcher

    private val viewModel: BattleResultViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle runs in onCreate because DialogFragment needs the style before it builds the
        // dialog.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.WindowDialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This pairs with the add in onViewCreated; without it the loader would keep calling a
        // listener that writes into state nobody renders.
        rewardedAdLoader2.listeners.remove(adListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnClose.setOnClickListener { findNavController().popBackStack() }
        binding.btnConfirm.setOnClickListener { viewModel.handleConfirm() }
        binding.btnDouble.setOnClickListener {
            // The double button does not show the ad itself; it sends Dismiss through the
            // navigation channel, and the collector below calls show.
            viewModel.navigation.trySend(BattleResultViewModel.NavEvent.Dismiss)
        }

        rewardedAdLoader2.listeners.add(adListener)
        // Seeds readiness now rather than waiting for the next callback; any holder state other
        // than Loading counts as ready.
        adListener.onAdReadyChanged(
            rewardedAdLoader2.holder.state.value != AdHolder.State.Loading
        )

        val activeColor = ContextCompat.getColor(requireContext(), R.color.active)
        val typeface = Typeface.create(ResourcesCompat.getFont(requireContext(), R.font.rubik_bold), Typeface.NORMAL)
        // launchWhenStarted suspends collection while the view lifecycle is below STARTED, so
        // bindings are only touched on a started view.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.state.collect { state ->
                if (state.profit > 0) {
                    binding.tvTitle.text = localization.getString(StringKey.battle_result_success_title)
                    binding.tvReward.setTextColor(ContextCompat.getColor(requireContext(), R.color.deal_up))
                    binding.tvReward.text = String.format("+$%s", state.profit.toInt().toString())
                    binding.btnDouble.text = localization.getString(StringKey.battle_result_video)
                    binding.btnConfirm.text = localization.getString(StringKey.battle_result_get, "+$"+state.profit.toInt())

                    // The same price string is both the format argument and the span target, so
                    // the bold, coloured style lands on exactly the text inserted into the
                    // description.
                    val price = "+$"+state.profit.toInt()
                    val content = localization.getString(StringKey.battle_result_success_desc, price)
                    val builder = SpannableStringBuilder(content)
                    builder.applyTypeface(
                        target = price,
                        typeface = typeface,
                        color = activeColor
                    )
                    binding.tvDescription.text = builder
                } else if (state.profit < 0) {
                    binding.tvTitle.text = localization.getString(StringKey.battle_result_fail_title)
                    binding.tvReward.setTextColor(ContextCompat.getColor(requireContext(), R.color.deal_down))
                    binding.tvDescription.text = localization.getString(StringKey.battle_result_fail_desc)
                    binding.tvReward.text = String.format("-$%s", abs(state.profit.toInt()).toString())
                    binding.btnConfirm.text = localization.getString(StringKey.battle_result_again)
                } else {
                    binding.tvTitle.text = localization.getString(StringKey.battle_result_draw_title)
                    binding.tvReward.setTextColor(ContextCompat.getColor(requireContext(), R.color.deal_down))
                    binding.tvDescription.text = localization.getString(StringKey.battle_result_draw_desc)
                    binding.tvReward.text = String.format("$%s", abs(state.profit.toInt()).toString())
                    binding.btnConfirm.text = localization.getString(StringKey.battle_result_again)
                    binding.btnConfirm.setOnClickListener {
                        if (viewModel.profit > 0) {
                            viewModel.messages.trySend(BattleResultViewModel.UiMessage.RewardGranted)
                        } else {
                            viewModel.messages.trySend(BattleResultViewModel.UiMessage.RewardDenied)
                        }
                    }
                }

                // The double-reward button keeps its space in the layout when hidden
                binding.btnDouble.isInvisible = !(state.profit > 0 && !state.loading)
                binding.btnDouble.isEnabled = state.adsIsReady

                binding.pbLoading.isGone = !state.loading

                // As an expression, this when must cover every BattleCloseReason, so a new reason
                // needs its own image here.
                binding.ivImage.setImageResource(
                    when(state.type) {
                        BattleCloseReason.EXPIRED -> R.drawable.img_battle_result_draw
                        BattleCloseReason.CLOSE -> R.drawable.img_battle_result_fail
                        BattleCloseReason.COMPLETED -> R.drawable.img_battle_result_success
                    }
                )
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // receiveAsFlow consumes each event once, so a Dismiss sent while the view is stopped
            // waits in the channel until collection resumes.
            viewModel.navigation.receiveAsFlow().collect { event ->
                when(event) {
                    BattleResultViewModel.NavEvent.Dismiss -> {
                        // The reward is applied only when the callback result is exactly true;
                        // false or null leaves the reward unchanged.
                        rewardedAdLoader2.show("BATTLE_X2") {
                            if (it == true) {
                                viewModel.onReward(true)
                            }
                        }
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.messages.receiveAsFlow().collect { message ->
                when(message) {
                    BattleResultViewModel.UiMessage.RewardDenied -> {
                        // If the battle screen is already current, popping returns to it;
                        // otherwise the battle screen is opened through navigateSafe.
                        if (navigationWatcher.currentDestination == R.id.battleFragment) {
                            findNavController().popBackStack()
                        } else {
                            findNavController().navigateSafe(NavActions.navToBattle)
                        }
                    }
                    BattleResultViewModel.UiMessage.RewardGranted -> {
                        findNavController().popBackStack()
                    }
                }
            }
        }
    }

    /**
     * A single field instance, so the object removed in onDestroyView is the same one added in
     * onViewCreated; each readiness change is copied into mutableState and rendered by the state
     * collector.
     */
    private val adListener = object : RewardedAdLoader.Listener {
        override fun onAdReadyChanged(ready: Boolean) {
            viewModel.mutableState.update { it.copy(adsIsReady = ready) }
        }
    }
}
