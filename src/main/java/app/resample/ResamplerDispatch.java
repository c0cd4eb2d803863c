/*
 * Routes one resampling request to a static routine of NativePointResamplerFactory, chosen by two
 * keys: the list-type pairing fixed in mode at construction, and the RangeMode passed with each
 * call. Each branch casts the x and y lists to its pairing and narrows the two limit fields to
 * int. If the inherited isResamplingRequired check reports no reduction is needed, the branch
 * calls its ordinal-0 routine and stops. Otherwise an Auto range is resolved from the sorted, gap
 * and missing-pixel flags, and the resolved ordinal picks one of six routines; any other ordinal
 * escapes as a checked Exception through sneakyThrow. Every routine receives the caller's resized
 * series as its first argument, and resample itself returns nothing.
 */
package app.resample;

import com.ixvevio.data.model.ISciList;
import com.ixvevio.data.model.ISciListByte;
import com.ixvevio.data.model.ISciListDate;
import com.ixvevio.data.model.ISciListDouble;
import com.ixvevio.data.model.ISciListFloat;
import com.ixvevio.data.model.ISciListInteger;
import com.ixvevio.data.model.ISciListLong;
import com.ixvevio.data.model.ISciListShort;
import com.ixvevio.data.model.Point2DSeries;
import com.ixvevio.data.model.f_2;
import com.ixvevio.data.numerics.pointresamplers.NativePointResamplerFactory;
import range.RangeMode;

/**
 * Holds no state besides mode, so every call on one instance takes the same outer branch. Only the
 * per-call range and flags change which routine in that branch runs.
 */
public final class ResamplerDispatch extends ResampleBase {

    /**
     * Selects the x/y list pairing. Values 0 to 17 have their own branches, and every other value,
     * negative ones included, falls to the Short/Short default. The value is never checked, so a
     * wrong one only shows up as a ClassCastException when resample casts the lists.
     */
    public final int mode;

    /**
     * Accepts any int as is; the pairing it implies must match the concrete list types that every
     * later resample call passes.
     */
    public ResamplerDispatch(int mode) {
        this.mode = mode;
    }

