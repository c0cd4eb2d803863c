/*
 * Empty companion type held by the static Companion field of WalletRoute; it declares no members.
 */
package app.deeplink;

public final class WalletRouteCompanion {
}
