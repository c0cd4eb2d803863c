// Stand-in for Firebase Performance Monitoring's OkHttp instrumentation (firebase-perf, not served here): it runs the
// call as OkHttp does; no request metric is recorded or sent.
package com.google.firebase.perf.network

import okhttp3.Call
import okhttp3.Response

object FirebasePerfOkHttpClient {
    @JvmStatic
    fun execute(call: Call): Response = call.execute()
}
