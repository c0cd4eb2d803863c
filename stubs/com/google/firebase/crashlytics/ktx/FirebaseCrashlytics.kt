// Stand-in for Crashlytics' KTX extension (com.google.firebase:firebase-crashlytics-ktx), which no
// registry the build reads serves: Firebase.crashlytics gives the one FirebaseCrashlytics.
@file:JvmName("FirebaseCrashlyticsKt")
package com.google.firebase.crashlytics.ktx

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase

val Firebase.crashlytics: FirebaseCrashlytics
    get() = FirebaseCrashlytics.getInstance()
