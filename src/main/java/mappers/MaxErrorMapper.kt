package mappers

import com.applovin.mediation.MaxError
import errors.AdError

/**
 * Turns an AppLovin MAX error into the app's AdError. MAX's "no fill" (204) becomes code 3, the
 * code the ad listeners treat as no fill; every other code is kept as MAX reported it.
 */
object MaxErrorMapper {
    private const val MAX_NO_FILL = 204
    private const val NO_FILL = 3

    fun toAdError(error: MaxError): AdError = AdError(
        code = if (error.code == MAX_NO_FILL) NO_FILL else error.code,
        message = error.message,
        domain = "com.applovin.mediation",
    )
}
