package premium

import app.auction.sync.UserRepository

/** Whether the user has premium, as a flow (the stored premium state the home screen reads too). */
class IsPremiumUseCase(private val repository: UserRepository) {
    operator fun invoke() = repository.tradeLimitsFlow()
}
