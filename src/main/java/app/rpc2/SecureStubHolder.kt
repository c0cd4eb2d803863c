package app.rpc2

import achievements.ServiceStub
import app.auth.flow.AuthRepository
import app.game.proto.MarketTicker
import app.grpc.tracing.traceAndRetryGRPC
import app.proto.market.CandleRequest
import app.proto.market.PairList
import app.proto.market.RateChange
import app.proto.market.RateList
import app.proto.market.PairsServiceDescriptor
import app.selvovo.com.domain.models.CurrencyPair
import app.selvovo.game.CandlestickItem
import app.selvovo.game.CurrencyPairRate
import app.selvovo.game.TimeFrame
import app.grpc.auth.AuthExecutorInterceptor
import app.grpc.auth.ChannelHolder
import io.grpc.CallOptions
import java.util.Date

class SecureStubHolder(channelContainer: ChannelHolder, authenticator: AuthRepository) {
	@JvmField
	val stub: ServiceStub
	
	init {
		val channel = channelContainer.channel
		val callOptions = CallOptions.DEFAULT
		// Every call made through the stub carries the authenticator's credentials
		val resolvedCallOptions = callOptions.withCallCredentials(AuthExecutorInterceptor(authenticator))
		stub = ServiceStub(channel, resolvedCallOptions, 9)
	}

	/**
	 * The Pairs service's candles of [pair] in [timeFrame] that start from [from] up to [to] (epoch
	 * seconds; now when it is null), as TradingService's candle fetch asks for them. Each candle's y
	 * holds high, low, open, close and the current price as text; x is its start in epoch seconds.
	 */
	suspend fun getCandlesticks(timeFrame: TimeFrame, pair: CurrencyPair, from: Int, to: Int?): List<CandlestickItem> {
		val builder = CandleRequest.newBuilder()
		builder.setPair(pair.pair)
		builder.setTimeframe(timeFrame.value)
		builder.setTimestampFrom(from)
		builder.setTimestampTo(to ?: (System.currentTimeMillis() / 1000).toInt())
		val request = builder.build() as CandleRequest
		val response = traceAndRetryGRPC(PairsServiceDescriptor.getListMethod()) { stub.listV4(request) }
		return response.candlesticksList.map { candle ->
			candle as MarketTicker
			val values = candle.y.map { Regex("[^0-9.]").replace(it as String, "").toDouble() }
			CandlestickItem(
				Date(candle.x * 1000L), values[2], values[0], values[1], values[3], values[4], pair, timeFrame,
				candle.changePercent.toDoubleOrNull(), candle.dailyHighest.toDoubleOrNull(), candle.dailyLowest.toDoubleOrNull(),
			)
		}
	}

	/** The Pairs service's current rates of [pairs]; an unparsable rate or change is 0. */
	suspend fun getRates(pairs: Set<String>): List<CurrencyPairRate> {
		val builder = PairList.newBuilder()
		builder.addAllPairs(pairs)
		val request = builder.build() as PairList
		val response = traceAndRetryGRPC(PairsServiceDescriptor.getCurrentRateMethod()) { stub.currentRate(request) } as RateList
		return response.ratesList.map {
			it as RateChange
			CurrencyPairRate(it.pair, it.rate.toDoubleOrNull() ?: 0.0, it.changePercent.toDoubleOrNull() ?: 0.0)
		}
	}
}