    /**
     * Preconditions: xValues and yValues must be the concrete list types the mode's branch casts
     * to, and limits must be non-null because its b and c fields are read at once. When range is
     * Auto it is reassigned, but only the local parameter changes, so the caller's value stays
     * Auto. The method either returns after exactly one routine call or throws.
     */
    @Override
    public final void resample(
            Point2DSeries resized,
            ISciList xValues,
            ISciList yValues,
            RangeMode range,
            f_2 limits,
            boolean sorted,
            boolean hasGaps,
            boolean missingPixels,
            int size,
            double xMin,
            double xMax) {
        // Each mode selects the x/y list types; the inner switch dispatches on the resampling mode's declaration order.
        switch (mode) {
            // Integer x with Double y. In this branch the y list is passed before the x list in
            // every routine call, unlike mode 2, so keep each branch's argument order exactly as
            // written when editing.
            case 0: {
                // The casts run before any other check, so a mismatched list type fails with
                // ClassCastException even on the no-resampling path.
                final ISciListInteger x = (ISciListInteger) xValues;
                final ISciListDouble y = (ISciListDouble) yValues;
                // limits.b and limits.c are cast to int and become the left and right bounds for
                // every routine in this branch. If those fields are floating point, the cast
                // truncates toward zero: 4.7 becomes 4 and -0.5 becomes 0.
                final int left = (int) limits.b;
                final int right = (int) limits.c;

                // When no reduction is needed, the branch uses the ordinal-0 routine, which takes
                // no size argument, and returns before Auto is resolved. On this path the value of
                // range has no effect on which routine runs.
                if (!isResamplingRequired(range, limits, size)) {
                    NativePointResamplerFactory.f0(resized, y.r(), x.r(), left, right, sorted);
                    return;
                }
                // Precedence groups this as (missingPixels || sorted) ? MinMax : (hasGaps ?
                // MinMaxWithUnevenSpacing : None). With sorted=false, missingPixels=false and
                // hasGaps=true the result is MinMaxWithUnevenSpacing. Setting sorted=true gives
                // MinMax even with gaps, because that test comes first. All three false gives
                // None.
                if (range == RangeMode.Auto) {
                    range = missingPixels || sorted ? RangeMode.MinMax : hasGaps ? RangeMode.MinMaxWithUnevenSpacing : RangeMode.None;
                }
                // The resolved constant is matched by ordinal, not by name, so reordering or
                // inserting RangeMode constants silently changes which routine each one reaches.
                // Ordinals 5 and 6, and any above 7, fall to default.
                switch (range.ordinal()) {
                    // Ordinal 0 is the same routine the no-resampling path calls, taking bounds
                    // and sorted but no size.
                    case 0:
                        NativePointResamplerFactory.f0(resized, y.r(), x.r(), left, right, sorted);
                        break;
                    // Ordinals 1 through 4 share one argument shape: both lists, both bounds, then
                    // size and sorted.
                    case 1:
                        NativePointResamplerFactory.g0(resized, y.r(), x.r(), left, right, size, sorted);
                        break;
                    case 2:
                        NativePointResamplerFactory.k0(resized, y.r(), x.r(), left, right, size, sorted);
                        break;
                    case 3:
                        NativePointResamplerFactory.i0(resized, y.r(), x.r(), left, right, size, sorted);
                        break;
                    case 4:
                        NativePointResamplerFactory.j0(resized, y.r(), x.r(), left, right, size, sorted);
                        break;
                    // Only ordinal 7 also receives xMin and xMax, inserted between the bounds and
                    // size.
                    case 7:
                        NativePointResamplerFactory.h0(resized, y.r(), x.r(), left, right, xMin, xMax, size, sorted);
                        break;
                    default:
                        // An unmatched ordinal raises a plain checked Exception naming the
                        // constant. sneakyThrow lets it leave resample without a throws clause and
                        // without wrapping, so a caller's catch of RuntimeException will not catch
                        // it.
                        throw sneakyThrow(new Exception("Resampling Mode " + range + " has not been handled"));
                }
                // Without this return the outer switch would fall through into case 1 and cast the
                // same lists to other types.
                return;
            }
            // Integer x with Float y; like mode 0, this branch passes the y list first.
            case 1: {
                final ISciListInteger x = (ISciListInteger) xValues;
                final ISciListFloat y = (ISciListFloat) yValues;
                final int left = (int) limits.b;
                final int right = (int) limits.c;

                // Same shortcut as every branch: the ordinal-0 routine handles the no-reduction
                // case, so the routine in that case and in the shortcut must stay the same.
                if (!isResamplingRequired(range, limits, size)) {
                    NativePointResamplerFactory.l0(resized, y.r(), x.r(), left, right, sorted);
                    return;
                }
                if (range == RangeMode.Auto) {
                    // Missing pixels alone is enough for MinMax. For example, missingPixels=true
                    // with sorted=false and hasGaps=true resolves to MinMax, and the gap flag is
                    // never consulted.
                    range = missingPixels || sorted ? RangeMode.MinMax : hasGaps ? RangeMode.MinMaxWithUnevenSpacing : RangeMode.None;
                }
                // After resolution range cannot still be Auto, because the ternary yields only
                // MinMax, MinMaxWithUnevenSpacing or None.
                switch (range.ordinal()) {
                    case 0:
                        NativePointResamplerFactory.l0(resized, y.r(), x.r(), left, right, sorted);
                        break;
                    case 1:
                        NativePointResamplerFactory.m0(resized, y.r(), x.r(), left, right, size, sorted);
                        break;
                    case 2:
                        NativePointResamplerFactory.q0(resized, y.r(), x.r(), left, right, size, sorted);
                        break;
                    case 3:
                        NativePointResamplerFactory.o0(resized, y.r(), x.r(), left, right, size, sorted);
                        break;
                    case 4:
                        NativePointResamplerFactory.p0(resized, y.r(), x.r(), left, right, size, sorted);
                        break;
                    // The xMin and xMax passed here come straight from the caller; nothing in this
                    // method checks their order or relates them to the int bounds.
                    case 7:
                        NativePointResamplerFactory.n0(resized, y.r(), x.r(), left, right, xMin, xMax, size, sorted);
                        break;
                    default:
                        // Reached only by an explicitly passed non-Auto constant whose ordinal is
                        // not listed above, or by an Auto resolution whose ordinal is unlisted.
                        throw sneakyThrow(new Exception("Resampling Mode " + range + " has not been handled"));
                }
                return;
            }
            // Integer x with Integer y. From here through mode 4 the x list is passed first, the
            // reverse of modes 0 and 1.
            case 2: {
                final ISciListInteger x = (ISciListInteger) xValues;
                final ISciListInteger y = (ISciListInteger) yValues;
                // The int bounds are computed even when the no-resampling path ends the call,
                // since that path also needs them.
                final int left = (int) limits.b;
                final int right = (int) limits.c;

                if (!isResamplingRequired(range, limits, size)) {
                    NativePointResamplerFactory.x0(resized, x.r(), y.r(), left, right, sorted);
                    return;
                }
                // The Auto resolution is copied verbatim into every branch, so a change to the
                // rule must be made in all nineteen places.
                if (range == RangeMode.Auto) {
                    range = missingPixels || sorted ? RangeMode.MinMax : hasGaps ? RangeMode.MinMaxWithUnevenSpacing : RangeMode.None;
                }
                switch (range.ordinal()) {
                    case 0:
                        NativePointResamplerFactory.x0(resized, x.r(), y.r(), left, right, sorted);
                        break;
                    case 1:
                        NativePointResamplerFactory.y0(resized, x.r(), y.r(), left, right, size, sorted);
                        break;
                    case 2:
                        NativePointResamplerFactory.C0(resized, x.r(), y.r(), left, right, size, sorted);
                        break;
                    case 3:
                        NativePointResamplerFactory.A0(resized, x.r(), y.r(), left, right, size, sorted);
                        break;
                    case 4:
                        NativePointResamplerFactory.B0(resized, x.r(), y.r(), left, right, size, sorted);
                        break;
                    case 7:
                        NativePointResamplerFactory.z0(resized, x.r(), y.r(), left, right, xMin, xMax, size, sorted);
                        break;
                    default:
                        // The message uses the constant's toString, which for an enum without an
                        // override is its declared name.
                        throw sneakyThrow(new Exception("Resampling Mode " + range + " has not been handled"));
                }
                return;
            }
            // Integer x with Long y, x first. The y list is read through q() rather than r(), as
            // with every Long, Short, Byte and Date list in this method.
            case 3: {
                final ISciListInteger x = (ISciListInteger) xValues;
                final ISciListLong y = (ISciListLong) yValues;
                final int left = (int) limits.b;
                final int right = (int) limits.c;

                if (!isResamplingRequired(range, limits, size)) {
                    // As in mode 2, the x list precedes the y list in this call and in all six
                    // routine calls below.
                    NativePointResamplerFactory.r0(resized, x.r(), y.q(), left, right, sorted);
                    return;
                }
                if (range == RangeMode.Auto) {
                    range = missingPixels || sorted ? RangeMode.MinMax : hasGaps ? RangeMode.MinMaxWithUnevenSpacing : RangeMode.None;
                }
                switch (range.ordinal()) {
                    case 0:
                        NativePointResamplerFactory.r0(resized, x.r(), y.q(), left, right, sorted);
                        break;
                    case 1:
                        NativePointResamplerFactory.s0(resized, x.r(), y.q(), left, right, size, sorted);
                        break;
                    case 2:
                        NativePointResamplerFactory.w0(resized, x.r(), y.q(), left, right, size, sorted);
                        break;
                    case 3:
                        NativePointResamplerFactory.u0(resized, x.r(), y.q(), left, right, size, sorted);
                        break;
                    case 4:
                        NativePointResamplerFactory.v0(resized, x.r(), y.q(), left, right, size, sorted);
                        break;
                    case 7:
                        NativePointResamplerFactory.t0(resized, x.r(), y.q(), left, right, xMin, xMax, size, sorted);
                        break;
                    default:
                        throw sneakyThrow(new Exception("Resampling Mode " + range + " has not been handled"));
                }
                return;
            }
            // Integer x with Short y, x first; this is the last pairing with an Integer x list.
            case 4: {
                final ISciListInteger x = (ISciListInteger) xValues;
                final ISciListShort y = (ISciListShort) yValues;
                final int left = (int) limits.b;
                final int right = (int) limits.c;

                // Even the shortcut call reads the Short y list through q(), matching the calls in
                // the inner switch.
                if (!isResamplingRequired(range, limits, size)) {
                    NativePointResamplerFactory.D0(resized, x.r(), y.q(), left, right, sorted);
                    return;
                }
                if (range == RangeMode.Auto) {
                    range = missingPixels || sorted ? RangeMode.MinMax : hasGaps ? RangeMode.MinMaxWithUnevenSpacing : RangeMode.None;
                }
                switch (range.ordinal()) {
                    case 0:
                        NativePointResamplerFactory.D0(resized, x.r(), y.q(), left, right, sorted);
                        break;
                    case 1:
                        NativePointResamplerFactory.E0(resized, x.r(), y.q(), left, right, size, sorted);
                        break;
                    case 2:
                        NativePointResamplerFactory.I0(resized, x.r(), y.q(), left, right, size, sorted);
                        break;
                    case 3:
                        NativePointResamplerFactory.G0(resized, x.r(), y.q(), left, right, size, sorted);
                        break;
                    case 4:
                        NativePointResamplerFactory.H0(resized, x.r(), y.q(), left, right, size, sorted);
                        break;
                    case 7:
                        NativePointResamplerFactory.F0(resized, x.r(), y.q(), left, right, xMin, xMax, size, sorted);
                        break;
                    default:
                        throw sneakyThrow(new Exception("Resampling Mode " + range + " has not been handled"));
                }
                return;
            }
            // Long x with Byte y. From this branch on, the x list is read through q(), and here
            // the y list is passed first.
            case 5: {
                final ISciListLong x = (ISciListLong) xValues;
                final ISciListByte y = (ISciListByte) yValues;
                final int left = (int) limits.b;
                final int right = (int) limits.c;

                if (!isResamplingRequired(range, limits, size)) {
                    // Both lists are read through q() in this branch, with y before x in every
                    // call.
                    NativePointResamplerFactory.Z(resized, y.q(), x.q(), left, right, sorted);
                    return;
                }
                if (range == RangeMode.Auto) {
                    range = missingPixels || sorted ? RangeMode.MinMax : hasGaps ? RangeMode.MinMaxWithUnevenSpacing : RangeMode.None;
                }
                switch (range.ordinal()) {
                    case 0:
                        NativePointResamplerFactory.Z(resized, y.q(), x.q(), left, right, sorted);
                        break;
                    case 1:
                        NativePointResamplerFactory.a0(resized, y.q(), x.q(), left, right, size, sorted);
                        break;
                    case 2:
                        NativePointResamplerFactory.e0(resized, y.q(), x.q(), left, right, size, sorted);
                        break;
                    case 3:
                        NativePointResamplerFactory.c0(resized, y.q(), x.q(), left, right, size, sorted);
                        break;
                    case 4:
                        NativePointResamplerFactory.d0(resized, y.q(), x.q(), left, right, size, sorted);
                        break;
                    case 7:
                        NativePointResamplerFactory.b0(resized, y.q(), x.q(), left, right, xMin, xMax, size, sorted);
                        break;
                    default:
                        throw sneakyThrow(new Exception("Resampling Mode " + range + " has not been handled"));
                }
                return;
            }
            // Long x with Date y, x first. This branch calls exactly the same six routines, with
            // the same argument order, as mode 10 (Long/Long), even though the y list types
            // differ.
            case 6: {
                final ISciListLong x = (ISciListLong) xValues;
                final ISciListDate y = (ISciListDate) yValues;
                final int left = (int) limits.b;
                final int right = (int) limits.c;

                if (!isResamplingRequired(range, limits, size)) {
                    // The shortcut routine here is the same one mode 10 uses for its shortcut.
                    NativePointResamplerFactory.H(resized, x.q(), y.q(), left, right, sorted);
                    return;
                }
                if (range == RangeMode.Auto) {
                    range = missingPixels || sorted ? RangeMode.MinMax : hasGaps ? RangeMode.MinMaxWithUnevenSpacing : RangeMode.None;
                }
                switch (range.ordinal()) {
                    case 0:
                        NativePointResamplerFactory.H(resized, x.q(), y.q(), left, right, sorted);
                        break;
                    case 1:
                        NativePointResamplerFactory.I(resized, x.q(), y.q(), left, right, size, sorted);
                        break;
                    case 2:
                        NativePointResamplerFactory.M(resized, x.q(), y.q(), left, right, size, sorted);
                        break;
                    case 3:
                        NativePointResamplerFactory.K(resized, x.q(), y.q(), left, right, size, sorted);
                        break;
                    case 4:
                        NativePointResamplerFactory.L(resized, x.q(), y.q(), left, right, size, sorted);
                        break;
                    case 7:
                        NativePointResamplerFactory.J(resized, x.q(), y.q(), left, right, xMin, xMax, size, sorted);
                        break;
                    default:
                        throw sneakyThrow(new Exception("Resampling Mode " + range + " has not been handled"));
                }
                return;
            }
            // Long x with Double y; the y list goes first and is read through r().
            case 7: {
                final ISciListLong x = (ISciListLong) xValues;
                final ISciListDouble y = (ISciListDouble) yValues;
                final int left = (int) limits.b;
                final int right = (int) limits.c;

                if (!isResamplingRequired(range, limits, size)) {
                    // The mixed accessors are fixed per list type: r() on the Double y list and
                    // q() on the Long x list.
                    NativePointResamplerFactory.v(resized, y.r(), x.q(), left, right, sorted);
                    return;
                }
                if (range == RangeMode.Auto) {
                    range = missingPixels || sorted ? RangeMode.MinMax : hasGaps ? RangeMode.MinMaxWithUnevenSpacing : RangeMode.None;
                }
                switch (range.ordinal()) {
                    case 0:
                        NativePointResamplerFactory.v(resized, y.r(), x.q(), left, right, sorted);
                        break;
                    case 1:
                        NativePointResamplerFactory.w(resized, y.r(), x.q(), left, right, size, sorted);
                        break;
                    case 2:
                        NativePointResamplerFactory.A(resized, y.r(), x.q(), left, right, size, sorted);
                        break;
                    case 3:
                        NativePointResamplerFactory.y(resized, y.r(), x.q(), left, right, size, sorted);
                        break;
                    case 4:
                        NativePointResamplerFactory.z(resized, y.r(), x.q(), left, right, size, sorted);
                        break;
                    case 7:
                        NativePointResamplerFactory.x(resized, y.r(), x.q(), left, right, xMin, xMax, size, sorted);
                        break;
                    default:
                        throw sneakyThrow(new Exception("Resampling Mode " + range + " has not been handled"));
                }
                return;
            }
            // Long x with Float y, y first, with the y list read through r().
            case 8: {
                final ISciListLong x = (ISciListLong) xValues;
                final ISciListFloat y = (ISciListFloat) yValues;
                final int left = (int) limits.b;
                final int right = (int) limits.c;

                if (!isResamplingRequired(range, limits, size)) {
                    NativePointResamplerFactory.B(resized, y.r(), x.q(), left, right, sorted);
                    return;
                }
                if (range == RangeMode.Auto) {
                    range = missingPixels || sorted ? RangeMode.MinMax : hasGaps ? RangeMode.MinMaxWithUnevenSpacing : RangeMode.None;
                }
                switch (range.ordinal()) {
                    case 0:
                        NativePointResamplerFactory.B(resized, y.r(), x.q(), left, right, sorted);
                        break;
                    case 1:
                        NativePointResamplerFactory.C(resized, y.r(), x.q(), left, right, size, sorted);
                        break;
                    case 2:
                        NativePointResamplerFactory.G(resized, y.r(), x.q(), left, right, size, sorted);
                        break;
                    case 3:
                        NativePointResamplerFactory.E(resized, y.r(), x.q(), left, right, size, sorted);
                        break;
                    case 4:
                        NativePointResamplerFactory.F(resized, y.r(), x.q(), left, right, size, sorted);
                        break;
                    case 7:
                        NativePointResamplerFactory.D(resized, y.r(), x.q(), left, right, xMin, xMax, size, sorted);
                        break;
                    default:
                        throw sneakyThrow(new Exception("Resampling Mode " + range + " has not been handled"));
                }
                return;
            }
            // Long x with Integer y, y first. The Integer list is read through r(), as Integer
            // lists are everywhere in this method.
            case 9: {
                final ISciListLong x = (ISciListLong) xValues;
                final ISciListInteger y = (ISciListInteger) yValues;
                final int left = (int) limits.b;
                final int right = (int) limits.c;

                if (!isResamplingRequired(range, limits, size)) {
                    NativePointResamplerFactory.N(resized, y.r(), x.q(), left, right, sorted);
                    return;
                }
                if (range == RangeMode.Auto) {
                    range = missingPixels || sorted ? RangeMode.MinMax : hasGaps ? RangeMode.MinMaxWithUnevenSpacing : RangeMode.None;
                }
                switch (range.ordinal()) {
                    case 0:
                        NativePointResamplerFactory.N(resized, y.r(), x.q(), left, right, sorted);
                        break;
                    case 1:
                        NativePointResamplerFactory.O(resized, y.r(), x.q(), left, right, size, sorted);
                        break;
                    case 2:
                        NativePointResamplerFactory.S(resized, y.r(), x.q(), left, right, size, sorted);
                        break;
                    case 3:
                        NativePointResamplerFactory.Q(resized, y.r(), x.q(), left, right, size, sorted);
                        break;
                    case 4:
                        NativePointResamplerFactory.R(resized, y.r(), x.q(), left, right, size, sorted);
                        break;
                    case 7:
                        NativePointResamplerFactory.P(resized, y.r(), x.q(), left, right, xMin, xMax, size, sorted);
                        break;
                    default:
                        throw sneakyThrow(new Exception("Resampling Mode " + range + " has not been handled"));
                }
                return;
            }
            // Long x with Long y, x first. The calls are identical to mode 6, so both pairings
            // reach the same routines for every resolved ordinal.
            case 10: {
                final ISciListLong x = (ISciListLong) xValues;
                final ISciListLong y = (ISciListLong) yValues;
                final int left = (int) limits.b;
                final int right = (int) limits.c;

                if (!isResamplingRequired(range, limits, size)) {
                    // Shortcut routine shared with mode 6; both branches call it with the same
                    // arguments.
                    NativePointResamplerFactory.H(resized, x.q(), y.q(), left, right, sorted);
                    return;
                }
                if (range == RangeMode.Auto) {
                    range = missingPixels || sorted ? RangeMode.MinMax : hasGaps ? RangeMode.MinMaxWithUnevenSpacing : RangeMode.None;
                }
                switch (range.ordinal()) {
                    case 0:
                        NativePointResamplerFactory.H(resized, x.q(), y.q(), left, right, sorted);
                        break;
                    case 1:
                        NativePointResamplerFactory.I(resized, x.q(), y.q(), left, right, size, sorted);
                        break;
                    case 2:
                        NativePointResamplerFactory.M(resized, x.q(), y.q(), left, right, size, sorted);
                        break;
                    case 3:
                        NativePointResamplerFactory.K(resized, x.q(), y.q(), left, right, size, sorted);
                        break;
                    case 4:
                        NativePointResamplerFactory.L(resized, x.q(), y.q(), left, right, size, sorted);
                        break;
                    case 7:
                        NativePointResamplerFactory.J(resized, x.q(), y.q(), left, right, xMin, xMax, size, sorted);
                        break;
                    default:
                        throw sneakyThrow(new Exception("Resampling Mode " + range + " has not been handled"));
                }
                return;
            }
            // Long x with Short y, x first, with both lists read through q().
            case 11: {
                final ISciListLong x = (ISciListLong) xValues;
                final ISciListShort y = (ISciListShort) yValues;
                final int left = (int) limits.b;
                final int right = (int) limits.c;

                if (!isResamplingRequired(range, limits, size)) {
                    // The Short y list is read through q() here, as in mode 4.
                    NativePointResamplerFactory.T(resized, x.q(), y.q(), left, right, sorted);
                    return;
                }
                if (range == RangeMode.Auto) {
                    range = missingPixels || sorted ? RangeMode.MinMax : hasGaps ? RangeMode.MinMaxWithUnevenSpacing : RangeMode.None;
                }
                switch (range.ordinal()) {
                    case 0:
                        NativePointResamplerFactory.T(resized, x.q(), y.q(), left, right, sorted);
                        break;
                    case 1:
                        NativePointResamplerFactory.U(resized, x.q(), y.q(), left, right, size, sorted);
                        break;
                    case 2:
                        NativePointResamplerFactory.Y(resized, x.q(), y.q(), left, right, size, sorted);
                        break;
                    case 3:
                        NativePointResamplerFactory.W(resized, x.q(), y.q(), left, right, size, sorted);
                        break;
                    case 4:
                        NativePointResamplerFactory.X(resized, x.q(), y.q(), left, right, size, sorted);
                        break;
                    case 7:
                        NativePointResamplerFactory.V(resized, x.q(), y.q(), left, right, xMin, xMax, size, sorted);
                        break;
                    default:
                        throw sneakyThrow(new Exception("Resampling Mode " + range + " has not been handled"));
                }
                return;
            }
            // Short x with Byte y; from this branch the x list is Short, and here y is passed
            // first.
            case 12: {
                final ISciListShort x = (ISciListShort) xValues;
                final ISciListByte y = (ISciListByte) yValues;
                final int left = (int) limits.b;
                final int right = (int) limits.c;

                if (!isResamplingRequired(range, limits, size)) {
                    // Both lists go through q(), y before x.
                    NativePointResamplerFactory.t1(resized, y.q(), x.q(), left, right, sorted);
                    return;
                }
                if (range == RangeMode.Auto) {
                    range = missingPixels || sorted ? RangeMode.MinMax : hasGaps ? RangeMode.MinMaxWithUnevenSpacing : RangeMode.None;
                }
                switch (range.ordinal()) {
                    case 0:
                        NativePointResamplerFactory.t1(resized, y.q(), x.q(), left, right, sorted);
                        break;
                    case 1:
                        NativePointResamplerFactory.u1(resized, y.q(), x.q(), left, right, size, sorted);
                        break;
                    case 2:
                        NativePointResamplerFactory.y1(resized, y.q(), x.q(), left, right, size, sorted);
                        break;
                    case 3:
                        NativePointResamplerFactory.w1(resized, y.q(), x.q(), left, right, size, sorted);
                        break;
                    case 4:
                        NativePointResamplerFactory.x1(resized, y.q(), x.q(), left, right, size, sorted);
                        break;
                    case 7:
                        NativePointResamplerFactory.v1(resized, y.q(), x.q(), left, right, xMin, xMax, size, sorted);
                        break;
                    default:
                        throw sneakyThrow(new Exception("Resampling Mode " + range + " has not been handled"));
                }
                return;
            }
            // Short x with Date y, y first. This branch calls the same six routines, in the same
            // order, as mode 17 (Short/Long).
            case 13: {
                final ISciListShort x = (ISciListShort) xValues;
                final ISciListDate y = (ISciListDate) yValues;
                final int left = (int) limits.b;
                final int right = (int) limits.c;

                if (!isResamplingRequired(range, limits, size)) {
                    NativePointResamplerFactory.b1(resized, y.q(), x.q(), left, right, sorted);
                    return;
                }
                if (range == RangeMode.Auto) {
                    range = missingPixels || sorted ? RangeMode.MinMax : hasGaps ? RangeMode.MinMaxWithUnevenSpacing : RangeMode.None;
                }
                switch (range.ordinal()) {
                    case 0:
                        NativePointResamplerFactory.b1(resized, y.q(), x.q(), left, right, sorted);
                        break;
                    case 1:
                        NativePointResamplerFactory.c1(resized, y.q(), x.q(), left, right, size, sorted);
                        break;
                    case 2:
                        NativePointResamplerFactory.g1(resized, y.q(), x.q(), left, right, size, sorted);
                        break;
                    case 3:
                        NativePointResamplerFactory.e1(resized, y.q(), x.q(), left, right, size, sorted);
                        break;
                    case 4:
                        NativePointResamplerFactory.f1(resized, y.q(), x.q(), left, right, size, sorted);
                        break;
                    case 7:
                        NativePointResamplerFactory.d1(resized, y.q(), x.q(), left, right, xMin, xMax, size, sorted);
                        break;
                    default:
                        throw sneakyThrow(new Exception("Resampling Mode " + range + " has not been handled"));
                }
                return;
            }
            // Short x with Double y, y first, with the Double list read through r().
            case 14: {
                final ISciListShort x = (ISciListShort) xValues;
                final ISciListDouble y = (ISciListDouble) yValues;
                final int left = (int) limits.b;
                final int right = (int) limits.c;

                if (!isResamplingRequired(range, limits, size)) {
                    NativePointResamplerFactory.P0(resized, y.r(), x.q(), left, right, sorted);
                    return;
                }
                if (range == RangeMode.Auto) {
                    range = missingPixels || sorted ? RangeMode.MinMax : hasGaps ? RangeMode.MinMaxWithUnevenSpacing : RangeMode.None;
                }
                switch (range.ordinal()) {
                    case 0:
                        NativePointResamplerFactory.P0(resized, y.r(), x.q(), left, right, sorted);
                        break;
                    case 1:
                        NativePointResamplerFactory.Q0(resized, y.r(), x.q(), left, right, size, sorted);
                        break;
                    case 2:
                        NativePointResamplerFactory.U0(resized, y.r(), x.q(), left, right, size, sorted);
                        break;
                    case 3:
                        NativePointResamplerFactory.S0(resized, y.r(), x.q(), left, right, size, sorted);
                        break;
                    case 4:
                        NativePointResamplerFactory.T0(resized, y.r(), x.q(), left, right, size, sorted);
                        break;
                    case 7:
                        NativePointResamplerFactory.R0(resized, y.r(), x.q(), left, right, xMin, xMax, size, sorted);
                        break;
                    default:
                        throw sneakyThrow(new Exception("Resampling Mode " + range + " has not been handled"));
                }
                return;
            }
            // Short x with Float y, y first, with the Float list read through r().
            case 15: {
                final ISciListShort x = (ISciListShort) xValues;
                final ISciListFloat y = (ISciListFloat) yValues;
                final int left = (int) limits.b;
                final int right = (int) limits.c;

                if (!isResamplingRequired(range, limits, size)) {
                    NativePointResamplerFactory.V0(resized, y.r(), x.q(), left, right, sorted);
                    return;
                }
                if (range == RangeMode.Auto) {
                    range = missingPixels || sorted ? RangeMode.MinMax : hasGaps ? RangeMode.MinMaxWithUnevenSpacing : RangeMode.None;
                }
                switch (range.ordinal()) {
                    case 0:
                        NativePointResamplerFactory.V0(resized, y.r(), x.q(), left, right, sorted);
                        break;
                    case 1:
                        NativePointResamplerFactory.W0(resized, y.r(), x.q(), left, right, size, sorted);
                        break;
                    case 2:
                        NativePointResamplerFactory.a1(resized, y.r(), x.q(), left, right, size, sorted);
                        break;
                    case 3:
                        NativePointResamplerFactory.Y0(resized, y.r(), x.q(), left, right, size, sorted);
                        break;
                    case 4:
                        NativePointResamplerFactory.Z0(resized, y.r(), x.q(), left, right, size, sorted);
                        break;
                    case 7:
                        NativePointResamplerFactory.X0(resized, y.r(), x.q(), left, right, xMin, xMax, size, sorted);
                        break;
                    default:
                        throw sneakyThrow(new Exception("Resampling Mode " + range + " has not been handled"));
                }
                return;
            }
            // Short x with Integer y, y first; the Integer y list is read through r() while the
            // Short x list uses q().
            case 16: {
                final ISciListShort x = (ISciListShort) xValues;
                final ISciListInteger y = (ISciListInteger) yValues;
                final int left = (int) limits.b;
                final int right = (int) limits.c;

                if (!isResamplingRequired(range, limits, size)) {
                    NativePointResamplerFactory.h1(resized, y.r(), x.q(), left, right, sorted);
                    return;
                }
                if (range == RangeMode.Auto) {
                    range = missingPixels || sorted ? RangeMode.MinMax : hasGaps ? RangeMode.MinMaxWithUnevenSpacing : RangeMode.None;
                }
                switch (range.ordinal()) {
                    case 0:
                        NativePointResamplerFactory.h1(resized, y.r(), x.q(), left, right, sorted);
                        break;
                    case 1:
                        NativePointResamplerFactory.i1(resized, y.r(), x.q(), left, right, size, sorted);
                        break;
                    case 2:
                        NativePointResamplerFactory.m1(resized, y.r(), x.q(), left, right, size, sorted);
                        break;
                    case 3:
                        NativePointResamplerFactory.k1(resized, y.r(), x.q(), left, right, size, sorted);
                        break;
                    case 4:
                        NativePointResamplerFactory.l1(resized, y.r(), x.q(), left, right, size, sorted);
                        break;
                    case 7:
                        NativePointResamplerFactory.j1(resized, y.r(), x.q(), left, right, xMin, xMax, size, sorted);
                        break;
                    default:
                        throw sneakyThrow(new Exception("Resampling Mode " + range + " has not been handled"));
                }
                return;
            }
            // Short x with Long y, y first. Its routine calls are identical to mode 13, so Date
            // and Long y lists with a Short x list reach the same routines.
            case 17: {
                final ISciListShort x = (ISciListShort) xValues;
                final ISciListLong y = (ISciListLong) yValues;
                final int left = (int) limits.b;
                final int right = (int) limits.c;

                if (!isResamplingRequired(range, limits, size)) {
                    NativePointResamplerFactory.b1(resized, y.q(), x.q(), left, right, sorted);
                    return;
                }
                if (range == RangeMode.Auto) {
                    range = missingPixels || sorted ? RangeMode.MinMax : hasGaps ? RangeMode.MinMaxWithUnevenSpacing : RangeMode.None;
                }
                switch (range.ordinal()) {
                    case 0:
                        NativePointResamplerFactory.b1(resized, y.q(), x.q(), left, right, sorted);
                        break;
                    case 1:
                        NativePointResamplerFactory.c1(resized, y.q(), x.q(), left, right, size, sorted);
                        break;
                    case 2:
                        NativePointResamplerFactory.g1(resized, y.q(), x.q(), left, right, size, sorted);
                        break;
                    case 3:
                        NativePointResamplerFactory.e1(resized, y.q(), x.q(), left, right, size, sorted);
                        break;
                    case 4:
                        NativePointResamplerFactory.f1(resized, y.q(), x.q(), left, right, size, sorted);
                        break;
                    case 7:
                        NativePointResamplerFactory.d1(resized, y.q(), x.q(), left, right, xMin, xMax, size, sorted);
                        break;
                    default:
                        throw sneakyThrow(new Exception("Resampling Mode " + range + " has not been handled"));
                }
                return;
            }
            // Short x with Short y, x first. This branch also catches every mode outside 0 to 17,
            // so an unexpected mode value ends here and usually fails at the casts below.
            default: {
                final ISciListShort x = (ISciListShort) xValues;
                final ISciListShort y = (ISciListShort) yValues;
                final int left = (int) limits.b;
                final int right = (int) limits.c;

                // As in every branch, the shortcut skips Auto resolution and uses the routine
                // listed for ordinal 0.
                if (!isResamplingRequired(range, limits, size)) {
                    NativePointResamplerFactory.n1(resized, x.q(), y.q(), left, right, sorted);
                    return;
                }
                // One more worked case: sorted=true, missingPixels=false, hasGaps=false resolves
                // to MinMax, because the first test is already true.
                if (range == RangeMode.Auto) {
                    range = missingPixels || sorted ? RangeMode.MinMax : hasGaps ? RangeMode.MinMaxWithUnevenSpacing : RangeMode.None;
                }
                // The six handled ordinals are the same in all nineteen inner switches, so any new
                // RangeMode needs a matching case in each of them.
                switch (range.ordinal()) {
                    case 0:
                        NativePointResamplerFactory.n1(resized, x.q(), y.q(), left, right, sorted);
                        break;
                    case 1:
                        NativePointResamplerFactory.o1(resized, x.q(), y.q(), left, right, size, sorted);
                        break;
                    case 2:
                        NativePointResamplerFactory.s1(resized, x.q(), y.q(), left, right, size, sorted);
                        break;
                    case 3:
                        NativePointResamplerFactory.q1(resized, x.q(), y.q(), left, right, size, sorted);
                        break;
                    case 4:
                        NativePointResamplerFactory.r1(resized, x.q(), y.q(), left, right, size, sorted);
                        break;
                    case 7:
                        NativePointResamplerFactory.p1(resized, x.q(), y.q(), left, right, xMin, xMax, size, sorted);
                        break;
                    default:
                        // Identical to every other branch's fallback: the checked Exception leaves
                        // resample unwrapped.
                        throw sneakyThrow(new Exception("Resampling Mode " + range + " has not been handled"));
                }
                // The final branch also returns explicitly, although nothing follows it in the
                // switch.
                return;
            }
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no check happens at run time and the original
        // Throwable is thrown as is. At the call sites T is inferred as RuntimeException, which is
        // why resample needs no throws clause. The RuntimeException return type is never produced;
        // it only lets callers write throw sneakyThrow(...), so the compiler treats each default
        // case as ending abruptly.
        throw (T) thrown;
    }
}
