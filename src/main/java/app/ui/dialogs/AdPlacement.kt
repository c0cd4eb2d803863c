package app.ui.dialogs

/**
 * Where a rewarded ad is asked for: the screens observe the rewarded-ad loader and show its ad
 * under one of these, and the loader keys each request and its reward callback by the name.
 */
enum class AdPlacement {
    DAILY_BONUS,
    DailyBonusMissed,
    DailyBonusReceived,
    DalriTec,
    DEAL_CLOSE,
    DEAL_CLOSED,
    DEALS_OPENED_LIST,
    DIALOG,
    FIRST,
    IeRealEstateOutside,
    NOT_ENOUGH_MONEY,
    OPENED_CONTINENT,
    ProMode,
    REAL_ESTATE,
    RENOVATION,
    REPLACE_CHALLENGE,
    REWARDED_DEAL,
    REWARDED_VIDEO,
    CHART,
    RollbackDeal,
    ROULETTE,
    ROULETTE_SKIP_COOLDOWN,
    SECOND,
    ComebackBonus,
    VelvoVia,
}
