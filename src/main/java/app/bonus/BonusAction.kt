package app.bonus

/** What the received-bonus dialog asks its view model for: to confirm (take) the bonus. */
sealed interface BonusAction {
    data object Confirm : BonusAction
}
