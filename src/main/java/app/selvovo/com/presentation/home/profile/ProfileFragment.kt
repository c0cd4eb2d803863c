/*
 * Runs the profile screen. onViewCreated sets localized labels, wires the buttons to
 * MarketViewModel actions, and collects the view model's publicState and eventFlow while the view
 * is STARTED. renderState redraws the user header only when the user part changed, and
 * onProfileEvent turns known events into navigation. The view model belongs to the parent
 * fragment, so it outlives this view.
 */
package app.selvovo.com.presentation.home.profile

import app.scratch.BaseBindingFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.selvovo.com.R
import app.selvovo.com.presentation.home.HomeTabsFragment
import ui.binding.ProfileFragmentBinding
import app.analytics.AnalyticsTracker
import app.analytics.RatingEvent
import analytics.events.ProfileStatisticEvent
import dagger.hilt.android.AndroidEntryPoint
import app.domain.MarketViewModel
import app.domain.ProfileAction
import app.domain.MarketCategoryFilter
import app.domain.MarketCategorySelection
import app.deeplink.MarketNavAction
import app.selvovo.com.domain.models.market.MarketCategoryType
import app.analytics2.AnalyticsReporter
import app.analytics2.ProfileStatistic
import javax.inject.Inject
import localization.StringKeys
import kotlinx.coroutines.launch
import app.game.proto.Analytics
import analytics4.AnalyticsScreen
import app.interstitial.InterstitialAdsManager as InterstitialAdLoader
import app.ads4.AdSlotFragment
import app.deeplink.CurrencyFormatter
import app.domain.InvestAction
import app.domain.ProfileNavigationAction
import app.domain.ProfileState
import app.domain.UserState
import androidx.navigation.ActionOnlyNavDirections
import app.ui.extensions.findNavController
import app.ui.extensions.navigate
import app.ui.extensions.navigateSafely

