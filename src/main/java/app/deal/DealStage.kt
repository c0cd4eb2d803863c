package app.deal

/**
 * The close screen's steps that its view model sends on actionFlow (lost): the edit screen opens with the TP/SL panel
 * (SELL_ORDER), a saved TP/SL (BUY), the commission info (COMMISSION).
 */
enum class DealStage { BUY, SELL_ORDER, COMMISSION }
