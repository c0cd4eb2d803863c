/*
 * Sends one install report from a suspend function. It gathers the Firebase token, advertising id
 * and cached country code, and wraps the ad fields of ExtraData in an InstallEvent. It then passes
 * the event with the UTM values to ChannelRequestSender.sendRequest.
 */
package app.notification

import android.util.Base64

import app.analytics4.DeviceInfoProvider
import app.analytics4.getCountryCodeCached
import app.auth.flow.AuthRepository
import app.rpc2.ChannelRequestSender
import events.InstallEvent
import analytics.events2.ExtraData

class PurchaseReporter(
    private val analyticsClient: ChannelRequestSender,
    private val authenticator: AuthRepository,
    private val getCountryCode: DeviceInfoProvider,
) {

    suspend fun reportInstall(
        source: String,
        campaign: String,
        medium: String,
        content: String,
        extraData: ExtraData,
    ) {
        val firebaseToken = authenticator.getFirebaseToken()
        val authRep = "$firebaseToken:$source"
        // Encodes "token:source" as Base64 without padding or line breaks, so token abc and source
        // x give YWJjOng.
        val authRepB64 = Base64.encodeToString(authRep.toByteArray(), Base64.NO_PADDING or Base64.NO_WRAP)
        val pid: String? = authenticator.installInfo.advertId
        // With no advertising id, the referrer is null rather than a bare prefix.
        val ref = pid?.let { "advertinstall$pid" }
        // An unknown country is sent as an empty string.
        val countryCode = getCountryCode.context.getCountryCodeCached() ?: ""

        val installEvent = InstallEvent(
            referrer = ref,
            appsflyerId = extraData.appsflyerId,
            screen = extraData.screen,
            group = extraData.screenGroup,
            format = extraData.adsFormat,
            sessionId = extraData.sessionId,
        )

        analyticsClient.sendRequest(
            referrerEncoded = authRepB64,
            utm_medium = medium,
            utm_source = content,
            userCountry = countryCode,
            utm_campaign = campaign,
            installEvent,
        )
    }
}
