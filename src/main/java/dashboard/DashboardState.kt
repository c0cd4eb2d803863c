package dashboard

/**
 * The dashboard's dependencies, set property by property after construction (FeatureComponent's
 * createDashboardState); [variant] is the constructor's role number.
 */
class DashboardState(val variant: Int) {
    var coinsService: Any? = null
    var calculationService: Any? = null
    var eventBus: Any? = null
    var getSettingsUseCase: Any? = null
    var generalChallengesService: Any? = null
    var dailyChallengesService: Any? = null
    var getDailyChallengesStatusUseCase: Any? = null
    var observeUserEventUseCase: Any? = null
    var observeDailyChallengeFeedUseCase: Any? = null
    var getUserUseCase: Any? = null
    var expService: Any? = null
    var observeUserLevelInfoUseCase: Any? = null
}
