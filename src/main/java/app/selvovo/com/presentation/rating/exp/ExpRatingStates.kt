package app.selvovo.com.presentation.rating.exp

import app.selvovo.game.TournamentParticipant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import tournament3.SciListIterator
import tournament3.TournamentState

// The screen's lost view of its view model (tournament3.ShareViewModel): the page's four looks and its share event.

typealias SharedModel = TournamentParticipant

sealed interface ShareViewState {
    object Error : ShareViewState
    object Loading : ShareViewState
    class Success(val rating: List<SharedModel>) : ShareViewState
    object Empty : ShareViewState

    companion object {
        /** A failed load shows the error, the loaded rows the list; until rows come, the shimmer. */
        fun of(state: Flow<TournamentState>): Flow<ShareViewState> = state.map {
            when {
                it.ratingsError -> Error
                it.items.isEmpty() -> Loading
                else -> Success(it.items)
            }
        }
    }
}

/** The view model's share event (the player's own row clicked). */
object ShareDialogEvent {
    val ShowShareDialog = SciListIterator.ItemPaid
}

/** The header row's visibility (the screen shows and hides its `ratingLayout` as a view). */
var ui.binding.PlayerCardBinding.visibility: Int
    get() = root.visibility
    set(value) { root.visibility = value }
