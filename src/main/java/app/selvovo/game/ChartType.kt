package app.selvovo.game

/**
 * How the trading chart draws quotes; the remote config names LINE as 0 and CANDLESTICK as 1.
 */
enum class ChartType {
    LINE,
    CANDLESTICK,
    BARS,
}
