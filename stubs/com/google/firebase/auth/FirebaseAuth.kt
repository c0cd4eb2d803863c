// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), which no registry the
// build reads serves. No server: the app starts signed out, and only the code's own sign-in calls
// sign a user in, kept in memory for the process. Id tokens are made here and verified by no one.
package com.google.firebase.auth

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

/** A sign-in credential of one provider ("password", "google.com", ...). */
open class AuthCredential(val provider: String, val email: String? = null)

/** What a provider tells of the user. */
open class UserInfo(
    val providerId: String,
    val uid: String,
    open val displayName: String?,
    val email: String?,
    val photoUrl: Uri?,
)

class GetTokenResult(val token: String?)

class AdditionalUserInfo(val providerId: String, val username: String?, val isNewUser: Boolean)

class AuthResult(val user: FirebaseUser?, val additionalUserInfo: AdditionalUserInfo?)

class FirebaseUser(uid: String, email: String?) :
    UserInfo("firebase", uid, null, email, null) {
    val providerData: MutableList<UserInfo> = mutableListOf()
    /** An account signed in with no provider but the anonymous one (a guest). */
    val isAnonymous: Boolean get() = providerData.all { it.providerId.startsWith("anonymous:") }
    override var displayName: String? = null
        private set

    /** Sets the fields that the request names. */
    fun updateProfile(request: UserProfileChangeRequest): Task<Void> {
        request.displayName?.let { displayName = it }
        return Tasks.forResult(null)
    }
    private var token: String? = null

    /** A forced call, or the first, issues a fresh token; otherwise the cached one is returned. */
    fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult> {
        if (forceRefresh || token == null) token = "$uid.${System.currentTimeMillis()}"
        return Tasks.forResult(GetTokenResult(token))
    }

    /** Adds the credential's provider to this account; a provider already linked fails. */
    fun linkWithCredential(credential: AuthCredential): Task<AuthResult> {
        if (providerData.any { it.providerId == credential.provider }) {
            return Tasks.forException(IllegalStateException("provider already linked: ${credential.provider}"))
        }
        providerData.add(UserInfo(credential.provider, uid, null, credential.email ?: email, null))
        return Tasks.forResult(AuthResult(this, AdditionalUserInfo(credential.provider, null, false)))
    }
}

class FirebaseAuth private constructor() {
    private val accounts = HashMap<String, FirebaseUser>()

    @get:JvmName("currentUser")
    var currentUser: FirebaseUser? = null
        private set

    /** Java's form of [currentUser], which the Kotlin callers of the real (Java) class also use. */
    fun getCurrentUser(): FirebaseUser? = currentUser

    fun signOut() {
        currentUser = null
    }

    fun signInWithEmailAndPassword(email: String, password: String): Task<AuthResult> {
        if (email.isBlank() || password.isEmpty()) {
            return Tasks.forException(IllegalArgumentException("email and password must not be empty"))
        }
        return signIn(AuthCredential("password", email))
    }

    /** Makes and signs in a new email account; an email that has an account already fails. */
    fun createUserWithEmailAndPassword(email: String, password: String): Task<AuthResult> {
        if (email.isBlank() || password.isEmpty()) {
            return Tasks.forException(IllegalArgumentException("email and password must not be empty"))
        }
        if (accounts.containsKey("password:$email")) return Tasks.forException(IllegalStateException("email already in use"))
        return signIn(AuthCredential("password", email))
    }

    /** The language of the emails the service would send; kept only. */
    private var language: String? = null

    fun setLanguageCode(code: String) { language = code }

    /** No mail is sent: succeeds for an email account known here, fails for any other. */
    fun sendPasswordResetEmail(email: String): Task<Void> =
        if (accounts.containsKey("password:$email")) Tasks.forResult(null)
        else Tasks.forException(IllegalArgumentException("no account for $email"))

    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> = signIn(credential)

    /** Signs in a new anonymous account (a guest); it has no email. */
    fun signInAnonymously(): Task<AuthResult> = signIn(AuthCredential("anonymous:" + UUID.randomUUID()))

    private fun signIn(credential: AuthCredential): Task<AuthResult> {
        val key = credential.provider + ":" + (credential.email ?: "")
        val isNew = key !in accounts
        val user = accounts.getOrPut(key) {
            val uid = UUID.nameUUIDFromBytes(key.toByteArray()).toString()
            FirebaseUser(uid, credential.email).also { it.linkWithCredential(credential) }
        }
        currentUser = user
        return Tasks.forResult(AuthResult(user, AdditionalUserInfo(credential.provider, null, isNew)))
    }

    companion object {
        private val shared by lazy { FirebaseAuth() }

        @JvmStatic
        fun getInstance(): FirebaseAuth = shared
    }
}

/** Makes the credential of an email and password account. */
object EmailAuthProvider {
    @JvmStatic
    fun getCredential(email: String, password: String): AuthCredential = AuthCredential("password", email)
}

/** A change of the user's profile: only the fields set on the builder change. */
class UserProfileChangeRequest private constructor(val displayName: String?) {
    class Builder {
        private var displayName: String? = null

        fun setDisplayName(displayName: String?): Builder = apply { this.displayName = displayName }

        fun build(): UserProfileChangeRequest = UserProfileChangeRequest(displayName)
    }
}
