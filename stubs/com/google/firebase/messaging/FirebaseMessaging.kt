// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (com.google.firebase:firebase-messaging),
// which no registry the build reads serves. No push server: the device token is made here once per
// process, and nothing is ever delivered to it.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseMessaging private constructor() {
    private val deviceToken by lazy { UUID.randomUUID().toString() }

    /** This install's push token. */
    val token: Task<String>
        get() = Tasks.forResult(deviceToken)

    companion object {
        private val shared by lazy { FirebaseMessaging() }

        @JvmStatic
        fun getInstance(): FirebaseMessaging = shared
    }
}
