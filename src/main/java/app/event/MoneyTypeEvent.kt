/*
 * UiEvent carrying a MoneyType and a label string that may be null.
 */
package app.event

import app.selvovo.com.domain.models.MoneyType

class MoneyTypeEvent(val type: MoneyType, val label: String?) : UiEvent()
