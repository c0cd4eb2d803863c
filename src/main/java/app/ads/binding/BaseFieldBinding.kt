/*
 * Supplies the formatter, parser spec and field for one AnnotationBase field. Formatting wraps a
 * bound getterNotNull reference on the field's accessor (kind 0, whose invoke casts the value to
 * FieldValue) in a ZeroPaddedFormatter with zerosToAdd. Parsing is a spec with one operation
 * holding a single FractionParser keyed by that accessor and field name. Each getter builds new
 * objects on every access.
 */
package app.ads.binding

import formatter.FieldFormatter
import formatter.ZeroPaddedFormatter
import parser.FractionParser
import parser.ParserOperation
import parser.ParserSpec

abstract class BaseFieldBinding(
    val field: AnnotationBase,
    val zerosToAdd: List<*>) : SciListIterator
{
    override val createSource: FieldFormatter
        get() = ZeroPaddedFormatter(
            BoundReferenceFunction(
                1,
                this.field.accessor,
                GlobalStatsResponse::class.java,
                "getterNotNull",
                "getterNotNull(Ljava/lang/Object;)Ljava/lang/Object;",
                0,
                0),
            zerosToAdd)


    override val createRowSpec: ParserSpec
        get()
        {
            val operation = ParserOperation(listOf(FractionParser(1, 9, this.field.accessor, this.field.name)))

            return ParserSpec(listOf(operation), emptyList())
        }


    override val getField: AnnotationBase
        get() = this.field
}
