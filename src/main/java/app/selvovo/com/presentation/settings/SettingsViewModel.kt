/*
 * Builds the settings screen's state from separate use cases. Creation starts one coroutine per
 * source in viewModelScope. Each coroutine writes a single field of userInfoState through update,
 * so results land in whatever order they finish and none overwrites another's field. The settings
 * list is kept in items. summaryState mirrors the remote settings flow until the view model is
 * cleared.
 */
package app.selvovo.com.presentation.settings

import androidx.lifecycle.viewModelScope
import appsettings.GetSettingsUseCase
import base.BaseViewModel
import com.android.billingclient.api.D_2
import com.bumptech.glide.c_2
import firebase.FirebaseSettingsSource
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import premium.IsPremiumUserUseCase
import remotesettings.RemoteSettingsUseCase
import settingsui.SummaryState
import settingsui.UserInfoState
import user.DeviceIdUseCase
import user.UserInfoUseCase

/**
 * getRefLinkUseCase and getFirebaseSettingsUseCase are plain constructor parameters, not
 * properties, so they can only be used during init.
 */
class SettingsViewModel(
    private val getUserIdUseCase: D_2,
    private val getDeviceIdUseCase: DeviceIdUseCase,
    getRefLinkUseCase: UserInfoUseCase,
    private val getSocialNetworksUseCase: RemoteSettingsUseCase,
    private val getCurrentUserInfo: UserInfoUseCase,
    private val checkUserAuthUseCase: c_2,
    private val isPremiumUseCase: IsPremiumUserUseCase,
    private val getSettingsUseCase: GetSettingsUseCase,
    getFirebaseSettingsUseCase: RemoteSettingsUseCase
) : BaseViewModel() {

    private var items = listOf<SettingsUI>()
    private val eventChannel = Channel<SettingsEvent>(Channel.CONFLATED)
    /**
     * Starts with empty ids, 0 and all flags false; each flag stays false until its own coroutine
     * returns.
     */
    private val userInfoState = MutableStateFlow(UserInfoState("", "", 0, false, false, false))
    private val summaryState = MutableStateFlow(SummaryState("", "", 0.0, true, true))

    init {
        viewModelScope.launch {
            val userId = getUserIdUseCase()
            // update retries copy against the latest value, so writes from the sibling coroutines
            // running at the same time are not lost.
            userInfoState.update { it.copy(userId = userId) }
        }
        viewModelScope.launch {
            val deviceId = getDeviceIdUseCase()
            userInfoState.update { it.copy(deviceId = deviceId) }
        }
        viewModelScope.launch {
            val isAuthorized = checkUserAuthUseCase()
            userInfoState.update { it.copy(isAuthorized = isAuthorized) }
        }
        viewModelScope.launch {
            val isPremium = isPremiumUseCase()
            userInfoState.update { it.copy(isPremium = isPremium) }
        }
        viewModelScope.launch {
            // A plain assignment, so items stays an empty list until the use case returns.
            items = getSettingsUseCase()
        }
        // Follows the remote settings for the whole lifetime of the view model
        (getFirebaseSettingsUseCase.repository.source as FirebaseSettingsSource).settings
            .asStateFlow()
            .onEach { settings -> summaryState.update { it.copy(settings = settings) } }
            .launchIn(viewModelScope)
    }

}
