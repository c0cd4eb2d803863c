/*
 * Identifiable holding a required user id and an optional display name.
 */
package app.investing

class UserIdentity(val userId: String, val displayName: String?) : Identifiable
