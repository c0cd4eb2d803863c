package app.indicators

/**
 * The indicators that the pro chart can add.
 */
enum class IndicatorType {
    BB,
    EMA,
    MACD,
    RSI,
    ADX,
    SAR,
    SMA,
    STOCH,
    VOLUME,
}
