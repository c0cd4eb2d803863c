package app.changelog

import androidx.lifecycle.SavedStateHandle

import app.chart.BitmapPoolAdapter

import app.flow3.FlowUtils

import ui.BaseViewModel

class ChangelogViewModel(
    savedStateHandle: SavedStateHandle,
    getChangelogUseCase: BitmapPoolAdapter,
) : BaseViewModel() {
    private val _uiState = FlowUtils.createStateFlow(State())

    /**
     * Null when the "limit" key is absent from the saved state.
     */
    private val limit = savedStateHandle.get<Int?>("limit")
}