@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment() {

    @Inject
    lateinit var interstitialAdLoader: InterstitialAdLoader

    override val binder: (View) -> ProfileFragmentBinding = ProfileFragmentBinding::bind

    /**
     * ownerProducer makes the parent fragment the ViewModelStoreOwner, so the parent and its other
     * children get this same instance. requireParentFragment throws if there is no parent
     * fragment.
     */
    private val viewModel by viewModels<MarketViewModel>(ownerProducer = { requireParentFragment() })

    /**
     * This flag lives on the fragment, not the view, so it stays false when the view is recreated.
     * Only a new fragment instance starts at true.
     */
    private var firstViewCreated = true

    /**
     * The animator is cancelled and its update listeners dropped before super.onDestroyView, so
     * nothing keeps updating the old views.
     */
    override fun onDestroyView() {
        interstitialAdLoader.removeListener(ProfileFragment::class.java.simpleName)
        binding.expBlock.shapeIcon.animator.run {
            cancel()
            removeAllUpdateListeners()
        }
        super.onDestroyView()
    }

    /**
     * This runs on every resume, so the three fetches and three analytics events repeat each time
     * the screen comes back.
     */
    override fun onResume() {
        super.onResume()

        viewModel.fetchNewDeals()
        viewModel.fetchAdData()
        viewModel.refresh()

        Analytics.logEvent(ProfileStatisticEvent.INSTANCE)

        AnalyticsReporter.reportEvent(ProfileStatistic.INSTANCE)

        AnalyticsTracker.trackScreen(RatingEvent.ProfileStatistic)

    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Reload the profile when the view is recreated
        if (!firstViewCreated) {
            viewModel.handleAction(ProfileAction.help)
        }

        // The flag is set after the check, so the first view skips the help action and every later
        // view of this instance sends it.
        firstViewCreated = false

        AdSlotFragment.addSlotFragment(this, R.id.nativeSlot, AnalyticsScreen.Profile)


        with(binding) {
            // alpha is captured by the listener, so it restarts at 0 with each new view. Logo and
            // title opacity are written only from the first scroll callback onward.
            var alpha = 0f
            scrollView.setOnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
                val isScrollingUp = oldScrollY <= scrollY

                if (isScrollingUp && alpha < 1f) {
                    alpha += 0.1f
                } else if (!isScrollingUp && alpha > 0f) {
                    alpha -= 0.1f
                }

                logo.alpha = alpha
                title.alpha = alpha
            }

            btnBack.setOnClickListener { viewModel.handleAction(ProfileAction.help) }
            // The back button is hidden under HomeTabsFragment. Elsewhere it sends
            // ProfileAction.help, the same action sent when the view is recreated.
            btnBack.isGone = parentFragment is HomeTabsFragment
            btnPrivacyPolicy.setOnClickListener { viewModel.handleAction(ProfileAction.privacy) }
            btnPrivacyPolicy.text = localization.getStringByKey(StringKeys.settings_privacy)
            btnNotifications.setOnClickListener { viewModel.handleAction(ProfileAction.notifications) }
            btnLogout.setOnClickListener { viewModel.handleAction(ProfileAction.logout) }
            btnLogout.text = localization.getStringByKey(StringKeys.logout)
            btnDeleteAccount.setOnClickListener { viewModel.handleAction(ProfileAction.delete) }
            btnDeleteAccount.text = localization.getStringByKey(StringKeys.delete_account)
            expBlock.premiumBlockLayout.setOnClickListener { viewModel.handleAction(ProfileAction.promo) }

            // region Profile header
            header.ivEditSettings.setOnClickListener { viewModel.handleAction(ProfileAction.profileSettings) }
            header.ivChangeName.setOnClickListener { viewModel.handleAction(ProfileAction.changeName) }
            header.tvEditSignIn.text = localization.getStringByKey(StringKeys.settings_signin)
            header.tvEditSignIn.setOnClickListener { viewModel.handleAction(ProfileAction.signIn) }
            header.cameraAvatar.setOnClickListener { viewModel.handleAction(ProfileAction.decorations) }

            // Each pair of views opens one market category: btnDec and llEmoji open EMOTICON,
            // btnFlag and ivFlag open FLAG, btnColor and tvName open FRAME, and btnAvatar and
            // ivPhoto open AVATAR.
            arrayOf(header.btnDec, header.llEmoji).forEach { view ->
                view.setOnClickListener {
                    viewModel.handleAction(MarketCategoryFilter(MarketCategoryType.EMOTICON))
                }
            }

            arrayOf(header.btnFlag, header.ivFlag).forEach { view ->
                view.setOnClickListener { viewModel.handleAction(MarketCategoryFilter(MarketCategoryType.FLAG)) }
            }

            arrayOf(header.btnColor, header.tvName).forEach { view ->
                view.setOnClickListener { viewModel.handleAction(MarketCategoryFilter(MarketCategoryType.FRAME)) }
            }

            header.btnShare.setOnClickListener { viewModel.handleAction(ProfileAction.share) }

            arrayOf(header.btnAvatar, header.ivPhoto).forEach { view ->
                view.setOnClickListener { viewModel.handleAction(MarketCategoryFilter(MarketCategoryType.AVATAR)) }
            }
            // endregion

            // region Rating
            rating.tvTitle.text = localization.getStringByKey(StringKeys.profile_rating_title)
            rating.tvExp.text = localization.getStringByKey(StringKeys.profile_rating_exp)
            rating.btnTop.text = localization.getStringByKey(StringKeys.profile_rating_top)
            // Both the top button and the whole container send ranking, and the info icon is
            // always hidden.
            rating.btnTop.setOnClickListener { viewModel.handleAction(ProfileAction.ranking) }
            rating.ivInfo.isGone = true
            rating.container.setOnClickListener { viewModel.handleAction(ProfileAction.ranking) }
            // endregion

            dordeVo.tvTitle.text = localization.getStringByKey(StringKeys.invest_empire)
            dordeVo.btnOpen.setOnClickListener { viewModel.handleAction(ProfileAction.investment) }

            // region Statistic
            tournament.tvCount.text = localization.getStringByKey(StringKeys.profile_statistic_count_tournament)
            tournament.btnAction.text = getString(R.string.tournament_get_certificate)
            tournament.btnAction.setOnClickListener { viewModel.handleAction(ProfileAction.certificates) }
            // A tap on the container outside the button sends defaultAction, not certificates.
            tournament.container.setOnClickListener { viewModel.handleAction(ProfileAction.defaultAction) }
            // endregion

            // region Deals
            deals.tvTitle.text = localization.getStringByKey(StringKeys.lobby_deals)
            deals.btnAction.text = localization.getStringByKey(StringKeys.lobby_deals)
            deals.btnAction.setOnClickListener { viewModel.handleAction(ProfileAction.deals) }
            deals.container.setOnClickListener { viewModel.handleAction(ProfileAction.deals) }
            // endregion
        }

        // Only the titles are set here; renderState fills none of the statistics values.
        binding.statistics.run {
            totalDealsTitle.text = localization.getStringByKey(StringKeys.profile_statistic_total_deals)
            successDealsPercentTitle.text =
                localization.getStringByKey(StringKeys.profile_statistic_success_deals_percent)
            maxWinRateTitle.text = localization.getStringByKey(StringKeys.profile_statistic_max_rate)
            maxWinTitle.text = localization.getStringByKey(StringKeys.profile_statistic_max_win)
            averageWinRateTitle.text = localization.getStringByKey(StringKeys.profile_statistic_average_rate)
            maxLossTitle.text = localization.getStringByKey(StringKeys.profile_statistic_max_losing)
        }

        // A new map is created for each view, so a new view renders its first state in full. The
        // map survives STARTED restarts of the same view, so an equal user state re-sent after a
        // stop and start is skipped.
        val renderedValues = LinkedHashMap<Any, Any>()
        val state = viewModel.publicState
        // repeatOnLifecycle cancels collection when the view drops below STARTED and restarts it
        // on return. Events are handled the same way, so requireActivity in onProfileEvent runs
        // only while attached.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                state.collect { value -> renderState(value, renderedValues) }
            }
        }

        val events = viewModel.eventFlow
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect { event -> onProfileEvent(event) }
            }
        }
    }

    /**
     * Lost: the state's render (as the merged certificates.UiStateCollector's profile case draws it): the player's
     * part is drawn only when it differs from what this view last drew ([rendered], by the part's class name).
     */
    private fun renderState(state: ProfileState, rendered: LinkedHashMap<Any, Any>) = with(binding) {
        val user = state.userState
        // put returns the previous value, compared with equals. The first state gets null back and
        // renders, a later equal user stops here, and a changed user renders. The map keeps the
        // newest user either way.
        if (rendered.put(UserState::class.java.simpleName, user) == user) return@with
        // While userLoading is true, the name keeps its old text; a blank displayName shows the
        // user_guest string instead.
        if (!user.userLoading) header.tvName.text = user.displayName.ifBlank { localization.getStringByKey(StringKeys.user_guest) }
        // The level group hides when level is null, but tvLevel is given text either way.
        header.grLevel.isGone = user.level == null
        header.tvLevel.text = user.level.toString()
        // The value is scaled and truncated: 0.456 becomes 45.
        header.pbUserProgress.progress = (user.progressLevel * 100).toInt()
        header.tvRegBonusMoney.text = CurrencyFormatter.formatCompactCurrency(user.registrationBonus, "$") + " +"
        header.tvRegBonusCoins.text = CurrencyFormatter.formatCompactCurrency(user.registrationBonusCoins, "")
        // Register and enter show only when canReg is true; logout and delete only when it is false.
        header.btnReg.isGone = !user.canReg
        header.btnEnter.isGone = !user.canReg
        vHasUnreadMessages.isGone = !user.hasUnreadMessages
        btnLogout.isGone = user.canReg
        btnDeleteAccount.isGone = user.canReg
    }

    /**
     * Lost: the view model's events; ranking opens the experience rating, deals the opened deals, notifications the
     * messages; logout, delete, sign-in and registration open what the settings menu opens for them, change name its
     * dialog, the header's settings the settings menu, a customization button the customization screen at its category. The rest (exit, certificates, support, the tournament block) have
     * no screen that their names make plain.
     */
    private fun onProfileEvent(event: Any?) {
        // The when has no else, so any other event is ignored. closeShop and openShop run
        // ProfileNavigationAction with 0 and 1. The other InvestAction values use the activity's
        // nav controller: fireWorker goes to navToMessages, showInfo to navToLogoutDialog, upgrade
        // to navToDeleteAccountDialog, collectRent to signInFragment, expandLand to
        // action_signUpFragment, repair to navToChangeName, and buyLand to openSettings. A
        // MarketCategorySelection opens MarketNavAction with its type and 0.
        when (event) {
            InvestAction.closeShop -> ProfileNavigationAction(this, 0).run()
            InvestAction.openShop -> ProfileNavigationAction(this, 1).run()
            InvestAction.fireWorker -> requireActivity().findNavController().navigate(ActionOnlyNavDirections(R.id.navToMessages), false)
            InvestAction.showInfo -> requireActivity().findNavController().navigateSafely(R.id.navToLogoutDialog)
            InvestAction.upgrade -> requireActivity().findNavController().navigateSafely(R.id.navToDeleteAccountDialog, null, false)
            InvestAction.collectRent -> requireActivity().findNavController().navigate(R.id.signInFragment)
            InvestAction.expandLand -> requireActivity().findNavController().navigateSafely(R.id.action_signUpFragment)
            InvestAction.repair -> requireActivity().findNavController().navigateSafely(R.id.navToChangeName)
            InvestAction.buyLand -> requireActivity().findNavController().navigateSafely(R.id.openSettings)
            is MarketCategorySelection -> requireActivity().findNavController().navigate(MarketNavAction(event.type, 0), false)
        }
    }
}
