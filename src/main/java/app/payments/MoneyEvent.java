/*
 * Payment event that carries one immutable MoneyType, fixed at construction.
 */
package app.payments;

import app.selvovo.com.domain.models.MoneyType;

public final class MoneyEvent implements PaymentEvent {
	public final MoneyType moneyType;

	public MoneyEvent(MoneyType moneyType) {
		this.moneyType = moneyType;
	}
}
