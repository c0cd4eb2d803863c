// Stand-in for Firebase Performance Monitoring's custom trace (firebase-perf, not served here):
// the trace keeps its metrics and whether it runs, in memory.
package com.google.firebase.perf.metrics

class Trace(val name: String) {
    val metrics: MutableMap<String, Long> = mutableMapOf()
    var isRunning: Boolean = false
        private set

    fun start() {
        isRunning = true
    }

    fun putMetric(metricName: String, value: Long) {
        metrics[metricName] = value
    }

    fun stop() {
        isRunning = false
    }
}
