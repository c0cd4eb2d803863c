/*
 * Empty companion type held by the static Companion field of ProfileRoute; it declares no members.
 */
package app.deeplink;

public final class ProfileRouteCompanion {
}
