package ads

/** The roulette win dialog's Take button (PushYourLuckClickListener's type 1). */
object CollectAction : DealsTabDirections

/** The roulette win dialog's close button (PushYourLuckClickListener's other types). */
object CloseAction : DealsTabDirections

/** The roulette's effect that shows its win dialog (RouletteStateCollector's `AdEvent`). */
object AdEvent : AllResponse

/** The roulette's effect that dismisses its win dialog (RouletteStateCollector's `ChangeTriggersRequest`). */
object ChangeTriggersRequest : AllResponse
