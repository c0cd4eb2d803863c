/*
 * FeedConnectJob wires a TradingService's repositories to two long-running streams and two
 * one-shot lookups. connectTrades feeds observed trades, with the feeds repository's dispatcher,
 * into an EventCollector. connectFeeds opens an authenticated gRPC channel and sends subscribe
 * requests from a conflated channel. The response stream is wrapped in a StreamFlow and passed
 * through start, message and two state handlers before being collected. loadParams and loadDomain
 * each return one value from the trade repository.
 */
package app.trading

import actions.FeedStartAction
import ads.EventCollector
import ads.SubscribeAction
import auth.AuthRepository
import app.selvovo.game.GlobalDomain
import feedsapi.FeedsGrpcKt
import feedsapi.SubscribeRequest
import grpcauth.AuthCredentials
import app.interop.SharedUtils
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.receiveAsFlow
import streams.StreamFlow
import trades.FeedsStreamAction

class FeedConnectJob(private val service: TradingService) {
    public final suspend fun connectTrades() {
        val instruments = service.tradeRepository.observeTrades()
        val merged = pv.q_2.t(pv.q_2.k(ChartUiState(instruments, 2)), service.feedsRepository.dispatcher())
        val collector = EventCollector(service, 7)
        // This call suspends for as long as the trade flow keeps emitting, so connectTrades
        // returns only when that flow completes or fails.
        merged.collect(collector)
    }

    public final suspend fun loadParams(): Any? {
        return service.tradeRepository.getParams()
    }

    public final suspend fun loadDomain(): Any? {
        // A new GlobalDomain is built on every call, and only its name is used as the lookup key.
        val domain = GlobalDomain().name
        return service.tradeRepository.getDomainSettings(domain)
    }

    public final suspend fun connectFeeds() {
        service.authRepository.log("TradingService2", "connectFeeds")
        val feedsRepository = service.feedsRepository
        (feedsRepository.component as AuthRepository).debug("Connect feeds. Subscribe")
        val channelHolder = SharedUtils.createChannel(feedsRepository.host, feedsRepository.context, null)
        val stub = FeedsGrpcKt.FeedsCoroutineStub(channelHolder.channel)
            .withCallCredentials(AuthCredentials(feedsRepository.authenticator))
        // Outgoing subscription requests are streamed from this channel.
        val requests = Channel<SubscribeRequest>(Channel.CONFLATED)
        // Because the request channel is conflated, a request sent before the stream takes the
        // previous one replaces it, so only the newest pending request is delivered.
        val responses = pv.v_2(SubscribeAction(feedsRepository, requests, null, 26), stub.subscribeStream(requests.receiveAsFlow()))
        val feed = StreamFlow(17, responses, FeedsStreamAction(feedsRepository, null, 1))
        val started = pv.v_2(FeedStartAction(service, null, 1), feed)
        val handled = pv.v_2(started, FeedMessageHandler(service, null))
        val updated = pv.v_2(handled, FeedStateHandler(service, null, 0))
        // The terminal collect() suspends until the handled feed completes or throws, so
        // connectFeeds keeps running for as long as the subscription lives.
        pv.t_2(updated, FeedStateHandler(service, null, 1)).collect()
    }
}
