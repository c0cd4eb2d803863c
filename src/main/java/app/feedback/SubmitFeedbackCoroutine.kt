package app.feedback

import kotlinx.coroutines.flow.update

suspend fun FeedbackViewModel.submitFeedbackCoroutine() {
state.update { it.copy(loading = true) }
// Any exception from sendTicket is caught, so loading is cleared either way and isSuccess ends
// false, also after an earlier send succeeded.
val result =  runCatching {
    createRequestZenDeskUseCase.sendTicket(uiState.value.email, uiState.value.message)
}
 result.onSuccess {
   state.update { it.copy(loading = false, isSuccess = true) }

 }
    result.onFailure {
        state.update { it.copy(loading = false, isSuccess = false) }

    }
}
