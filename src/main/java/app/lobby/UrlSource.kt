package app.lobby

/**
 * Holds a single URL string, set once at construction and never changed.
 */
public final class UrlSource : BuyResponse {
    val url: String

    constructor(url: String) : super() {
        this.url = url
    }
}

/** The lucky ball's screen event (lost with its name): the action list's lucky ball button sends it. */
object OpenDropBall : BuyResponse()
