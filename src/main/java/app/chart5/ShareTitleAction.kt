/*
 * Wraps a share title as a ListItem for showMessage.
 */
package app.chart5

class ShareTitleAction(val title: String) : ListItem()
