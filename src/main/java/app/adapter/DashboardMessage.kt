/*
 * Holds a title key and a text key for one dashboard message.
 */
package app.adapter

import localization.StringKeys

class DashboardMessage(
    val title: StringKeys,
    val text: StringKeys
)
