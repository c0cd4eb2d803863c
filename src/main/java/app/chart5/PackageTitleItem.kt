/*
 * Plain list entry carrying a package name and its display title.
 */
package app.chart5

class PackageTitleItem(val packageName: String, val title: String) : ListItem()
