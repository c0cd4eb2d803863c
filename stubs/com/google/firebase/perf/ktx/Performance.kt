// Stand-in for firebase-perf-ktx's `Firebase.performance` (com.google.firebase:firebase-perf-ktx),
// which no registry the build reads serves: the FirebasePerformance stand-in's instance.
package com.google.firebase.perf.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.perf.FirebasePerformance

val Firebase.performance: FirebasePerformance
    get() = FirebasePerformance.getInstance()
