// ChestViewModel.onAction's Play step (out of the build): the doubled reward's credit, which follows a watched ad.
// BallActionCoroutine (out) is R8's merge of this and four lost classes' jobs, and its lucky-ball part reads a balance
// dispatcher, revenue dispatcher and error logger that are lost.
                viewModelScope.launch(block = BallActionCoroutine(rewardType, this, reward, null, 0) as suspend CoroutineScope.() -> Unit)
