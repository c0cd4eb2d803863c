package app.selvovo.com.presentation.settings.page

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.selvovo.com.domain.models.DalvolioPage
import base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import pagescreen.PageEvent
import pagescreen.PageState

class PageViewModel(savedStateHandle: SavedStateHandle) : BaseViewModel() {

    /**
     * The screen must be opened with an DalvolioPage stored under PAGE_KEY, or the !! throws when
     * the view model is created. Only the page's url is kept in state.
     */
    private val pageState = MutableStateFlow(PageState(savedStateHandle.get<DalvolioPage>(PAGE_KEY)!!.url))
    val state = pageState.asStateFlow()

    private val pageEvents = MutableSharedFlow<Unit>()
    val pageEventFlow = pageEvents.asSharedFlow()

    fun emitPageEvent() {
        val event = PageEvent
        if (event == PageEvent) {
            viewModelScope.launch {
                pageEvents.emit(Unit)
            }
        }
    }

    companion object {
        /**
         * Key under which the saved state holds the DalvolioPage read at construction.
         */
        const val PAGE_KEY = "page"
    }
}
