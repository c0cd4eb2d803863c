package app.functions

import app.auction.sync.UserRepository

/**
 * Lost use case: y0_2's tutorial role (15) only stores it, and no caller names a member. The
 * view-model graph builds it over the user repository (FeatureComponent's createUserFlowState).
 */
class GetTutorialStatusUseCase(private val userRepository: UserRepository)
