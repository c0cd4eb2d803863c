/*
 * Wraps a message ID string; as a plain class, two instances compare by identity.
 */
package app.messages2

class MessageIdentifier(val messageID: String)
