/*
 * Applies pending domain tasks to the user when an authorized account with a non-blank user id
 * exists. It returns false when there are no tasks. Each task is resolved to a Domain, added to
 * the user, passed to taskRepository.S and published as a DomainChange. A failure is logged and
 * recorded as false, and the remaining tasks still run. Only when every task succeeds is a
 * compensation of 100.0 granted and published.
 */
package app.coroutine

import app.selvovo.com.domain.models.Domain

import app.selvovo.game.ChangeOrigin
import app.selvovo.game.CompensationDomain

import io.grpc.internal.LocalStoreRepository

import billing2.Logger

import app.event.DomainChange

import mi.AccountRepository

import app.auction.sync.UserRepository

import app.prefs.CredentialsStore

class TaskCompletionChecker(
    val logger: Logger,
    val authRepository: AccountRepository,
    val taskRepository: LocalStoreRepository,
    val userRepository: UserRepository,
) {

    suspend fun checkTasks(): Boolean {
        if ((!authRepository.isAuthorized()) || (authRepository.credentials as CredentialsStore).userId().isBlank()) return false

        val tasks = taskRepository.K()
        if (tasks.isEmpty()) return false

        // map is eager, so every task is attempted before all checks the results.
        return tasks.map {
            try {
                // An unknown key throws here, which the catch turns into false for this task.
                val domain = Domain.fromKey(it.domainKey)!!

                userRepository.addDomainValue(
                    domain,
                    it.amount,
                    it.origin
                )
                // This step runs only after addDomainValue has returned without throwing.
                taskRepository.S(it)
                userRepository.applyChange(
                    DomainChange(domain, it.amount)
                )

                return@map true

            } catch (e: Throwable) {
                logger.error(e)

                return@map false
            }
        }.all { it }.also { completed ->
            // every task went through: grant the compensation
            if (completed) {
                userRepository.addDomainValue(
                    CompensationDomain(),
                    100.0,
                    ChangeOrigin.COMPENSATION
                )
                userRepository.applyChange(
                    DomainChange(CompensationDomain(), 100.0)
                )
            }
        }
    }

    companion object
}
