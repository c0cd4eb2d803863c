/*
 * Backs a home screen with two state flows: UserState for profile, auth and premium status, and
 * State for referral identifiers, bonus and config flags. The init block starts independent
 * coroutines in viewModelScope, and each writes only its own fields through update, so other
 * fields are kept. promoInfo is filled by one of these coroutines and read later by onPromoClick.
 * One-off navigation events go through eventChannel, which the UI must receive from.
 */
package app.home

import app.game.proto.Analytics
import analytics.events.PromoOpenedEvent
import androidx.lifecycle.viewModelScope
import app.account.AccountUseCase
import app.device.GetDeviceIdUseCase
import app.selvovo.game.PromoBanner
import app.settings.ConfigUseCase
import app.cache.TradeInteractor as GetSettingsUseCase
import app.user.CheckUserAuthUseCase
import app.user.GetUserIdUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.BaseViewModel

class HomeViewModel(
    private val getUserIdUseCase: GetUserIdUseCase,
    private val getDeviceIdUseCase: GetDeviceIdUseCase,
    getRefLinkUseCase: AccountUseCase,
    private val getSocialNetworksUseCase: ConfigUseCase,
    private val getCurrentUserInfo: AccountUseCase,
    private val checkUserAuthUseCase: CheckUserAuthUseCase,
    private val isPremiumUseCase: AccountUseCase,
    private val getSettingsUseCase: GetSettingsUseCase,
    getFirebaseSettingsUseCase: ConfigUseCase
) : BaseViewModel() {

    /**
     * Buffered, so sends from onPromoClick do not wait for the UI to receive; each event reaches a
     * single receiver.
     */
    val eventChannel = Channel<HomeEvent>(Channel.BUFFERED)

    private val _userState = MutableStateFlow(UserState("", "", 0, false, false, false))
    private val _state = MutableStateFlow(State("", "", 0.0, true, true))
    val userState: StateFlow<UserState>
        get() = _userState
    val referralState: StateFlow<State>
        get() = _state

    var promoInfo: List<PromoBanner> = emptyList()

    init {
        viewModelScope.launch {
            val userId = getUserIdUseCase()
            val deviceId = getDeviceIdUseCase()
            _state.update { it.copy(userId = userId, deviceId = deviceId) }
        }

        viewModelScope.launch {
            _userState.update { it.copy(loading = true) }
            // If either call throws, the update below is skipped and loading stays true.
            withContext(Dispatchers.IO) {
                val isAuth = checkUserAuthUseCase()
                val user = getCurrentUserInfo.repository.fetchUserData()
                // daysWithUs truncates elapsed milliseconds to whole days and adds one, so an
                // account created 30 hours ago gives 1 + 1 = 2.
                _userState.update {
                    it.copy(
                        displayName = user.displayName,
                        photoUrl = user.photoUrl,
                        daysWithUs = ((System.currentTimeMillis() - user.createdAt.time) / 86400000).toInt() + 1,
                        loading = false,
                        isAuth = isAuth
                    )
                }
            }
        }

        viewModelScope.launch {
            // Collects for the life of viewModelScope; each emission replaces isPremium.
            isPremiumUseCase.repository.tradeLimitsFlow()
                .collect { isPremium ->
                    _userState.update { it.copy(isPremium = isPremium) }
                }
        }

        viewModelScope.launch {
            // A failed load is swallowed, leaving refBonus at 0.0.
            runCatching {
                getSettingsUseCase.loadConfig()
            }.onSuccess { config ->
                _state.update { it.copy(refBonus = config.referralRewardSize) }
            }
        }

        viewModelScope.launch {
            // Reads the current config value once, so later emissions do not change promoInfo or
            // hasSocNetwork, unlike the collector below.
            val socialNetworks = getSocialNetworksUseCase.repository.configFlow.value.socialNetworks
            promoInfo = socialNetworks
            _state.update { it.copy(hasSocNetwork = socialNetworks.isNotEmpty()) }
        }

        // useNewRefSystem is true only while referalProgram equals "new".
        getFirebaseSettingsUseCase.repository.configFlow
            .onEach { config ->
                _state.update { it.copy(useNewRefSystem = config.referalProgram == "new") }
            }
            .launchIn(viewModelScope)
    }

    fun onPromoClick() {
        viewModelScope.launch {
            // An empty promoInfo also takes the else branch and sends ShowPromoList.
            if (promoInfo.size == 1) {
                // a single promo opens its link directly
                val banner = promoInfo.single()
                Analytics.logEvent(PromoOpenedEvent(banner.title.lowercase()))
                eventChannel.send(OpenLinkEvent(banner.link))
            } else {
                eventChannel.send(ShowPromoList)
            }
        }
    }
}
