/*
 * Input markers for a view, exposed as three singleton instances and compared by identity because
 * equals is not overridden.
 */
package app.payments;

public final class ViewAction implements DordeVoInput {
	public static final ViewAction leave = new ViewAction();
	public static final ViewAction showRewardedAd = new ViewAction();
	public static final ViewAction suggestContinentOpening = new ViewAction();
}
