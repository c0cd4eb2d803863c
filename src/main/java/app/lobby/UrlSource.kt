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
