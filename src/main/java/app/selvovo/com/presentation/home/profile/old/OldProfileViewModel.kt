/*
 * Builds one profile-screen state by starting several coroutines in viewModelScope at
 * construction, each merging one source into the shared MutableStateFlow through copy. User data,
 * premium status, fetched ranking and customization choices arrive on their own, so fields fill in
 * as each source emits, in no fixed order. A conflated channel carries a one-off ProfileOpened
 * event when the saved "type" argument is "profile". The sections list is rewritten and read by
 * the customization collector to derive progressLevel.
 */
package app.selvovo.com.presentation.home.profile.old

import account.RegCheckUseCase
import account.UserRepository
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.selvovo.com.domain.models.Domain
import app.selvovo.com.domain.models.market.MarketItem
import base.BaseViewModel
import base.ErrorHandler
import config.Config
import config.CustomizationRepository
import config.Session
import estates.Estate
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch
import premium.CanRegRepository
import selection.Selection
import timber.log.Timber
import updates.observeUpdates
import updates.refreshProfile
import usecase.FetchUserUseCase

class OldProfileViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val userRepository: UserRepository,
    private val fetchUserUseCase: FetchUserUseCase,
    private val canRegRepository: CanRegRepository,
    private val regCheckUseCase: RegCheckUseCase,
    private val customizationRepository: CustomizationRepository,
    private val errorHandler: ErrorHandler,
    private val session: Session,
    private val config: Config,
) : BaseViewModel() {

    /**
     * Starts with empty text, null ranking and progressLevel -1f until a Chosen selection computes
     * a real value.
     */
    private val state = MutableStateFlow(UserState("", "", 0, false, false, null, null, false, 0, -1f, emptyList()))

    sealed class UiEvent {
        object ProfileOpened : UiEvent()
    }

    /**
     * CONFLATED keeps only the newest event, so trySend never waits for room, and an event sent
     * before anyone collects waits until it is received.
     */
    val events: Channel<UiEvent> = Channel(Channel.CONFLATED)

    init {
        Timber.tag("ProfileViewModel").d("ProfileViewModel ${savedStateHandle.get<String>("type")}")
        viewModelScope.launch {
            if (savedStateHandle.get<String>("type") == "profile") {
                events.trySend(UiEvent.ProfileOpened)
            }
        }

        viewModelScope.launch {
            userRepository
                .observeUser()
                .onStart {
                    // onStart raises userLoading before the first emission, and both catch and
                    // collect lower it, so a failed stream does not leave the flag stuck.
                    state.updateAndGet {
                        it.copy(
                            userLoading = true
                        )
                    }
                }
                .catch {
                    errorHandler.handle(it)
                    state.updateAndGet {
                        it.copy(
                            userLoading = false
                        )
                    }
                }
                .collect { userData ->
                    val daysWithUs =
                        ((System.currentTimeMillis() - userData.user.createdAt.time) / (1000 * 60 * 60 * 24)).toInt() + 1
                    // daysWithUs is whole elapsed days, rounded down, plus one, so an account
                    // created 36 hours ago gives 129600000 / 86400000 = 1, shown as 2. canReg is
                    // the inverse of regCheckUseCase and is re-evaluated on every user emission.
                    state.updateAndGet { state ->
                        state.copy(
                            displayName = userData.user.displayName,
                            photoUrl = userData.user.photoUrl,
                            daysWithUs = daysWithUs,
                            userLoading = false,
                            canReg = !regCheckUseCase.invoke(),
                            customization = userData.customization
                        )
                    }
                }
        }

        viewModelScope.launch {
            canRegRepository
                .observeCanReg()
                .collect { isPremium ->
                    state.updateAndGet {
                        it.copy(
                            isPremium = isPremium
                        )
                    }
                }
        }

        viewModelScope.launch {
            // One-shot fetch; on failure position and positionPercent stay null and the error goes
            // to errorHandler.
            kotlin.runCatching {
                fetchUserUseCase.invoke(Domain.FetchUserParams(), null)
            }.onSuccess { userProgress ->
                state.updateAndGet {
                    it.copy(
                        position = userProgress.position,
                        positionPercent = userProgress.positionPercent
                    )
                }
            }.onFailure {
                errorHandler.handle(it)
            }
        }

        viewModelScope.launch {
            var progressLevel = 0f
            customizationRepository.observeCustomization().collect { selection ->
                when (selection) {
                    is Selection.Chosen -> {
                        // Marks the category whose id matches the chosen item as selected in every
                        // section, leaving all other categories as they were.
                        sections = sections.map {
                            it.copy(
                                categories = it.categories.map {
                                    if (it.id == selection.item.id) {
                                        it.copy(selected = true)
                                    } else it
                                }
                            )
                        }
                        // Takes the first section whose progress is in [0, 1), else the first
                        // section's progress, else 0f; progresses [1f, 0.5f, 0f] give 0.5f, [1f,
                        // 1f] give 1f, and an empty list gives 0f.
                        progressLevel =
                            sections.firstOrNull { it.progress() >= 0 && it.progress() != 1f }
                                ?.progress()
                                ?: sections.firstOrNull()?.progress() ?: 0f
                        state.updateAndGet {
                            it.copy(
                                progressLevel = progressLevel
                            )
                        }
                    }

                    else -> {}
                }
            }
        }

        // Each of these runs in its own coroutine, so neither waits on the other or on the
        // collectors above.
        viewModelScope.launch {
            observeUpdates()
        }

        viewModelScope.launch {
            refreshProfile()
        }
    }

    /**
     * Each coroutine replaces the snapshot through updateAndGet with copy, which retries on
     * conflict, so concurrent updates to different fields do not overwrite each other.
     */
    data class UserState(
        val displayName: String,
        val photoUrl: String,
        val daysWithUs: Int,
        val userLoading: Boolean,
        val canReg: Boolean,
        val position: Int?,
        val positionPercent: Int?,
        val isPremium: Boolean,
        val level: Int,
        val progressLevel: Float,
        val customization: List<MarketItem>
    )

    /**
     * Starts empty, so a Chosen selection yields progressLevel 0f until sections is filled in.
     */
    var sections = listOf<Estate>()
}
