/*
 * Shows the daily reward the player has just received and offers to double a money reward through
 * a rewarded ad. A listener on the injected ad loader writes ad readiness into the view model's
 * state. Once the view is started, the fragment collects three view-model flows. State sets the
 * icon, reward text, highlighted hint and button visibility. Navigation actions and view events
 * pop the dialog, and a confirm event also opens the app-rating dialog. Button clicks only forward
 * to the view model, which decides what to emit.
 */
package app.selvovo.com.presentation.home.lobby.dialogs.daily.recieved

import ads.AdHolder
import ads.RewardedAdLoader
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.selvovo.com.R
import app.selvovo.com.databinding.DailyRewardRecievedDialogBinding
import app.selvovo.com.domain.models.DailyRewardTypeEnum
import app.selvovo.com.presentation.settings.notification.permission.RequestSource
import base.BaseDialogFragment
import com.bumptech.glide.Glide
import extensions.navigateTo
import hb.h_2
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import localization.StringKeys as StringKey
import notifications.NotificationPermissionHelper
import ta.l_2

class RecievedDailyRewardDialogFragment : BaseDialogFragment<DailyRewardRecievedDialogBinding>(
    R.layout.daily_reward_recieved_dialog
) {

    override val bindingInflater = DailyRewardRecievedDialogBinding::bind

    @Inject
    lateinit var notificationPermissionHelper: NotificationPermissionHelper

    @Inject
    lateinit var rewardedAdLoader: RewardedAdLoader

    private val viewModel by viewModels<RecievedDailyRewardViewModel>()

    /**
     * Held in a field so the same instance added in onViewCreated can be removed in onDestroyView;
     * it writes straight into the view model's mutable state, so the next state emission redraws
     * the buttons.
     */
    private val rewardedAdListener = object : RewardedAdLoader.Listener {
        override fun onReadyChanged(isReady: Boolean) {
            viewModel.mutableState.update { it.copy(adsIsReady = isReady) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Back press and outside taps cannot dismiss the dialog; it leaves only through the close
        // and confirm paths below.
        isCancelable = false
        setStyle(STYLE_NORMAL, R.style.WindowDialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with the add in onViewCreated, so the loader stops writing readiness for a view
        // that no longer exists.
        rewardedAdLoader.listeners.remove(rewardedAdListener)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the permission request is made again each time the dialog
        // becomes visible, tagged with the daily-bonus source.
        notificationPermissionHelper.request(this, RequestSource.DailyBonus)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        rewardedAdLoader.listeners.add(rewardedAdListener)
        // Seeds readiness from the holder's current state through the same listener; any state
        // other than Loading counts as ready.
        rewardedAdListener.onReadyChanged(rewardedAdLoader.adHolder.state.value != AdHolder.State.Loading)

        val hint = stringResolver().resolve(StringKey.daily_reward_double)
        binding.btnConfirm.text = hint
        binding.tvTitle.text = stringResolver().resolve(StringKey.daily_reward_received)

        val color = ContextCompat.getColor(requireContext(), R.color.active)
        val typeFace = Typeface.create(
            ResourcesCompat.getFont(requireContext(), R.font.rubik_bold), Typeface.NORMAL
        )

        binding.btnClose.setOnClickListener { viewModel.onCloseClick() }
        binding.btnConfirm.setOnClickListener { viewModel.onConfirmClick() }

        // Collection pauses while the view is below STARTED, and each emission reapplies the whole
        // state to the views.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.state.collect { state ->
                // Drawable resource ids by reward type
                val icon = when (state.type) {
                    0 -> 2131165915
                    1 -> 2131165916
                    2 -> 2131165917
                    else -> 2131165915
                }

                val drawable = ContextCompat.getDrawable(requireContext(), icon)
                Glide.with(binding.ivImage).asDrawable().load(drawable)
                    .apply(h_2().d(l_2.b))
                    .into(binding.ivImage)

                val amount = state.bonus

                val reward = when (state.dailyRewardType) {
                    // Money shows as "+ $50" for a bonus of 50; tickets always resolve the ticket
                    // string with a count of "1".
                    DailyRewardTypeEnum.MONEY -> "+ \$$amount"
                    DailyRewardTypeEnum.TICKET -> stringResolver().resolve(
                        StringKey.daily_reward_ticket, "1"
                    )
                }

                when (state.dailyRewardType) {
                    DailyRewardTypeEnum.MONEY -> {
                        // Written without the space ("+$50") because it must appear verbatim in
                        // the resolved hint; if it is missing, indexOf gives -1 and setSpan
                        // throws.
                        val sum = "+\$$amount"
                        val hintText = stringResolver().resolve(StringKey.daily_reward_hint, sum)
                        val spannableString = SpannableStringBuilder(hintText)
                        val start = hintText.indexOf(sum)

                        // The TypefaceSpan constructor that takes a Typeface needs API 28, so
                        // older devices get only the color highlight.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            spannableString.setSpan(
                                TypefaceSpan(typeFace), start, start + sum.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                        spannableString.setSpan(
                            ForegroundColorSpan(color), start, start + sum.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        binding.tvDescription.text = spannableString
                    }

                    DailyRewardTypeEnum.TICKET -> {}
                }

                val isMoneyReward = state.dailyRewardType == DailyRewardTypeEnum.MONEY

                binding.tvReward.text = reward
                binding.tvDescription.isVisible = isMoneyReward

                // For example, a money reward with hideButtonX2 false but no ad ready shows the
                // button disabled. isInvisible keeps its layout space when hidden.
                val needShowDoubleReward = isMoneyReward && !state.hideButtonX2
                val canDoubleReward = state.adsIsReady && !state.loading

                binding.btnConfirm.isEnabled = canDoubleReward
                binding.btnConfirm.isInvisible = !needShowDoubleReward
                binding.adAttribution.isInvisible = !needShowDoubleReward
                binding.pbLoading.isVisible = state.loading
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.actionFlow.collect { action ->
                when (action) {
                    // Close removes this dialog from the back stack.
                    RecievedDailyRewardViewModel.NavigationAction.Close -> findNavController().popBackStack()

                    else -> {}
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.eventFlow.collect { event ->
                when (event) {
                    // The pop comes first, so the rating action is resolved from the destination
                    // beneath this dialog.
                    RecievedDailyRewardViewModel.ViewEvent.Confirm -> {
                        findNavController().popBackStack()
                        findNavController().navigateTo(ActionOnlyNavDirections(R.id.openAppRatingDialog))
                    }

                    RecievedDailyRewardViewModel.ViewEvent.Dismiss -> {
                        findNavController().popBackStack()
                    }

                    else -> {}
                }
            }
        }
    }
}
