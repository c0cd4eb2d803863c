/*
 * AnalyticsEvent named "share" for a network with 17, or with arbitrary fields.
 */
package app.analytics2

class ShareEvent : AnalyticsEvent {
    constructor(network: String) : super("share", network, 17)
    constructor(name: String, value: String, kind: Int) : super(name, value, kind)
}
