/*
 * Screen action that carries a single money type value to its handler.
 */
package app.bonus.daily

import app.selvovo.com.domain.models.MoneyType

internal class MoneyTypeAction(val type: MoneyType) : Action
