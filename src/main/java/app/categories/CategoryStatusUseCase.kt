package app.categories

import app.messages2.Category
import app.auction.sync.UserRepository
import app.rpc2.RecordServiceClient

/**
 * The notification settings' categories on the server (the notifications service's Get and Toggle): the player's
 * switch per category, and a category's switch flipped. The view model takes it as both of its lost use cases
 * (GetMessageCategoryStatuses and ToggleUserCategoryStatus).
 */
class CategoryStatusUseCase(private val userRepository: UserRepository, private val client: RecordServiceClient) {
    /** Each category the server lists (those this version knows) with whether the player gets its notifications. */
    suspend operator fun invoke(): List<Pair<Category, Boolean>> =
        userRepository.getDealTypes().mapNotNull { status -> status.category?.let { it to status.enabled } }

    suspend operator fun invoke(category: Category) {
        client.toggleRecord(category.name)
    }
}
