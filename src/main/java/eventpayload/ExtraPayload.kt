package eventpayload

import kotlinx.serialization.Serializable

/** An event's extra data as the analytics storage keeps it (the row's extra JSON). */
@Serializable
data class ExtraPayload(
    val screen: String? = null,
    val screenGroup: String? = null,
    val adsFormat: String? = null,
    val sessionId: String? = null,
    val appsflyerId: String? = null,
)
