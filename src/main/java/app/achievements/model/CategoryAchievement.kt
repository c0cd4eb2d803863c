/*
 * Groups achievements under one category name; withAchievements returns a new instance with the
 * list replaced.
 */
package app.achievements.model

data class CategoryAchievement(
            val category: String,
            val achievements: List<ActualAchievement>
        ) {
             fun withAchievements(ac: ArrayList<ActualAchievement>) = CategoryAchievement(category, ac)
        }
