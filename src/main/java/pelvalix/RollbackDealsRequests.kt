package pelvalix

/** The rollback dialog's requests (RollbackDealsViewModel's eventsFlow): a rewarded ad before the rollback. */
enum class RollbackDealsRequest { ShowAd }

/** The rollback dialog's effects (RollbackDealsViewModel's effects): leave it, or leave it for the rollback's success. */
enum class RollbackDealsEffect { Close, OpenDeals }
