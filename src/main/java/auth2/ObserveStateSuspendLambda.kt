/*
 * Picks a view model job by kind: 0 collects connection updates into a StateCollector until that
 * flow ends, and any other kind calls signIn(false).
 */
package auth2

import app.flow4.StateCollector

class ObserveStateSuspendLambda(private val kind: Int, private val viewModel: GuestSignInViewModel) {
    suspend operator fun invoke(): Any? {
        return when (kind) {
            0 -> {
                viewModel.observeInternetConnectionUseCase()
                    .collect(StateCollector(viewModel, 1))
                Unit
            }
            else -> viewModel.signInGuestUseCase.signIn(false)
        }
    }
}
