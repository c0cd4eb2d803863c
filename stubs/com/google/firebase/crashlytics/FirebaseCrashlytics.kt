// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics), which no registry
// the build reads serves. Nothing is sent anywhere: the log lines, keys, user id and recorded
// exceptions are kept in memory for the running process.
package com.google.firebase.crashlytics

class FirebaseCrashlytics private constructor() {
    val logs = ArrayList<String>()
    val customKeys = LinkedHashMap<String, Any?>()
    val recordedExceptions = ArrayList<Throwable>()
    var userId: String? = null
        private set

    fun log(message: String) {
        synchronized(logs) { logs.add(message) }
    }

    fun recordException(throwable: Throwable) {
        synchronized(recordedExceptions) { recordedExceptions.add(throwable) }
    }

    fun setCustomKey(key: String, value: String) = synchronized(customKeys) { customKeys[key] = value }
    fun setCustomKey(key: String, value: Boolean) = synchronized(customKeys) { customKeys[key] = value }
    fun setCustomKey(key: String, value: Int) = synchronized(customKeys) { customKeys[key] = value }
    fun setCustomKey(key: String, value: Long) = synchronized(customKeys) { customKeys[key] = value }
    fun setCustomKey(key: String, value: Double) = synchronized(customKeys) { customKeys[key] = value }

    fun setUserId(id: String) {
        userId = id
    }

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
