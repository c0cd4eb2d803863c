// Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf), which no
// registry here serves: traces are started and kept in memory, nothing is sent.
package com.google.firebase.perf

import com.google.firebase.perf.metrics.HttpMetric
import com.google.firebase.perf.metrics.Trace

class FirebasePerformance private constructor() {
    /** The HTTP methods a network metric names. */
    object HttpMethod {
        const val POST = "POST"
    }

    /** A network request's metric (kept in memory, like the traces). */
    fun newHttpMetric(url: String, httpMethod: String): HttpMetric = HttpMetric(url, httpMethod)

    companion object {
        private val shared by lazy { FirebasePerformance() }

        @JvmStatic
        fun getInstance(): FirebasePerformance = shared

        /** Every trace started, in order, for a test to read. */
        @JvmStatic
        val startedTraces: MutableList<Trace> = mutableListOf()

        @JvmStatic
        fun startTrace(name: String): Trace = Trace(name).also { it.start(); startedTraces.add(it) }
    }
}
