/*
 * Home event asking the UI to open the given link.
 */
package app.home

class OpenLinkEvent(val link: String) : HomeEvent()
