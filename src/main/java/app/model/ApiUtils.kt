/*
 * Collects static helpers: approximating Kotlin types that contain captured type constructors by a
 * lower and upper bound, reading a charset from header entries, choosing an EdgeEffect call by SDK
 * level, lazily building gRPC method descriptors for a Statistics service, and packing billing
 * request parameters into a Bundle. approximateCapturedTypes recurses through flexible bounds and
 * type arguments, then hands per-parameter bound pairs to substituteArguments, which turns each
 * pair into a projection. The two descriptor getters share one class-level lock and cache their
 * results in volatile fields. Subclasses supply onEvent and may override isSupported.
 */
package app.model

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.widget.EdgeEffect
import androidx.core.widget.d_2
import androidx.core.widget.c_2
import com.google.android.gms.internal.play_billing.zzc
import com.google.android.gms.internal.play_billing.zzes
import com.google.android.gms.internal.play_billing.zzim
import et.TypeChecks
import ev.ParameterSubstitution
import ev.TypePair
import lu.CapturedTypeConstructor
import mi.ProjectionContext
import or.Headers
import ou.DescriptorUtils
import tq.MethodDescriptor
import tq.MethodType
import io.grpc.protobuf.lite.ProtoLiteUtils
import ys.BuiltInsLookup
import yu.KotlinType
import yu.KotlinTypeFactory
import yu.SimpleTypeFactory
import yu.TypeConstructor
import yu.TypeProjection
import yu.TypeProjectionImpl
import yu.TypeUtils
import yu.Variance
import yu.VarianceChecker
import app.types.refiner.TypeRefinerHolder
import java.nio.charset.Charset

/**
 * Shared utility functions: captured type approximation, header charset lookup, edge effect
 * compatibility, Statistics service method descriptors and billing request parameters.
 */
abstract class ApiUtils {

    /**
     * Returns true for every context unless a subclass overrides it.
     */
    open fun isSupported(sc: ProjectionContext): Boolean = true

    abstract fun onEvent(event: String)

