/*
 * Loads the changelog entries once on creation and exposes them through state, with a fixed
 * version string kept alongside.
 */
package app.selvovo.com.presentation.settings.changelog

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import changelog.ChangelogUseCase
import changelogui.ChangelogState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ChangelogViewModel(
    savedStateHandle: SavedStateHandle,
    private val getChangelogUseCase: ChangelogUseCase
) : BaseViewModel() {

    private val changelogState = MutableStateFlow(ChangelogState(emptyList(), "3.3.35"))
    val state: StateFlow<ChangelogState> = changelogState

    init {
        // A missing "limit" argument becomes 0, which is passed unchanged to the use case.
        val limit = savedStateHandle.get<Int>("limit") ?: 0
        viewModelScope.launch {
            val changelog = getChangelogUseCase(limit)
            // Only items is replaced; the version string set at construction is kept.
            changelogState.update { it.copy(items = changelog) }
        }
    }

}
