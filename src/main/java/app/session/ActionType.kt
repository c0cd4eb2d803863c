package app.session

/** The deal created dialog's one-shot actions, sent by DealCreatedViewModel.refresh() and handled by its collector's mode 0. */
enum class ActionType : created.DealCreatedEvents { Refresh, ShowPremiumOffer }
