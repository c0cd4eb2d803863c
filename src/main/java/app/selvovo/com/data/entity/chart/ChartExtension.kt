/*
 * Describes the technical indicators a chart can show, as a sealed hierarchy that
 * kotlinx.serialization encodes polymorphically, with each subclass tagged by its SerialName so
 * stored extensions decode back to the right class.
 */
package app.selvovo.com.data.entity.chart

import app.indicators.MovingAverageType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class ChartExtension {

    @Serializable
    @SerialName("adx")
    class Adx(val period: Int) : ChartExtension()

    @Serializable
    @SerialName("bb")
    class BollingerBands(
        val period: Int,
        val devUp: Double,
        val devDown: Double,
        val maType: MovingAverageType
    ) : ChartExtension()

    @Serializable
    @SerialName("ema")
    class ExponentialMovingAverage(val period: Int) : ChartExtension()

    @Serializable
    @SerialName("macd")
    class Macd(
        val slowPeriod: Int,
        val fastPeriod: Int,
        val signalPeriod: Int
    ) : ChartExtension()

    @Serializable
    @SerialName("sma")
    class MovingAverage(val period: Int) : ChartExtension()

    @Serializable
    @SerialName("rsi")
    class Rsi(val period: Int) : ChartExtension()

    /**
     * Both parameters have defaults, so decoded input may omit them and then gets 0.02 and 0.2.
     */
    @Serializable
    @SerialName("sar")
    class Sar(
        val acceleration: Double = 0.02,
        val maximum: Double = 0.2
    ) : ChartExtension()

    /**
     * Other code can build this only through the secondary constructor, which gives fastK 14,
     * slowK 1 and slowD 3, while the serializer uses the private primary one.
     */
    @Serializable
    @SerialName("stoch")
    class Stoch private constructor(
        val fastK: Int,
        val slowK: Int,
        val slowD: Int,
        val slowKmaType: MovingAverageType,
        val slowDmaType: MovingAverageType
    ) : ChartExtension() {

        // Periods are fixed when created in code; all fields are still required when decoding
        constructor(
            slowKmaType: MovingAverageType,
            slowDmaType: MovingAverageType
        ) : this(14, 1, 3, slowKmaType, slowDmaType)
    }

    /**
     * This object has no SerialName, so its tag in serialized data is its fully qualified class
     * name.
     */
    @Serializable
    object Volume : ChartExtension()
}
