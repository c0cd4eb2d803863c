package app.promocode

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class ReferralLoadCoroutine(
    private val viewModel: ReferralViewModel,
    private val referralCode: String,
) {
    /**
     * loading ends false on every outcome except cancellation, which propagates. Only a failure whose message contains INVALID_ARGUMENT,
     * in any case, sets hasError.
     */
    suspend fun loadReferral() {
        val copy = viewModel._state
        runCatching {
            // The code is applied and the referrer looked up on the IO dispatcher, and the state
            // updates run back in the caller's context.
            withContext(Dispatchers.IO) {
                viewModel.setReferralUseCase.userRepository.applyReferralCode(referralCode)
                viewModel.setReferralUseCase.loadTutorialState(referralCode)
            }
        }.onSuccess { referralStats ->
            copy.update {
                it.copy(
                    loading = false,
                    referralStats = referralStats,
                    refName = referralStats.referrerName
                )
            }
        }.onFailure {
            if (it is CancellationException) throw it
            if (it?.message?.contains("INVALID_ARGUMENT", ignoreCase = true) == true) {
                copy.update { state -> state.copy(loading = false, hasError = true) }
            } else {
                // Any other failure is logged and leaves hasError as it was.
                viewModel.errorHandler.logError(null, it)
                copy.update { state -> state.copy(loading = false) }
            }
        }
    }
}
