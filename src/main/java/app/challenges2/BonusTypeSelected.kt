/*
 * Marks a chosen bonus money type as an action for the challenges screen.
 */
package app.challenges2

import app.selvovo.com.domain.models.MoneyType

class BonusTypeSelected(val type: MoneyType) : ActionType
