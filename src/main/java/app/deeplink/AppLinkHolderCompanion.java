package app.deeplink;

/** AppLinkHolder's companion object; it holds nothing. */
public final class AppLinkHolderCompanion {
}
