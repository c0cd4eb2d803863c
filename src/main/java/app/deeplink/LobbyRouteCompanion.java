/*
 * Empty companion type held by the static Companion field of LobbyRoute; it declares no members.
 */
package app.deeplink;

public final class LobbyRouteCompanion {
}