    companion object {
        // All five defaults below are zero.
        const val DEFAULT_MODE = 0
        const val DEFAULT_STATE = 0
        const val DEFAULT_FLAGS = 0
        const val DEFAULT_INDEX = 0
        const val DEFAULT_OFFSET = 0

        /**
         * Replaces the arguments of [type] with projections built from the given bounds.
         */
        @JvmStatic
        fun substituteArguments(type: KotlinType, substitution: ArrayList<ParameterSubstitution>): KotlinType {
            // Each argument of type needs exactly one bound pair, in parameter order, because the
            // projection list replaces the arguments position by position; this check only runs
            // when JVM assertions are enabled.
            assert(type.arguments.size == substitution.size)
            val projections = ArrayList<TypeProjection>(substitution.size)
            for (substObject in substitution) {
                val projection: TypeProjection
                val upperBound: KotlinType = substObject.upper
                val lowerBound: KotlinType = substObject.lower
                val typeParameter = substObject.typeParameter
                TypeRefinerHolder.instance.refines(lowerBound, upperBound)
                // When the bounds are equal there is nothing to approximate, and for an in
                // parameter only the lower bound matters, so both cases keep the lower bound with
                // the single-argument constructor.
                if (lowerBound == upperBound || typeParameter.variance == Variance.IN_VARIANCE)
                    projection = TypeProjectionImpl(lowerBound)
                else {
                    when {
                        // This else branch is reached only when the parameter is not in. A
                        // Nothing lower bound, nullable or not, carries no information, so the upper bound
                        // is projected as out. On a parameter already declared out, it is
                        // projected as invariant so the variance is not repeated.
                        TypeChecks.isNullableNothing(TypeUtils.makeNullableIfNeeded(lowerBound, true)) && typeParameter.variance != Variance.IN_VARIANCE ->
                            projection = TypeProjectionImpl(
                                upperBound,
                                if (Variance.OUT_VARIANCE != typeParameter.variance) Variance.OUT_VARIANCE else Variance.INVARIANT
                            )
                        // Example: lower String and upper String? on an invariant parameter are
                        // not equal, the lower bound made nullable is String? rather than
                        // Nothing?, and the upper bound is marked nullable, so the result is in
                        // String.
                        TypeChecks.isNullableType(upperBound) && upperBound.isMarkedNullable ->
                            projection = TypeProjectionImpl(
                                lowerBound,
                                if (typeParameter.variance != Variance.IN_VARIANCE) Variance.IN_VARIANCE else Variance.INVARIANT
                            )
                        else ->
                            projection = TypeProjectionImpl(
                                upperBound,
                                if (Variance.OUT_VARIANCE != typeParameter.variance) Variance.OUT_VARIANCE else Variance.INVARIANT
                            )
                    }
                }

                projections.add(projection)
            }

            // Returns type with its arguments replaced by the built projections, in the same
            // order.
            return KotlinTypeFactory.replace(type, projections)
        }

        /**
         * Returns [type] as itself if it doesn't contain captured types, or an approximation of it otherwise.
         *
         * @return pair of types `(lower, upper)` such that `lower <: type <: upper`.
         */
        @JvmStatic
        fun approximateCapturedTypes(type: KotlinType): TypePair {
            // A flexible type is approximated bound by bound. The lower end of the result is
            // rebuilt as a flexible type from the lower ends of both approximations, and the upper
            // end from their upper ends; each end keeps the origin of type.
            if (KotlinTypeFactory.isFlexible(type)) {
                val lower = approximateCapturedTypes(KotlinTypeFactory.lowerBound(type))
                val upper = approximateCapturedTypes(KotlinTypeFactory.upperBound(type))
                val isSubtypeOfForFlexible =
                    SimpleTypeFactory.flexible(
                        KotlinTypeFactory.lowerBound(lower.lower), KotlinTypeFactory.upperBound(upper.lower)
                    )
                val newLower = KotlinTypeFactory.withOriginOf(isSubtypeOfForFlexible, type)
                val isSubtypeOf =
                    SimpleTypeFactory.flexible(
                        KotlinTypeFactory.lowerBound(lower.upper), KotlinTypeFactory.upperBound(upper.upper)
                    )
                val newUpper = KotlinTypeFactory.withOriginOf(isSubtypeOf, type)
                return TypePair(newLower, newUpper)
            }

            val typeConstructor: TypeConstructor = type.constructor
            // A captured type stands for its projection. The projected type, made nullable when
            // the captured type is marked nullable, becomes one end of the pair, and a built-in
            // type becomes the other end.
            if (typeConstructor is CapturedTypeConstructor) {
                val projection = typeConstructor.projection
                val typeProjection: KotlinType = projection.type
                val approximatedType = TypeUtils.makeNullableIfNeeded(typeProjection, type.isMarkedNullable)
                // projection kinds are matched by ordinal; only 1 and 2 can be captured
                when (projection.projectionKind.ordinal) {
                    // Ordinal 1 keeps the projected type as the lower bound and widens the upper
                    // bound to nullable Any, so a capture over String gives (String, Any?).
                    1 -> return TypePair(approximatedType, BuiltInsLookup.getBuiltIns(type).nullableAnyType)
                    // Ordinal 2 puts the projected type above and Nothing below, each made
                    // nullable when the capture is, so a nullable capture over Int gives
                    // (Nothing?, Int?).
                    2 -> return TypePair(
                        TypeUtils.makeNullableIfNeeded(BuiltInsLookup.getBuiltIns(type).nothingType, type.isMarkedNullable),
                        approximatedType
                    )
                    else -> throw AssertionError("Only nontrivial projections should have been captured, not: $projection")
                }
            }

            // Only a type whose argument count equals its constructor's parameter count is taken
            // apart. Any other type, including one with no arguments, falls through to the pair
            // (type, type) at the end.
            if (type.arguments.isNotEmpty() && type.arguments.size == typeConstructor.parameters.size) {
                val substitution = ArrayList<ParameterSubstitution>()
                val substitutionUpper = ArrayList<ParameterSubstitution>()
                val parametersAndArguments = type.arguments.zip(typeConstructor.parameters)
                for (pair in parametersAndArguments) {
                    val property_i = pair.first
                    val parameter = pair.second
                    // Here pair.first is the argument and pair.second the parameter. A star
                    // projection counts as OUT_VARIANCE; otherwise the parameter's declared
                    // variance is combined with the argument's projection kind, and the ordinal of
                    // the result picks the bound pair below.
                    val prop = if (property_i.isStarProjection) Variance.OUT_VARIANCE else VarianceChecker.combine(parameter.variance, property_i.projectionKind)
                    // variances are matched by ordinal
                    val substitution_i = when (prop.ordinal) {
                        // Ordinal 0 pins both bounds to the argument type. Ordinal 1 bounds it
                        // above by nullable Any, and ordinal 2 bounds it below by Nothing,
                        // mirroring the captured-type cases.
                        0 ->
                            ParameterSubstitution(
                                parameter,
                                property_i.type,
                                property_i.type
                            )
                        1 ->
                            ParameterSubstitution(
                                parameter,
                                property_i.type,
                                DescriptorUtils.getBuiltIns(parameter).nullableAnyType
                            )
                        2 ->
                            ParameterSubstitution(
                                parameter,
                                DescriptorUtils.getBuiltIns(parameter).nothingType,
                                property_i.type
                            )
                        else -> throw NoWhenBranchMatchedException()
                    }

                    // Star-projected bounds go into both lists unchanged. Other bounds are
                    // approximated first, because the argument itself may contain captured types.
                    if (property_i.isStarProjection) {
                        substitution.add(substitution_i)
                        substitutionUpper.add(substitution_i)
                    } else {
                        val lowerApproximation = approximateCapturedTypes(substitution_i.lower)
                        val upperApproximation = approximateCapturedTypes(substitution_i.upper)
                        // The lower list takes the narrowest range, from the upper end of the
                        // lower bound's approximation to the lower end of the upper bound's. The
                        // upper list takes the widest range, from the lowest end to the highest.
                        val lowerSubstitutedType = lowerApproximation.upper
                        val upperSubstitutedType = upperApproximation.upper
                        substitution.add(
                            ParameterSubstitution(
                                substitution_i.typeParameter,
                                lowerSubstitutedType,
                                upperApproximation.lower
                            )
                        )
                        substitutionUpper.add(
                            ParameterSubstitution(
                            substitution_i.typeParameter,
                            lowerApproximation.lower,
                                upperSubstitutedType
                        )
                        )
                    }
                }

                // Narrowing can leave a pair whose lower end does not refine its upper end. If
                // refines reports false for any pair, the lower approximation becomes Nothing
                // instead of a substituted type.
                val lowerType = if (substitution.any {!TypeRefinerHolder.instance.refines(it.lower, it.upper)})
                                    BuiltInsLookup.getBuiltIns(type).nothingType
                                else
                                    substituteArguments(type, substitution)

                // The upper approximation always uses the widened list.
                return TypePair(lowerType, substituteArguments(type, substitutionUpper))
            }
            return TypePair(type, type)
        }

        /**
         * @return the character set named by the `charset` parameter of the input headers, or null
         * if there is none or it is not supported.
         */
        @JvmStatic
        fun parseCharset(headers: Headers): Charset? {
            // Only the first entry named charset, in any letter case, is used, so a later
            // duplicate is ignored, and no match returns null before any lookup. For example, an
            // entry named CharSet with value utf-8 yields UTF-8.
            val charsetFound = headers.entries.firstOrNull { entry -> entry.name.equals("charset", ignoreCase = true) }?.value ?: return null
            // Charset.forName throws IllegalArgumentException subclasses for both an illegal name
            // and an unsupported one, so either case maps to null here.
            return try {
                Charset.forName(charsetFound)
            } catch (e: IllegalArgumentException) {
                null
            }
        }

        // On Android S and later the pull goes to d_2.c and its result is returned. Earlier
        // versions call c_2.a and return completeDelta unchanged.
        @JvmStatic
        fun onEdgePull(edgeEffect: EdgeEffect, completeDelta: Float, pixels: Float): Float {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                d_2.c(edgeEffect, completeDelta, pixels)
            } else {
                c_2.a(edgeEffect, completeDelta, pixels)
                completeDelta
            }
        }

