package app.bridge

import app.auction.sync.ShopRepository

/**
 * Lost use case: y0_2's comeback-bonus role (17) only stores it, and no caller names a member. The
 * view-model graph builds it over the shop repository (FeatureComponent's createShopHelper).
 */
class GetComebackBonusesUseCase(private val shopRepository: ShopRepository)
