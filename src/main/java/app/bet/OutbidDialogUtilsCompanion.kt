package app.bet

/**
 * The companion object that OutbidDialogUtils holds; it has no members.
 */
class OutbidDialogUtilsCompanion
