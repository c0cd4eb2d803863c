package app.rpc2

import analytics2.AnalyticsEvent
import analytics2.AnalyticsMethods
import analytics2.ScreenEvent
import app.auth.flow.AuthRepository
import app.grpc.auth.AuthExecutorInterceptor
import app.grpc.auth.ChannelHolder
import events.InstallEvent
import io.grpc.CallOptions
import io.grpc.kotlin.ClientCalls

/**
 * The analytics service's client: sends one event (Analytics.Collect) on the game server's channel,
 * with the authenticator's call credentials as the other clients send theirs.
 */
class ChannelRequestSender(
    private val channelContainer: ChannelHolder,
    private val authenticator: AuthRepository
) {
    suspend fun sendRequest(
        referrerEncoded: String,
        utm_medium: String,
        utm_source: String,
        userCountry: String,
        utm_campaign: String,
        installEvent: InstallEvent,
    ) {
        val labels = ScreenEvent.newBuilder()
        installEvent.screen?.let { labels.setScreen(it) }
        installEvent.group?.let { labels.setScreenGroup(it) }
        installEvent.format?.let { labels.setAdsFormat(it) }
        installEvent.sessionId?.let { labels.setSessionId(it) }
        labels.setDefaultVersion()
        val request = AnalyticsEvent.newBuilder()
        // the owner field carries the event's encoded owner token and id; campaign, medium and
        // source are the event's key, value and owner
        request.setOwnerId(referrerEncoded)
        request.setEvent(utm_campaign)
        request.setValue(utm_medium)
        request.setUserId(utm_source)
        request.setIsAdCampaign(installEvent.referrer != null)
        installEvent.appsflyerId?.let { request.setAppsflyerId(it) }
        request.setCountryCode(userCountry)
        request.setLabels(labels)
        val callOptions = CallOptions.DEFAULT.withCallCredentials(AuthExecutorInterceptor(authenticator))
        ClientCalls.unaryRpc(channelContainer.channel, AnalyticsMethods.getCollectMethod(), request.build() as AnalyticsEvent, callOptions)
    }
}
