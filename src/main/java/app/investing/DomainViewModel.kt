/*
 * Builds the domain screen's state for the owner given in the saved screen arguments and turns
 * screen actions into events. Construction reads the arguments, then starts five independent
 * coroutines; each loads one part of GameState for ownerId and merges it in through updateState. A
 * failed load is logged through ErrorHandler and leaves its part at the empty or zero value from
 * the constructor. handleAction reads the state as it is when the action arrives.
 */
package app.investing

import androidx.appcompat.widget.y3_2
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.selvovo.com.domain.models.Domain
import app.selvovo.jobs.DordeVoSync
import kotlinx.coroutines.launch
import tasks.ExperienceWrapper
import app.domain.usecase.TaskDispatcher
import app.tutorial.TutorialManager
import ui.ErrorHandler
import ui.StateViewModel

/**
 * ViewModel экрана домена: загружает данные владельца (ownerId) и обрабатывает действия экрана.
 */
class DomainViewModel(
    val deps: y3_2
) : StateViewModel<GameState>(
    GameState(
        UserState(null, listOf()),
        StatisticState(0f, 0, 0.0, 0.0, 0.0, 0.0, 0, 0, 0),
        RatingState(0, 0),
        DordeVoState(0, 0, 0.0),
    )
) {
    // Аргументы экрана из SavedStateHandle
    val ownerId: String

    init {
        // The cast and both `!!` reads throw during construction if deps.a is not a
        // SavedStateHandle or an argument is missing, so the view model is never created.
        val savedStateHandle = deps.a as SavedStateHandle
        // Аргумент domain только проверяется на наличие
        val domain = savedStateHandle.get<Domain>("domain")!!
        // ownerId must be assigned before the launches below, because every load and handleAction
        // use it.
        ownerId = savedStateHandle.get<String>("ownerId")!!

        // The loads run concurrently and may finish in any order; each updateState lambda copies
        // the state it is given and replaces only its own field.
        viewModelScope.launch {
            runCatching {
                (deps.b as TutorialManager).loadTutorialState(ownerId)
            }.onSuccess { data ->
                updateState { copy(userState = userState.copy(userInfo = data)) }
            }.onFailure { (deps.g as ErrorHandler).logError(null, it) }
        }
        viewModelScope.launch {
            runCatching {
                (deps.c as TaskDispatcher).loadMarketItems(ownerId)
            }.onSuccess { data ->
                updateState { copy(userState = userState.copy(orders = data)) }
            }.onFailure { (deps.g as ErrorHandler).logError(null, it) }
        }

        viewModelScope.launch {
            runCatching {
                (deps.d as TutorialManager).loadStatistics(ownerId)
            }.onSuccess { data ->
                updateState {
                    // Source and target field names differ, so averagePlaceInRoom lands in
                    // averageGames and loseAmount in minBalanceValue; check both sides when
                    // editing this mapping.
                    copy(
                        statisticState =
                            statisticState.copy(
                                queueType = data.queueType,
                                drawPosition = data.drawPosition,
                                averageBet = data.averageBet,
                                averageGames = data.averagePlaceInRoom,
                                totalGames = data.totalGames,
                                winRating = data.winRating,
                                minBalanceValue = data.loseAmount,
                                minBalanceHistory = data.amountResult,
                                tokenRatePrice = data.lastDaysWin,
                            )
                    )
                }
            }.onFailure { (deps.g as ErrorHandler).logError(null, it) }
        }
        // A failure of this load is logged like the others.
        viewModelScope.launch {
            runCatching {
                (deps.e as DordeVoSync).dordeVoRepository.fetchProfile(ownerId)
            }.onSuccess { data ->
                updateState {
                    // This replaces the whole DordeVoState instead of copying it, and converts
                    // rentPerHour to Double.
                    copy(
                        dordeVoState =
                            DordeVoState(data.totalObjectsCount, data.purchasedObjectsCount, data.rentPerHour.toDouble()),
                    )
                }
            }.onFailure { (deps.g as ErrorHandler).logError(null, it) }
        }
        viewModelScope.launch {
            runCatching {
                (deps.f as ExperienceWrapper).findFirstExperience(ownerId)
            }.onSuccess { data ->
                updateState { copy(ratingState = ratingState.copy(topOffset = data.topOffset, ratingPos = data.ratingPos)) }
            }.onFailure { (deps.g as ErrorHandler).logError(null, it) }
        }
    }

    fun handleAction(action: Bounds) {
        when (action) {
            StateChoice.Primary -> sendEvent(EmptyChoice.Instance)
            // displayName is null if the tutorial load has not finished or has failed.
            StateChoice.Secondary ->
                sendEvent(
                    UserIdentity(
                        userId = ownerId,
                        displayName = viewState().userState.userInfo?.displayName,
                    )
                )
        }
    }

    companion object
}
