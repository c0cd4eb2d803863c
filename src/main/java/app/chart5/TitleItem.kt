/*
 * Plain list entry carrying only a display title.
 */
package app.chart5

class TitleItem(val title: String) : ListItem()
