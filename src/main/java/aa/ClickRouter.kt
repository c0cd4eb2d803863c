/*
 * Routes clicks from many unrelated screens and widgets through one View.OnClickListener.
 * routeType is fixed at construction and picks a branch, and that branch casts target to the type
 * it expects. Branches pop or navigate a NavController found from a fragment, forward an action or
 * event to a fragment's view model, or change view state directly. The pairing of routeType and
 * target is not checked, so a mismatch only shows up as a ClassCastException when the view is
 * clicked. Any routeType outside 0..28 falls through to the marketplace branch.
 */
package aa

import app.functions.ChannelBlock
import app.functions.LaunchBlock
import app.functions.ScopeBlock
import certificates.DismissibleDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.selvovo.com.R
import app.selvovo.com.presentation.auction.dialogs.rules.AcutionRulesDialogFragment
import app.selvovo.com.presentation.auction.dialogs.success.BetSuccessDialogFragment
import app.selvovo.com.presentation.dialogs.internetconnection.InternetConnectionFragment
import app.selvovo.com.presentation.dialogs.notenoughmoney.NotEnoughMoneyDialogFragment
import app.selvovo.com.presentation.features.assistant.hire.IxbeLixFragment
import app.selvovo.com.presentation.features.assistant.result.AssistantResultDialogFragment
import app.selvovo.com.presentation.features.blockads.BlockAdsFragment
import app.selvovo.com.presentation.home.tournament.finished.TournamentFinishedFragment
import app.selvovo.com.presentation.home.tournament.won.TournamentWonFragment
import app.selvovo.com.presentation.logs.LogsFragment
import app.selvovo.com.presentation.main.dialogs.error.ErrorDialogFragment
import app.selvovo.com.presentation.marketplace.chest.won.ValreMexFragment
import app.selvovo.com.presentation.marketplace.main.MarketplaceFragment
import app.selvovo.com.presentation.settings.community.CommunityFragment
import app.selvovo.com.presentation.user.lvlup.UserLevelUpFragment
import ui.binding.PasswordFieldBinding
import ui.binding.StatsCardBinding
import app.cache.FlagProvider
import app.analytics.ActionName
import app.analytics.ActionReporter
import app.work.store.StateMapper
import internetconnection.RetryEvent
import analytics.events.LobbyChallengesClick
import analytics.events.NoInternetRetryClick
import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.datepicker.x_2
import com.google.android.material.textfield.w_2
import com.yandex.div.core.view2.errors.ErrorView
import com.yandex.mobile.ads.features.debugpanel.ui.IntegrationInspectorActivity
import app.analytics2.EventTracker
import app.analytics2.LobbyChallengesEvent
import app.analytics2.NoInternetRetryEvent
import div.network.StateTransform
import notenoughmoney.NotEnoughMoneyAction
import tutorial.LevelUpBlock
import eg.LevelUpClose
import eg.LevelUpClosed
import eg.LevelUpContinue
import app.di.Directions as TournamentFinishedDirections
import app.social.CommunityClick
import rent.AssistantResultEvent
import app.ui.extensions.navigate
import app.ui.extensions.navigateTo
import app.ui.extensions.setPasswordVisible
import api.t_2
import app.marketplace.FeatureAction
import app.marketplace.FeatureFragment
import app.navigation.ClickableItem
import app.valremex.NavToChestAction
import localization.StringKeys
import kotlinx.coroutines.launch
import app.game.proto.AnalyticsLogger
import app.locale2.ActionDialog
import app.locale2.DialogEvent
import app.marketplace.chest.StateUpdate
import app.dailychallenge.ScreenAction
import app.dailychallenge.ScreenFragment
import app.state.TournamentWonEvent
import marketplace.MarketplaceClick
import app.shop.createTicker

