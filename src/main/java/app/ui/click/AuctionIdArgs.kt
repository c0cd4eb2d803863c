/*
 * Argument holder carrying an auction id as a string.
 */
package app.ui.click

class AuctionIdArgs(val id: String): BaseArgs()