        // Below Android S this returns 0; from S on the value comes from d_2.b.
        @JvmStatic
        fun getEdgeDistance(edgeEffect: EdgeEffect): Float {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                d_2.b(edgeEffect)
            } else {
                0f
            }
        }

        // Holds the built descriptor once getTournamentMethod has run. It is volatile so that a
        // thread reading it as non-null outside the lock also sees the fully built object.
        @Volatile
        @JvmField
        var tournamentMethod: MethodDescriptor<ErrorUtil, EmptyProto>? = null

        @JvmStatic
        fun getTournamentMethod(): MethodDescriptor<ErrorUtil, EmptyProto> {
            // Double-checked locking: the volatile field is read once into a local. Only when that
            // is null does the thread take the class lock, read again and build, so concurrent
            // first calls build at most one descriptor.
            var getMethod = tournamentMethod
            if (getMethod == null) {
                synchronized(
                    ApiUtils::class.java
                ) {
                    getMethod = tournamentMethod
                    if (getMethod == null) {
                        // The descriptor is unary and idempotent, named Tournament under the
                        // Statistics service, and marshals ErrorUtil requests and EmptyProto
                        // responses as lite protobufs.
                        val builder = MethodDescriptor.newBuilder<ErrorUtil, EmptyProto>()
                        builder.type = MethodType.UNARY
                        builder.fullMethodName = MethodDescriptor.generateFullMethodName(
                            "tr_ligature.protocol.ligature.Statistics",
                            "Tournament"
                        )
                        builder.idempotent = true
                        builder.requestMarshaller = ProtoLiteUtils.marshaller(
                            ErrorUtil.getEmptyInstance()
                        )
                        builder.responseMarshaller = ProtoLiteUtils.marshaller(
                            EmptyProto.getEmptyInstance()
                        )
                        getMethod = builder.build()
                        tournamentMethod = getMethod
                    }
                }
            }
            // getMethod is non-null here, because it came from the first read, the second read or
            // the build.
            return getMethod!!
        }

        @Volatile
        @JvmField
        var userTournamentMethod: MethodDescriptor<OrderQuery, EmptyProto>? = null

        @JvmStatic
        fun getUserTournamentMethod(): MethodDescriptor<OrderQuery, EmptyProto> {
            // Uses the same double-checked pattern and the same class lock as getTournamentMethod,
            // so the two getters never build at the same time.
            var getMethod = userTournamentMethod
            if (getMethod == null) {
                synchronized(
                    ApiUtils::class.java
                ) {
                    getMethod = userTournamentMethod
                    if (getMethod == null) {
                        // Only the method name UserTournament and the OrderQuery request type,
                        // taken from its default instance, differ from the Tournament descriptor.
                        val builder = MethodDescriptor.newBuilder<OrderQuery, EmptyProto>()
                        builder.type = MethodType.UNARY
                        builder.fullMethodName = MethodDescriptor.generateFullMethodName(
                            "tr_ligature.protocol.ligature.Statistics",
                            "UserTournament"
                        )
                        builder.idempotent = true
                        builder.requestMarshaller = ProtoLiteUtils.marshaller(
                            OrderQuery.getDefaultInstance()
                        )
                        builder.responseMarshaller = ProtoLiteUtils.marshaller(
                            EmptyProto.getEmptyInstance()
                        )
                        getMethod = builder.build()
                        userTournamentMethod = getMethod
                    }
                }
            }
            return getMethod!!
        }

        @Volatile
        @JvmField
        var unaryMethodA: MethodDescriptor<*, *>? = null

        @Volatile
        @JvmField
        var unaryMethodB: MethodDescriptor<*, *>? = null

        @Volatile
        @JvmField
        var unaryMethodC: MethodDescriptor<*, *>? = null

        @Volatile
        @JvmField
        var unaryMethodD: MethodDescriptor<*, *>? = null

        @Volatile
        @JvmField
        var unaryMethodE: MethodDescriptor<*, *>? = null

        @Volatile
        @JvmField
        var unaryMethodF: MethodDescriptor<*, *>? = null

        // Serialises both arguments with zzQ and stores the bytes under REQUEST_METADATA and
        // REQUEST_PARAMS. These keys are fixed strings, so any reader of the bundle must use the
        // same ones.
        @JvmStatic
        fun buildRequestBundle(params: zzes, data: zzim): Bundle {
            val bundle = Bundle()
            bundle.putByteArray("REQUEST_METADATA", params.zzQ())
            bundle.putByteArray("REQUEST_PARAMS", data.zzQ())
            return bundle
        }

        @JvmStatic
        fun buildApiParams(context: Context, packageVersionName: String): zzes {
            // The version name and the number below are fixed values, written into every result
            // regardless of context.
            val delegateVersionName = "9.1.0"

            val delegateApiVersion = 24

            val zzebuilder = zzes.zza()
            zzebuilder.zzd(delegateVersionName)
            zzebuilder.zze(delegateApiVersion)
            // The package name comes from the context and the version name from the caller.
            zzebuilder.zzb(context.packageName)
            zzebuilder.zzc(packageVersionName)

            try {
                // getPackageInfo is called with flags 0 for the app's own package, and its
                // versionCode is stored as a decimal string.
                zzebuilder.zza(
                    context.packageManager
                        .getPackageInfo(context.packageName, 0)
                        .versionCode
                        .toString()
                )
            } catch (e: PackageManager.NameNotFoundException) {
                // If the package is not found, zzc.zzn is passed a tag and a message, the version
                // code stays unset, and the result is still built.
                zzc.zzn(
                    "DelegationApiParamsBuilder",
                    "No version code is found!"
                )
            }
            // zzi builds the result, which is cast back to zzes.
            return zzebuilder.zzi() as zzes
        }
    }
}
