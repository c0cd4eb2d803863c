/*
 * State holding a section plus an optional article id.
 */
package app.navigation

import app.selvovo.com.presentation.models.SectionUI

class NavToSection(
    val section: SectionUI,
    val articleId: Long?
) : StateBase()
