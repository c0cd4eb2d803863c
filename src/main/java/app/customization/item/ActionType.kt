package app.customization.item

/** Lost: what the customization item dialog asks of MarketItemViewModel.handleAction. */
enum class ActionType { Buy, Equip, Close, Back }

/** Lost: the event MarketItemViewModel sends for ActionType.Back. */
object BackState
