package app.adapter2

import app.analytics5.AnalyticsRepository as AnalyticsStorage
import app.data.ParticipationInfo
import app.data.TournamentDataStore
import app.rpc2.ChannelRequests
import app.state2.LoadingState
import client.ChallengeClient
import storage.TournamentStorage

/**
 * One class that R8 merged from several of the app's small repositories (the graph's
 * `GenericDelegate`, which `app.rpc.AppInitializer` names `LocalTournamentRepository`). Each
 * constructor sets [b] to its role and keeps that role's one dependency in [c].
 */
class GenericDelegate {
    @JvmField var b: Int = 0
    @JvmField var c: Any? = null

    /** The device-token repository over the device service's client. */
    constructor(deviceTokenClient: ChannelRequests) {
        b = DEVICE_TOKEN
        c = deviceTokenClient
    }

    /** The push (FCM) repository over the push state holder (FCMService's `repositoryHolder`). */
    constructor(fcmState: LoadingState) {
        b = FCM
        c = fcmState
    }

    /** The local tournament source over the challenges' client. */
    constructor(challengeClient: ChallengeClient) {
        b = TOURNAMENT_SOURCE
        c = challengeClient
    }

    /** The analytics repository over the analytics events' storage. */
    constructor(analyticsStorage: AnalyticsStorage) {
        b = ANALYTICS
        c = analyticsStorage
    }

    /** The local tournament repository over the app's tournament storage (its tournament.pb store). */
    constructor(tournamentStorage: TournamentStorage) {
        b = LOCAL_TOURNAMENTS
        c = tournamentStorage
    }

    /**
     * The local tournament role: forgets the tournament kept on this device (its participation, prizes
     * and pending tournament), as a new sign-in starts from the server's.
     */
    suspend fun clearData() {
        TournamentDataStore.from((c as TournamentStorage).context).updateData { ParticipationInfo.getDefaultInstance() }
    }

    /**
     * The device-token role: registers this device's push [token] with the server, with its time
     * zone id and country code (the client adds language, owner and install id).
     */
    suspend fun registerDeviceToken(token: String, timeZone: String, countryCode: String) {
        (c as ChannelRequests).submitRequest(token, timeZone, countryCode)
    }

    companion object {
        const val DEVICE_TOKEN = 1
        const val FCM = 2
        const val TOURNAMENT_SOURCE = 3
        const val ANALYTICS = 4
        const val LOCAL_TOURNAMENTS = 5
    }
}
