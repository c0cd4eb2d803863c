package trade

/** The trade summary use case over the user, news and trade repositories and the logger. */
class TradeSummaryUseCase(vararg val repositories: Any?)
