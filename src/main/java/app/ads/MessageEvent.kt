/*
 * Ad effect that carries a single text message.
 */
package app.ads

class MessageEvent(val message: String) : AdsEffect
