/*
 * Exposes changelog screen state as a flow that starts from a default State, and reads an optional
 * limit from saved arguments.
 */
package app.changelog

import androidx.lifecycle.SavedStateHandle

import app.chart.AppHelpers

import kotlinx.coroutines.flow.MutableStateFlow

import ui.BaseViewModel

class ChangelogViewModel(
    savedStateHandle: SavedStateHandle,
    getChangelogUseCase: AppHelpers,
) : BaseViewModel() {
    val state = MutableStateFlow(State())

    private val limit = savedStateHandle.get<Int?>("limit")
}
