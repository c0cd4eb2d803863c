package app.bridge

import app.auction.sync.ShopRepository
import app.domain.usecase.TaskDispatcher

/**
 * Lost use case: AppDataCoordinator's comeback-bonus role (17) only stores it, and no caller names a member. The
 * view-model graph builds it over the shop repository (FeatureComponent's createShopHelper), and its
 * notification role over the notification user use case (createNotificationWrapper).
 */
class GetComebackBonusesUseCase private constructor(private val source: Any) {
    constructor(shopRepository: ShopRepository) : this(source = shopRepository)
    constructor(notificationUserUseCase: TaskDispatcher) : this(source = notificationUserUseCase)
}
