// Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf), which no
// registry here serves: traces are started and kept in memory, nothing is sent.
package com.google.firebase.perf

import com.google.firebase.perf.metrics.Trace

class FirebasePerformance private constructor() {
    companion object {
        /** Every trace started, in order, for a test to read. */
        @JvmStatic
        val startedTraces: MutableList<Trace> = mutableListOf()

        @JvmStatic
        fun startTrace(name: String): Trace = Trace(name).also { it.start(); startedTraces.add(it) }
    }
}
