package app.selvovo.game

/**
 * The apps the share screen has buttons of its own for (the lost list the share pieces name): each an
 * app.share.SharePackage, the event that shares through that app's package.
 */
object SharePackage {
    val Facebook = app.share.SharePackage("com.facebook.katana")
    val WhatsApp = app.share.SharePackage("com.whatsapp")
    val Telegram = app.share.SharePackage("org.telegram.messenger")

    fun values() = listOf(Facebook, WhatsApp, Telegram)
}
