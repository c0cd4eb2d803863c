package appupdate

/** Lost: the update dialog's dismiss event (UpdateViewModel's dismissEvents). */
enum class AppComponents { Dismiss }
