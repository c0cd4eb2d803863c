/*
 * Home event asking to open a tab with a deal category.
 */
package app.tournament.jobs

import app.selvovo.com.domain.models.DealCategory

class TabCategoryEvent(val tab: String, val category: DealCategory) : HomeEvent()
