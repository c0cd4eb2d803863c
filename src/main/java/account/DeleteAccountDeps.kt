package account

import app.auction.sync.UserRepository
import app.rpc2.DataClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** DeleteAccountViewModel's dependencies (lost): the player, and the deletion of their account on the game server. */
class DeleteAccountDeps(private val userRepository: UserRepository, private val userClient: DataClient) {
    suspend fun getUser() = userRepository.fetchUserData()

    suspend fun deleteAccount() = withContext(Dispatchers.IO) { userClient.deleteData() }
}