// One click listener shared by many screens; [routeType] selects the handler for [target].
class ClickRouter(
    val target: Any,
    val routeType: Int
) : View.OnClickListener {

    /**
     * Only branches 5, 10, 15 and 16 use the clicked view; every other branch ignores it.
     */
    override fun onClick(view: View) {
        when (routeType) {
            // popBackStack returns to the previous back-stack entry, which closes this dialog
            // destination; branches 2 and 19 do the same for their own dialogs.
            0 -> NavHostFragment.findNavController(target as AcutionRulesDialogFragment).popBackStack()
            1 -> (target as DismissibleDialog).dismiss()
            2 -> NavHostFragment.findNavController(target as BetSuccessDialogFragment).popBackStack()
            3 -> {
                val recyclerView = target as RecyclerView
                // The click is sent to three separate reporting calls before navigation starts, so
                // all three are issued even if the navigation step fails.
                AnalyticsLogger.log(LobbyChallengesClick)
                EventTracker.track(LobbyChallengesEvent)
                ActionReporter.report(ActionName.LobbyActionsChallenges)
                t_2.b(recyclerView).navigateTo(R.id.openChallengesFragment)
            }
            4 -> {
                val fragment = target as InternetConnectionFragment
                EventTracker.track(NoInternetRetryEvent)
                AnalyticsLogger.log(NoInternetRetryClick)
                val viewModel = fragment.viewModel
                // The state is updated first, and then a LaunchBlock coroutine starts in
                // viewModelScope, so that work is tied to the view model's lifetime.
                viewModel.setState(StateMapper(13))
                viewModel.viewModelScope.launch(block = LaunchBlock(viewModel, null, 9))
                val ticker = createTicker(1000L, 1000L)
                // RetryEvent carries the countdown read from the state at the moment of the click.
                viewModel.sendEvent(RetryEvent(viewModel.state.value.countdown))
                // Stop the previous timer before starting a new one.
                runCatching {
                    viewModel.timerJob?.cancel()
                }
                // Storing the new job in timerJob lets the next retry click cancel it, so repeated
                // clicks keep at most the latest timer job referenced.
                viewModel.timerJob = viewModel.viewModelScope.launch(block = ChannelBlock(ticker, viewModel, null, 23))
            }
            5 -> MaxNativeAdView.b(target as MaxNativeAd, view)
            6 -> {
                val picker = target as x_2
                picker.B.setEnabled(picker.d().l0())
                picker.z.toggle()
                // A value of 1 becomes 0, and any other value, including 0, becomes 1.
                picker.o = if (picker.o == 1) 0 else 1
                picker.h(picker.z)
                picker.g()
            }
            7 -> {
                val delegate = target as com.google.android.material.textfield.c_2
                val editText = delegate.i
                // When delegate.i is null the click does nothing, and p() is not called either.
                if (editText != null) {
                    editText.text?.clear()
                    delegate.p()
                }
            }
            8 -> (target as com.google.android.material.textfield.j).t()
            9 -> {
                val delegate = target as w_2
                val textView = delegate.f
                if (textView != null) {
                    // The cursor end is read before the transformation method changes and set
                    // again afterwards, so the cursor stays put; a value of -1, meaning no
                    // selection, is not restored.
                    val selectionEnd = textView.selectionEnd
                    val current = delegate.f
                    // Password masking is removed only when it is currently applied; a null or any
                    // other transformation method is replaced by password masking.
                    if (current != null && current.transformationMethod is PasswordTransformationMethod) {
                        delegate.f.transformationMethod = null
                    } else {
                        delegate.f.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (selectionEnd >= 0) {
                        delegate.f.setSelection(selectionEnd)
                    }
                    delegate.p()
                }
            }
            10 -> IntegrationInspectorActivity.d(target as IntegrationInspectorActivity, view)
            11 -> {
                val fragment = target as LogsFragment
                val builder = StringBuilder()
                // Lines are numbered from 1, so logs ["a", "b"] copy as "1| a\n2| b\n"; an empty
                // log list copies an empty text, and the toast still shows.
                LogsFragment.logs.forEachIndexed { index, line ->
                    builder.append("${index + 1}| $line\n")
                }
                // The clip is labelled "Logs" and replaces the current primary clip; the
                // confirmation text comes from the share_copied localization key.
                val clipboard = fragment.requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(
                    ClipData.newPlainText(
                        "Logs",
                        builder.toString()
                    )
                )
                Toast.makeText(
                    fragment.requireContext(),
                    fragment.localization.text(StringKeys.share_copied),
                    Toast.LENGTH_SHORT
                ).show()
            }
            12 -> {
                val viewModel = (target as NotEnoughMoneyDialogFragment).viewModel
                (viewModel::onAction).invoke(NotEnoughMoneyAction)
            }
            13 -> {
                val viewModel = (target as UserLevelUpFragment).viewModel
                val action = LevelUpContinue
                if (action.equals(LevelUpClose)) {
                    viewModel.sendEvent(LevelUpClosed)
                } else {
                    viewModel.setState(StateTransform(20))
                    viewModel.viewModelScope.launch(block = LevelUpBlock(viewModel, null, 3))
                }
            }
            14 -> (target as CommunityFragment).viewModel.onAction(CommunityClick)
            15 -> ErrorView.f(target as ErrorView, view)
            16 -> {
                val binding = target as PasswordFieldBinding
                // The clicked view's activated flag is the only record of visibility. Each click
                // flips it and passes the new value, so the first click on a non-activated view
                // shows the password and the next one hides it.
                view.isActivated = !view.isActivated
                binding.etPassword.setPasswordVisible(view.isActivated)
            }
            17 -> {
                // Only initialises the view model; the action has no effect.
                (target as IxbeLixFragment).viewModel
            }
            18 -> NavHostFragment.findNavController(target as TournamentFinishedFragment)
                .navigate(TournamentFinishedDirections.actionToTournament(), false)
            19 -> NavHostFragment.findNavController(target as ErrorDialogFragment).popBackStack()
            20 -> {
                val viewModel = (target as AssistantResultDialogFragment).viewModel
                viewModel.sendEvent(AssistantResultEvent)
            }
            21 -> {
                // Only initialises the view model; the action has no effect.
                (target as BlockAdsFragment).viewModel
            }
            22 -> (target as FeatureFragment).viewModel.onAction(FeatureAction.primary)
            23 -> (target as ClickableItem).onItemClick.invoke()
            24 -> {
                val binding = target as StatsCardBinding
                // Any state other than VISIBLE, including INVISIBLE, becomes VISIBLE. The rotation
                // is chosen after that change: a shown list gives 0 degrees, and a hidden one
                // gives 180.
                binding.llStats.visibility = if (binding.llStats.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                binding.expandIcon.rotation = if (binding.llStats.visibility == View.VISIBLE) 0.0f else 180.0f
            }
            25 -> {
                val fragment = target as ValreMexFragment
                val navController = NavHostFragment.findNavController(fragment)
                // The chest from this fragment's navigation arguments is passed to the chest
                // destination unchanged.
                val chest = fragment.args.chest
                navController.navigate(NavToChestAction(chest), false)
            }
            26 -> {
                val viewModel = (target as ActionDialog).viewModel
                viewModel.sendEvent(DialogEvent)
            }
            27 -> (target as ScreenFragment).viewModel.onAction(ScreenAction)
            28 -> {
                val viewModel = (target as TournamentWonFragment).viewModel
                // Before completion, a click starts ScopeBlock only when the state is not loading,
                // so clicks during loading do not start overlapping coroutines.
                if (!viewModel.completed) {
                    if (!viewModel.state.value.isLoading) {
                        viewModel.setState(StateUpdate(17))
                        viewModel.viewModelScope.launch(block = ScopeBlock(viewModel, null, 27))
                    }
                } else {
                    // After completion, Primary is always sent, and Secondary follows only when
                    // the flag is enabled. The cast of environment.checker to FlagProvider throws
                    // if it is another type.
                    viewModel.sendEvent(TournamentWonEvent.Primary)
                    if ((viewModel.environment.checker as FlagProvider).isEnabled()) {
                        viewModel.sendEvent(TournamentWonEvent.Secondary)
                    }
                }
            }
            else -> (target as MarketplaceFragment).viewModel.onAction(MarketplaceClick)
        }
    }

}
