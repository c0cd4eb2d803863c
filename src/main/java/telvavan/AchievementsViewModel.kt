/*
 * Backs the achievements screen: reads a required id from saved state, holds an AchievementsState
 * in a StateFlow starting at reward 0, empty texts and loading off, and exposes one-off events
 * from a channel as a flow. Work starts at construction by launching LaunchBlock in
 * viewModelScope, so it is cancelled together with the view model.
 */
package telvavan

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import ui.BaseViewModel
import logging.LogHolder
import coroutine.LaunchBlock
import error.ErrorHandler
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import rating.CanOpenRatingUseCase

public class AchievementsViewModel(
    savedStateHandle: SavedStateHandle,
    public val getAchievementsUseCase: f_2,
    public val errorHandler: ErrorHandler,
    public val canOpenRatingUseCase: CanOpenRatingUseCase,
) : BaseViewModel() {
    public companion object

    /**
     * Throws if "id" is missing (the !!) or is not a String, so the screen must be opened with it.
     */
    public val id: String = savedStateHandle.get<Any>("id")!! as String
    public val mutableState: MutableStateFlow<AchievementsState> = MutableStateFlow(AchievementsState(0, "", "", false))
    public val state: StateFlow<AchievementsState> = mutableState
    public val eventChannel: Channel<Any> = Channel()
    /**
     * receiveAsFlow hands each event to only one collector, and the unbuffered default Channel
     * makes a send wait until it is received.
     */
    public val events: Flow<Any> = eventChannel.receiveAsFlow()

    init {
        viewModelScope.launch(block = LaunchBlock(this, null, 4))
    }
}
