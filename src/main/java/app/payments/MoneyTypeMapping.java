/*
 * Static table sized to the count of MoneyType constants. Index 0 maps to 1 and index 1 maps to 2,
 * other slots stay 0, and each write is guarded against NoSuchFieldError.
 */
package app.payments;

import app.selvovo.com.domain.models.MoneyType;

public abstract class MoneyTypeMapping {
	public static final int[] $SwitchMap$app$selvovo$com$domain$models$MoneyType;

	static {
		int[] mapping = new int[MoneyType.values().length];
		try {
			MoneyType type = MoneyType.Money;
			mapping[0] = 1;
		} catch (NoSuchFieldError ignored) {}
		try {
			MoneyType type = MoneyType.Money;
			mapping[1] = 2;
		} catch (NoSuchFieldError ignored) {}
		$SwitchMap$app$selvovo$com$domain$models$MoneyType = mapping;
	}
}
