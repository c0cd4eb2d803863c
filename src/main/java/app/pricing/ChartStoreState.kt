package app.pricing

/** Lost: the registration reward dialog's action (RewardViewModel.claimReward's one, the confirm). */
enum class ChartStoreState { CONFIRM }
