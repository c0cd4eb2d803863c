// Stand-in for Firebase Performance Monitoring's network request metric (firebase-perf, not served
// here): it keeps its attributes and whether it runs, in memory; nothing is sent.
package com.google.firebase.perf.metrics

class HttpMetric(val url: String, val httpMethod: String) {
    val attributes: MutableMap<String, String> = mutableMapOf()
    var isRunning: Boolean = false
        private set

    fun start() {
        isRunning = true
    }

    fun putAttribute(attribute: String, value: String) {
        attributes[attribute] = value
    }

    fun stop() {
        isRunning = false
    }
}
