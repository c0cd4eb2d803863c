/*
 * Collects one annotation's arguments, as the visit calls report them, into a map keyed by
 * argument name, and at visitEnd turns that map into an AnnotationDescriptor appended to the
 * caller's result list. Plain values pass through AuthRepository.createConstant, while enum
 * entries and class literals are wrapped directly. Nested annotations and arrays get their own
 * visitors, built on the same loader and handed this visitor. visitEnd must follow every argument
 * call, because it reads the map as it stands at that moment.
 */
package rewards

// RewardCoordinator's Kotlin metadata role (an annotation-argument visitor over the class loader), moved
// unchanged out of it: no app code builds it, the Kotlin reflection library serves it.


import auth.AuthRepository
import constants.ClassLiteralValue
import constants.ClassValue
import constants.ConstantValue
import constants.EnumValue
import constants.NormalClassValue
import descriptorimpl.AnnotationDescriptor
import descriptors.ClassDescriptor
import descriptors.SourceElement
import jvm.SpecialAnnotations
import names.ClassId
import names.Name
import nestedvisitors.NestedAnnotationVisitor
import visitors.AnnotationArgumentVisitor
import visitors.AnnotationArrayVisitor

class RewardCoordinatorLibraryRoles : AnnotationArgumentVisitor {
    /**
     * Every field is typed Any and is cast back to its real type where it is used; service and
     * repository both hold the loader.
     */
    val repository: Any
    val store: Any
    val service: Any
    val provider: Any
    val target: Any
    val output: Any
    val helper: Any

    internal constructor(
        loader: AuthRepository,
        descriptor: ClassDescriptor,
        annotationClassId: ClassId,
        result: MutableList<AnnotationDescriptor>,
        source: SourceElement
    ) {
        service = loader
        provider = descriptor
        target = annotationClassId
        output = result
        helper = source
        repository = loader
        // Arguments are keyed by nullable Name, so an unnamed argument is stored under the null
        // key.
        store = HashMap<Name?, ConstantValue>()
    }

    override fun visitEnd() {
        val loader = service as AuthRepository
        val annotationClassId = target as ClassId
        @Suppress("UNCHECKED_CAST")
        val arguments = store as HashMap<Name?, ConstantValue>
        var skip = false
        // For the wrapper annotation, the class named by its value argument decides the skip, but
        // only when that argument is a ClassValue holding a NormalClassValue.
        if (annotationClassId == SpecialAnnotations.wrapperAnnotation) {
            val value = arguments[Name.identifier("value")] as? ClassValue
            if (value != null) {
                val normalClass = value.value as? NormalClassValue
                if (normalClass != null) {
                    skip = loader.shouldSkip(normalClass.literal.classId)
                }
            }
        }
        // A skipped annotation returns here and adds nothing to the output list; the collected
        // arguments are dropped.
        if (skip || loader.shouldSkip(annotationClassId)) {
            return
        }
        @Suppress("UNCHECKED_CAST")
        (output as MutableList<AnnotationDescriptor>).add(
            AnnotationDescriptor((provider as ClassDescriptor).defaultType(), arguments, helper as SourceElement)
        )
    }

    override fun visitAnnotation(classId: ClassId, name: Name?): AnnotationArgumentVisitor {
        val list = ArrayList<AnnotationDescriptor>()
        val loader = repository as AuthRepository
        val source = SourceElement.NO_SOURCE
        // The double-bang throws a NullPointerException if the loader returns no visitor for this
        // class id.
        val visitor = loader.loadAnnotation(classId, source, list)!!
        return NestedAnnotationVisitor(visitor, this, name, list)
    }

    override fun visitEnum(name: Name?, enumClassId: ClassId, enumEntryName: Name) {
        putArgument(name, EnumValue(enumClassId, enumEntryName))
    }

    override fun visitClassLiteral(name: Name?, value: ClassLiteralValue) {
        putArgument(name, ClassValue(value))
    }

    override fun visitArray(name: Name?): AnnotationArrayVisitor {
        return androidx.compose.foundation.lazy.layout.AppDataCoordinator(repository as AuthRepository, name, this)
    }

    /**
     * A second argument with the same name replaces the first one in the map.
     */
    fun putArgument(name: Name?, value: ConstantValue) {
        @Suppress("UNCHECKED_CAST")
        (store as HashMap<Name?, ConstantValue>)[name] = value
    }

    override fun visit(name: Name?, value: Any?) {
        putArgument(name, AuthRepository.createConstant(repository as AuthRepository, name, value))
    }}
