/*
 * Empty final class with no members and no state of its own.
 */
package app.deeplink;

public final class EmptyLinkHolder {}
