package app.lazylayout

import androidx.compose.foundation.lazy.layout.y0_2
import app.auction.sync.UserRepository

class LoadAuctionsLambda(
    private val owner: y0_2,
    private val items: List<*>,
    private val variant: Int
) {

    /**
     * Variant 0 requires owner.e to be a UserRepository, or the cast throws.
     */
    suspend fun invoke(): Any? = when (variant) {
        0 -> {
            val users = owner.e as UserRepository
            users.syncItems(items)
        }
        else -> y0_2.s(owner, items)
    }
}
