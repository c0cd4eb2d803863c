package rewardusecases

/** The lucky ball's reward charge (RewardCoordinator's lucky-ball constructor takes it); no caller reads a member of it. */
class ChargeRewardUseCase
