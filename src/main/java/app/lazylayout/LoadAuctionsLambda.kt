/*
 * Wraps one suspending load call: variant 0 syncs the items through the owner's user repository,
 * and any other variant passes owner and items to AppDataCoordinator.s.
 */
package app.lazylayout

import androidx.compose.foundation.lazy.layout.AppDataCoordinator
import app.auction.sync.UserRepository

class LoadAuctionsLambda(
    private val owner: AppDataCoordinator,
    private val items: List<*>,
    private val variant: Int
) {

    suspend fun invoke(): Any? = when (variant) {
        0 -> {
            val users = owner.e as UserRepository
            users.syncItems(items)
        }
        else -> AppDataCoordinator.s(owner, items)
    }
}
