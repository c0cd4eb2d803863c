package trade

/** The trade-event emitter the pair selector's view model is handed (it calls none of its members). */
class EmitTradeEventUseCase
