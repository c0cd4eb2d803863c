/*
 * Community event carrying the link to open, sent when a social network item is tapped.
 */
package app.social

class OpenLinkState(val link: String) : CommunityEvent
