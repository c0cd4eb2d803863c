/*
 * Submits a new display name. The constructor chosen fixes the mode: the three-repository
 * constructor sets mode 1 and the two-repository constructor sets mode 0. In mode 1 the name is
 * checked, applied through UpdateDisplayName on the Default dispatcher, written into the user
 * profile with the stored email, photo and country, and then the tournament store is refreshed.
 */
package app.domain.usecase

import app.auction.sync.UserRepository
import auth.AuthRepository
import app.auth.flow.UpdateDisplayName
import app.selvovo.com.domain.models.DomainError
import app.selvovo.game.ErrorCode
import app.selvovo.game.GlobalDomain
import app.event.DomainAction
import io.grpc.internal.LocalStoreRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class TournamentSubmitter {

    // 1 when built with the auth repository constructor (name update), 0 otherwise
    private val mode: Int
    private val tournamentRepository: LocalStoreRepository
    private val userRepository: UserRepository

    constructor(
        tournamentRepository: LocalStoreRepository,
        authRepository: AuthRepository,
        userRepository: UserRepository,
    ) {
        mode = 1
        this.tournamentRepository = tournamentRepository
        this.userRepository = userRepository
    }

    constructor(tournamentRepository: LocalStoreRepository, userRepository: UserRepository) {
        mode = 0
        this.tournamentRepository = tournamentRepository
        this.userRepository = userRepository
    }

    suspend fun submit(name: String) {
        // Only the name-update mode checks the name; mode 0 would hand it to RemoteDataLoader
        // unchanged, which is out (the gateway's tournament calls it makes are lost), so mode 0 refuses.
        if (mode == 1) {
            // Strips control and format characters (\p{C}), other symbols such as emoji (\p{So}),
            // and both ranges of variation selectors.
            val clean = name.replace(Regex("[\\p{C}\\p{So}\uFE00-\uFE0F\\x{E0100}-\\x{E01EF}]+"), "")
            // Any removed character rejects the whole name rather than saving the cleaned one; for
            // example, "Ann😀" cleans to "Ann", which differs, so nothing is written.
            if (clean != name) {
                throw DomainError(ErrorCode.CONTAINS_EMOJI)
            }
            withContext(Dispatchers.Default) {
                UpdateDisplayName(clean)()
            }
            // first() takes one snapshot of the current user, so the profile update keeps the
            // other fields as they are.
            val userInfo = userRepository.createBackend().first()
            userRepository.updateUserProfile(
                email = userInfo.email,
                displayName = clean,
                photoUrl = userInfo.photoUrl,
                country = userInfo.country,
            )
            // The refresh comes last so that the store reloads after the profile already holds the
            // new name.
            tournamentRepository.refresh()
        } else {
            withContext(Dispatchers.Default) {
                // The exception is thrown on Dispatchers.Default and propagates out of withContext
                // to the caller of submit.
                throw UnsupportedOperationException("RemoteDataLoader is out")
            }
            val domain = DomainAction(GlobalDomain())
            userRepository.hasPositiveCount(domain)
        }
    }
}
