package app.selvovo.game

/**
 * Not a data class, so two banners are equal only when they are the same instance.
 */
class PromoBanner (

    val title:String,
    val iconUrl:String,
    val link:String,
    /* Environment the banner is meant for */
    val env: Environment
)
