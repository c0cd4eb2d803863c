/*
 * Request that accepts a response only when it has HTTP status 200 and requestPolicy can parse it
 * into a config. Any other outcome becomes an error tagged with its own code. The request headers
 * carry an encryption flag when the client configuration enables it, followed by the caller's
 * custom headers.
 */
package com.yandex.mobile.ads.impl

import android.content.Context
import java.net.HttpURLConnection

class EncryptedHeaderRequest(
    private val context: Context,
    url: String,
    private val requestPolicy: fq1<ix_2>,
    private val customHeaders: Map<String, String>,
    listener: zk0,
) : ak_2<ix_2>(context, url, listener) {

    override fun a(response: pc1): uq1<ix_2> = when (response.a) {
        HttpURLConnection.HTTP_OK -> {
            // A null result here means the body could not be parsed and is reported as invalid
            // params, not as a bad status.
            val config = requestPolicy.a(response)
            config?.let {
                uq1.a(config, gh0.a(response))
            } ?: uq1.a(y2_2(e3.REQUEST_SUCCEEDED_RESPONSE_PARAMS_INVALID, response))
        }
        else -> {
           // Every status other than 200 lands here, including other 2xx codes.
           uq1.a(y2_2(e3.REQUEST_SUCCEEDED_RESPONSE_CODE_INVALID, response))
        }
    }

    override fun b(volleyError: oi2): oi2 {
        // The error is returned unchanged after ep0.c() runs.
        ep0.c()
        return volleyError
    }

    override fun e(): Map<String, String> =
        HashMap<String, String>().apply {
            val adclientConfiguration = iw1.a_2.a().a(context)
            if (adclientConfiguration?.d0() == true) {
                put(fh0.ENCRYPTED_REQUEST.a(), "1")
            }
            // Custom headers are added last, so one with the same key overrides the encryption
            // flag.
            putAll(customHeaders)
        }
}
