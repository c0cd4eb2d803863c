/*
 * Abstract holder whose only member is a static companion instance.
 */
package app.payments;

import org.jetbrains.annotations.NotNull;

public abstract class PaymentConstants {
	@NotNull
	public static final PaymentConstantsCompanion Companion = new PaymentConstantsCompanion();
}
