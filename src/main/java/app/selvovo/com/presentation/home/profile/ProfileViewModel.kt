/*
 * Drives the profile screen: it starts from a placeholder ProfileState, and in init it launches
 * coroutine collectors in viewModelScope that each fill part of that state from repositories in
 * deps. Some collectors are started directly with launch. The visible-ads, revenue-sharing,
 * auth-user and events-warnings flows are wrapped in OperatorFlow and started with launchIn, so
 * every collector is cancelled with the scope. User input reaches onAction, which mostly turns a
 * click into a navigation event through sendEvent, while REFRESH calls loadProfile again. The
 * countdown timer is held here so that onCleared can cancel it.
 */
package app.selvovo.com.presentation.home.profile

import ads.VisibleAdsRepository
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import events.EventsRepository
import flowops.OperatorFlow
import k9.H_2
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import profilescreen.AuthUserCollector
import profilescreen.AuthUserSync
import profilescreen.BadgesState
import profilescreen.EarningsState
import profilescreen.EventsWarningsCollector
import profilescreen.LevelProgressCollector
import profilescreen.LevelRewardProgressCollector
import profilescreen.LevelRewardState
import profilescreen.NextLevelRewardsCollector
import profilescreen.OpenPaymentSetup
import profilescreen.OpenWithdrawal
import profilescreen.ProfileAction
import profilescreen.ProfileClicks
import profilescreen.ProfileDependencies
import profilescreen.ProfileLoader
import profilescreen.ProfileNavigation
import profilescreen.ProfileState
import profilescreen.RankCollector
import profilescreen.RankState
import profilescreen.ReferralMoneyCollector
import profilescreen.RevenueSharingCollector
import profilescreen.UserInfoState
import profilescreen.UserLevelCollector
import profilescreen.UserXpCollector
import profilescreen.VisibleAdsCollector
import profilescreen.WithdrawAction
import profilescreen.XpState
import referral.RevenueSharingRepository
import widgets.ProfileCountdownTimer

/**
 * The initial state holds neutral values until the collectors report: empty level strings, zero
 * amounts and a zero totalXp. levelProgress starts at -1f rather than 0f, so it can be told apart
 * from a real zero progress.
 */
