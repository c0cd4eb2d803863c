package pelvalix

import kotlinx.coroutines.CoroutineScope

/** Cancels the deal held in the view model's state. */
fun cancelDealBlock(viewModel: RollbackDealsViewModel): suspend CoroutineScope.() -> Unit = {
    viewModel.cancelDealUseCase(viewModel.state.value.id)
}

/** Rolls the deal back directly, or first requests a rewarded ad when the use case asks for one. */
fun confirmRollbackBlock(viewModel: RollbackDealsViewModel): suspend CoroutineScope.() -> Unit = {
    if (!viewModel.cancelFirstDealUseCase.repository.O()) {
        // No ad needed: the deal is cancelled at once through stopLoading.
        viewModel.stopLoading()
    } else {
        // The flow has no replay or buffer, so this suspends until every subscriber takes it, and
        // is dropped if none is collecting.
        viewModel.eventsFlow.emit(RollbackDealsRequest.ShowAd)
    }
}
