// Stand-in for firebase-messaging-ktx's `Firebase.messaging` (com.google.firebase:firebase-messaging-ktx),
// which no registry the build reads serves: the FirebaseMessaging stand-in's instance.
package com.google.firebase.messaging.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging

val Firebase.messaging: FirebaseMessaging
    get() = FirebaseMessaging.getInstance()