class ProfileViewModel(val deps: ProfileDependencies) : BaseViewModel(
    initialState =
    ProfileState(
        userInfoState =
        UserInfoState(
            level = "",
            levelNum = "",
            levelSubtitle = 0,
            isEmailAuthorized = false,
            isUpdating = false,
            lastMatchResult = null,
            activeEvents = null,
            isError = false,
            referralMoney = 0.0,
            referralRevenueTl = 0,
            referralRevenuePr = 0,
            levelProgress = -1f,
            visibleAds = H_2.a,
            isShowOpenProgressBar = false,
        ),
        rankState = RankState(0.0, 0.0, 0, 0, 0),
        xpState = XpState(0f, 0, 0.0, 0.0, 0.0, 0.0, 0, 0, 0),
        badgesState = BadgesState(),
        levelRewardState = LevelRewardState(0, 0),
        nameEditState = EarningsState(0.0, 0, 0, 0, 0),
        totalXp = 0L,
    ),
) {
    /**
     * This view model owns the timer and cancels it in onCleared. It stays null until something
     * assigns it.
     */
    var countDownTimer: ProfileCountdownTimer? = null
    /**
     * Every loadProfile call resets this to false before the loader is launched.
     */
    var refreshing = false

    init {
        viewModelScope.launch(block = LevelRewardProgressCollector(this, null))
        viewModelScope.launch(block = NextLevelRewardsCollector(this, null))
        viewModelScope.launch(block = LevelProgressCollector(this, null))
        viewModelScope.launch(block = UserLevelCollector(this, null))
        viewModelScope.launch(block = UserXpCollector(this, null))
        viewModelScope.launch(block = RankCollector(this, null))
        viewModelScope.launch(block = ReferralMoneyCollector(this, null))
        // The first load starts after the seven directly launched collectors and before the
        // flow-based collectors below are attached.
        loadProfile()

        // The repositories in deps are cast to concrete types here, so any other implementation
        // makes init throw ClassCastException.
        val visibleAdsFlow = (deps.visibleAdsRepository as VisibleAdsRepository).getVisibleAdsFlow()
        OperatorFlow(6, visibleAdsFlow, VisibleAdsCollector(this, null)).launchIn(viewModelScope)

        viewModelScope.launch(block = AuthUserSync(this, null))

        val revenueSharingFlow =
            (deps.revenueSharingRepository as RevenueSharingRepository).getVisibleRevenueSharingProgressFlow()
        OperatorFlow(6, revenueSharingFlow, RevenueSharingCollector(this, null)).launchIn(viewModelScope)

        // asStateFlow gives the collector a read-only view, so it can observe the current user but
        // cannot emit new values into the repository's flow.
        val authUserFlow = deps.userRepository.authUserFlow.asStateFlow()
        OperatorFlow(6, authUserFlow, AuthUserCollector(this, null)).launchIn(viewModelScope)

        val eventsWarningsFlow =
            (deps.eventsRepository as EventsRepository).eventsWarningsFlow.asStateFlow()
        OperatorFlow(6, eventsWarningsFlow, EventsWarningsCollector(this, null)).launchIn(viewModelScope)
    }

    override fun onCleared() {
        countDownTimer?.cancel()
    }

    /**
     * This runs once from init and again for each REFRESH click. Each call launches a fresh
     * ProfileLoader in viewModelScope.
     */
    fun loadProfile() {
        refreshing = false
        viewModelScope.launch(block = ProfileLoader(this, null))
    }

    /**
     * Maps each action to exactly one outcome. Most ProfileClicks values become the
     * ProfileNavigation event of the same name. WithdrawAction passes its withdrawFor category
     * into OpenWithdrawal, and PAYOUT opens payment setup. REFRESH reloads instead of navigating,
     * and any other action is ignored.
     */
    fun onAction(action: ProfileAction) {
        when (action) {
            ProfileClicks.REFERRAL -> sendEvent(ProfileNavigation.REFERRAL)
            ProfileClicks.STATISTICS -> sendEvent(ProfileNavigation.STATISTICS)
            ProfileClicks.HISTORY -> sendEvent(ProfileNavigation.HISTORY)
            ProfileClicks.AVATAR -> sendEvent(ProfileNavigation.AVATAR)
            ProfileClicks.EMAIL -> sendEvent(ProfileNavigation.EMAIL)

            is WithdrawAction -> {
                val category = action.withdrawFor
                sendEvent(OpenWithdrawal(category))
            }

            ProfileClicks.PAYOUT -> {
                val level = (state.value as ProfileState).userInfoState.level
                sendEvent(OpenPaymentSetup())
            }

            ProfileClicks.REFRESH -> loadProfile()
            ProfileClicks.LEVELS -> sendEvent(ProfileNavigation.LEVELS)

            ProfileClicks.PREMIUM -> sendEvent(ProfileNavigation.PREMIUM)
            ProfileClicks.SUPPORT -> sendEvent(ProfileNavigation.SUPPORT)
            ProfileClicks.RANK -> sendEvent(ProfileNavigation.RANK)
            ProfileClicks.BACK -> sendEvent(ProfileNavigation.BACK)
            ProfileClicks.TOURNAMENTS -> sendEvent(ProfileNavigation.TOURNAMENTS)
            ProfileClicks.BADGES -> sendEvent(ProfileNavigation.BADGES)
            ProfileClicks.CHANGE_NAME -> sendEvent(ProfileNavigation.CHANGE_NAME)
            ProfileClicks.SETTINGS -> sendEvent(ProfileNavigation.SETTINGS)

            else -> Unit
        }
    }
}
