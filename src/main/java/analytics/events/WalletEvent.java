/*
 * One shared "wallet" instance with variant 8, passed straight to ActionEvent2.
 */
package analytics.events;

public final class WalletEvent extends ActionEvent2 {

	public static final WalletEvent WALLET = new WalletEvent("wallet", 8);

	public WalletEvent(String name, int variant) {
		super(name, variant);
	}

}
