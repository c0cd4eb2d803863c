/*
 * Ad effect that pairs a MoneyType with an optional, nullable label.
 */
package app.ads

import app.selvovo.com.domain.models.MoneyType

class MoneyTypeEvent(val type: MoneyType, val label: String?) : AdsEffect
