/*
 * Loads one piece of tournament data for the view model's domain and writes it into the view
 * model's state through updateState. The switch value picks the current user (0), the domain
 * balance (1) or, for any other value, the participant list. runCatching catches every failure, so
 * none reaches the caller.
 */
package tournament2

import timber.log.Timber

// Runs one of the view model's initial loads for its domain; [switchingId] picks which one.
internal class DomainLoaderJob(private val switchingId: Int, private val viewModel: TournamentTopViewModel) {
    suspend operator fun invoke() {
        val domainId = viewModel.domain
        val deps = viewModel.deps
        when (switchingId) {
            0 -> {
                // An exception or an empty list leaves the user unchanged, and nothing is logged.
                runCatching {
                    deps.participants.fetchForDomain(domainId, true).firstOrNull()
                }.getOrNull()?.let { person ->
                    viewModel.updateState { it.copy(user = person) }
                }
            }

            1 -> {
                runCatching {
                    deps.balances.getDomainBalance(domainId)
                }.onSuccess {
                    Timber.d(it.toString())
                    // A null balance returns from invoke, since onSuccess is inline, and
                    // currentBalance keeps its value.
                    val balance = it ?: return
                    viewModel.updateState { it.copy(currentBalance = balance) }
                }.onFailure {
                    deps.errorHandler.logError(null, it)
                }
            }

            else -> {
                runCatching {
                    deps.participants.fetchForDomain(domainId, false)
                }.onSuccess {
                    Timber.d(it.toString())
                    // Each participant is paired with the domain it was loaded for.
                    viewModel.updateState { s -> s.copy(participants = it.map { p -> ParticipantWithDomain(p, domainId) }) }
                }.onFailure {
                    // A failed load clears the loading flag so the screen does not wait for data
                    // that will not come.
                    viewModel.updateState { it.copy(loading = false) }
                    deps.errorHandler.logError(null, it)
                }
            }

        }
    }
}
