/*
 * Exposes a GlobalStatsResponse accessor as an AnnotationBase field, named after the accessor's
 * property, with no modifier.
 */
package app.ads.binding

import fields.FieldModifier
import values.FieldValue

class AccessorProperty(
    override val accessor: GlobalStatsResponse,
    override val defaultValue: FieldValue? = null) : AnnotationBase()
{
    override val name: String = accessor.property.name

    override val modifier: FieldModifier?
        get() = null
}
