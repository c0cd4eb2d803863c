package promo2

/** What the promo offer dialog asks of its view model (lost): buy, skip to the next promo, its details, show the next or close. */
enum class ActionType { Buy, Skip, Details, Show }
