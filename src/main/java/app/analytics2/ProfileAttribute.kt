/*
 * Builds UserAttribute objects that reportProfileAttribute turns into AppMetrica profile fields: a
 * string under fbid or ecpm_user_group, a rent_quantity counter increment, or a true boolean under
 * premium or in_app.
 */
package app.analytics2


// The int argument selects which attribute key the instance reports.
class ProfileAttribute : UserAttribute {

    constructor(value: String, type: Int) : super(
        2, when (type) {
            7 -> "fbid"
            else -> "ecpm_user_group"
        }, StringValue(value)
    )

    constructor(rentalQuantity: Int) : super(
        2, "rent_quantity", IncrementNumValue(rentalQuantity)
    )

    constructor(type: Int, flag: Boolean) : super(
        2, when (type) {
            11 -> "premium"
            else -> "in_app"
        }, TrueBoolValue()
    )

    constructor(id: Int, key: Any?, value: Any?) : super(id, key, value)
}
