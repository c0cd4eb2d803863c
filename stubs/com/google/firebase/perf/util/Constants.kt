// Stand-in for Firebase Performance Monitoring's constants (firebase-perf, not served here): the
// frame counters that a screen trace reports.
package com.google.firebase.perf.util

class Constants {
    enum class CounterNames { FRAMES_TOTAL, FRAMES_SLOW, FRAMES_FROZEN }
}
