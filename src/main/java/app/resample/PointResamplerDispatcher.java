/*
 * Sends one x/y series to the matching typed routine of NativePointResamplerFactory. The routine
 * is chosen first by the kind fixed at construction, then by the range mode. For each kind,
 * resample casts the two untyped lists to the typed list interfaces for that pairing, reads start
 * and end indices from the range object and asks ResampleBase.needsResampling whether reduction
 * applies. If it does, an Auto mode is first turned into a concrete mode from the isDense,
 * isSorted and isUnevenSpaced flags, and the mode's ordinal picks one of six routines; if not, the
 * pairing's ordinal-0 routine is called. Output is written into toSeries by the called routine,
 * and every failure leaves through one catch that rethrows it unchanged.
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
 * Silences the warning for the unchecked generic cast in rethrow. resample relies on that cast to
 * pass checked exceptions through without declaring them.
 */
@SuppressWarnings({"unchecked","rawtypes"})
public final class PointResamplerDispatcher extends ResampleBase
{
   // Picks the x/y list-type pairing for every call. Kinds follow xIndex*7 + yIndex, with x types
   // ordered Byte, Date, Double, Float, Integer and y types ordered Byte, Date, Double, Float,
   // Integer, Long, Short. So 16 = 2*7+2 is Double/Double and 22 = 3*7+1 is Float/Date. Only 0 to
   // 28 are matched explicitly; any other value, negative or above 28, takes the Integer-x, Date-y
   // path.
   public final int kind;

   // Stores the pairing with no range check, so an out-of-range kind is accepted here and only
   // shows its effect later, as the Integer/Date fallback inside resample.
   public PointResamplerDispatcher(int kind)
   {
      // The field is final, so one instance always serves the same pair of list types; serving
      // another pairing takes a new dispatcher.
      this.kind = kind;
   }

   // srcX and srcY must be the list types implied by kind, and range.b and range.c must hold
   // Integer indices; otherwise a ClassCastException or NullPointerException surfaces unwrapped.
   // The result is written into toSeries by the factory routine, and nothing is returned.
   // pixelWidth feeds both needsResampling and the pixel-based routines, while xMinDiff and
   // xMaxDiff are forwarded only on the ordinal-7 path.
   @Override
   public final void resample(Point2DSeries toSeries, ISciList srcX, ISciList srcY, RangeMode rangeMode, f_2 range, boolean isSorted, boolean isUnevenSpaced, boolean isDense, int pixelWidth, double xMinDiff, double xMaxDiff)
   {
      // One try wraps all of the dispatch. This lets the checked Exception thrown for an unhandled
      // mode, and anything from the helpers that declare throws Exception, leave a method that
      // declares no checked exceptions.
      try{
         // Kinds 0 to 21 and the default run inline: cast, extract indices, decide, dispatch.
         // Kinds 22 to 28 hand the same eleven arguments to private helpers that repeat those
         // steps for their pairings.
         switch(kind){
         // kind 0 = 0*7+0: byte x values with byte y values, both read through q() and passed x
         // first.
         case 0:{
            // If the caller's list does not match kind, this cast fails with ClassCastException
            // before anything is written to toSeries.
            ISciListByte xList = (ISciListByte)srcX;
            ISciListByte yList = (ISciListByte)srcY;
            // The range object carries the index window in b and c. Unboxing a null throws
            // NullPointerException and a non-Integer throws ClassCastException, both before
            // needsResampling is asked, so even a call that needs no resampling must supply valid
            // indices.
            int startIndex = (Integer)range.b;
            int endIndex = (Integer)range.c;
            // needsResampling decides from the mode, the range and pixelWidth, and it sees the
            // mode before Auto is resolved below. Its answer alone chooses between the mode
            // dispatch and the plain ordinal-0 call.
            if (ResampleBase.needsResampling(rangeMode, range, pixelWidth))
            {
               // check our resampling mode
               if(rangeMode == RangeMode.Auto) {
                  // Resolves Auto in this order: dense or sorted data gets MinMax; otherwise
                  // unevenly spaced data gets MinMaxWithUnevenSpacing; otherwise None. Example:
                  // isDense false, isSorted false, isUnevenSpaced true gives
                  // MinMaxWithUnevenSpacing, while isSorted true gives MinMax whatever
                  // isUnevenSpaced says. Only the local parameter changes; the caller's variable
                  // keeps Auto.
                  rangeMode = (isDense || isSorted) ? RangeMode.MinMax : (isUnevenSpaced ? RangeMode.MinMaxWithUnevenSpacing : RangeMode.None);
               }

               // Dispatch goes by the ordinal, so these case numbers depend on the declaration
               // order of RangeMode's constants, and reordering that enum silently rewires which
               // routine runs. Ordinals 5 and 6, and any above 7, fall to the default and throw.
               // The listing order 0, 1, 3, 4, 2, 7 has no effect, because a switch matches by
               // value.
               switch(rangeMode.ordinal())
               {
               // Ordinal 0 takes no pixelWidth, and the no-resampling branch calls the same
               // routine, so both paths give the same output for this mode.
               case 0:
                  NativePointResamplerFactory.d2(toSeries, xList.q(), yList.q(), startIndex, endIndex, isSorted);
                  break;
               // Ordinals 1 to 4 each forward pixelWidth after the index window and before the
               // sort flag.
               case 1:
                  NativePointResamplerFactory.e2(toSeries, xList.q(), yList.q(), startIndex, endIndex, pixelWidth, isSorted);
                  break;
               case 3:
                  NativePointResamplerFactory.g2(toSeries, xList.q(), yList.q(), startIndex, endIndex, pixelWidth, isSorted);
                  break;
               case 4:
                  NativePointResamplerFactory.h2(toSeries, xList.q(), yList.q(), startIndex, endIndex, pixelWidth, isSorted);
                  break;
               case 2:
                  NativePointResamplerFactory.i2(toSeries, xList.q(), yList.q(), startIndex, endIndex, pixelWidth, isSorted);
                  break;
               // Only ordinal 7 receives xMinDiff and xMaxDiff, placed between endIndex and
               // pixelWidth.
               case 7:
                  NativePointResamplerFactory.f2(toSeries, xList.q(), yList.q(), startIndex, endIndex, xMinDiff, xMaxDiff, pixelWidth, isSorted);
                  break;
               default:
                  // The outer catch rethrows this checked Exception as is, so the caller sees this
                  // message naming the mode.
                  throw new Exception("Resampling Mode " + rangeMode + " has not been handled");
               }
            }
            else
            {
               // resampling not required
               NativePointResamplerFactory.d2(toSeries, xList.q(), yList.q(), startIndex, endIndex, isSorted);
            }
            // Without this break, control would fall into case 1 and run its casts and a second
            // dispatch on the same lists.
            break;
         }
         // kind 1 = 0*7+1: byte x with date y. The Date-x cases below assign the date list's q()
         // result to a long[].
         case 1:{
            ISciListByte xList = (ISciListByte)srcX;
            // A mismatched y list fails here with ClassCastException, after x's cast has already
            // passed.
            ISciListDate yList = (ISciListDate)srcY;
            int startIndex = (Integer)range.b;
            int endIndex = (Integer)range.c;
            // Indices for the same index window are extracted and checked exactly as in kind 0,
            // before this decision.
            if (ResampleBase.needsResampling(rangeMode, range, pixelWidth))
            {
               // check our resampling mode
               if(rangeMode == RangeMode.Auto) {
                  // The same Auto rule as kind 0. isUnevenSpaced matters only when both isDense
                  // and isSorted are false.
                  rangeMode = (isDense || isSorted) ? RangeMode.MinMax : (isUnevenSpaced ? RangeMode.MinMaxWithUnevenSpacing : RangeMode.None);
               }

               switch(rangeMode.ordinal())
               {
               case 0:
                  // Kind 5, whose y is a long list instead of a date list, calls routines with
                  // these same names, L1 to Q1.
                  NativePointResamplerFactory.L1(toSeries, xList.q(), yList.q(), startIndex, endIndex, isSorted);
                  break;
               case 1:
                  NativePointResamplerFactory.M1(toSeries, xList.q(), yList.q(), startIndex, endIndex, pixelWidth, isSorted);
                  break;
               case 3:
                  NativePointResamplerFactory.O1(toSeries, xList.q(), yList.q(), startIndex, endIndex, pixelWidth, isSorted);
                  break;
               case 4:
                  NativePointResamplerFactory.P1(toSeries, xList.q(), yList.q(), startIndex, endIndex, pixelWidth, isSorted);
                  break;
               case 2:
                  NativePointResamplerFactory.Q1(toSeries, xList.q(), yList.q(), startIndex, endIndex, pixelWidth, isSorted);
                  break;
               // N1 is this pairing's ordinal-7 routine and the only one here that takes the x
               // spacing bounds.
               case 7:
                  NativePointResamplerFactory.N1(toSeries, xList.q(), yList.q(), startIndex, endIndex, xMinDiff, xMaxDiff, pixelWidth, isSorted);
                  break;
               default:
                  throw new Exception("Resampling Mode " + rangeMode + " has not been handled");
               }
            }
            else
            {
               // resampling not required
               NativePointResamplerFactory.L1(toSeries, xList.q(), yList.q(), startIndex, endIndex, isSorted);
            }
            // Ending the case here keeps the byte/date dispatch from running kind 2's casts.
            break;
         }
         // kind 2 = 0*7+2: byte x with double y. y switches to the r() accessor, which on a double
         // list returns double[], as the Double-x cases show.
         case 2:{
            ISciListByte xList = (ISciListByte)srcX;
            // The y list is cast before the indices are read, so a type mismatch is reported ahead
            // of any problem with the range object.
            ISciListDouble yList = (ISciListDouble)srcY;
            int startIndex = (Integer)range.b;
            int endIndex = (Integer)range.c;
            if (ResampleBase.needsResampling(rangeMode, range, pixelWidth))
            {
               // check our resampling mode
               if(rangeMode == RangeMode.Auto) {
                  // The Auto rule only rewrites the local mode; a caller that reuses its mode
                  // variable still holds Auto.
                  rangeMode = (isDense || isSorted) ? RangeMode.MinMax : (isUnevenSpaced ? RangeMode.MinMaxWithUnevenSpacing : RangeMode.None);
               }

               switch(rangeMode.ordinal())
               {
               case 0:
                  // z1 serves both ordinal 0 and the no-resampling branch of this pairing.
                  NativePointResamplerFactory.z1(toSeries, xList.q(), yList.r(), startIndex, endIndex, isSorted);
                  break;
               case 1:
                  NativePointResamplerFactory.A1(toSeries, xList.q(), yList.r(), startIndex, endIndex, pixelWidth, isSorted);
                  break;
               case 3:
                  NativePointResamplerFactory.C1(toSeries, xList.q(), yList.r(), startIndex, endIndex, pixelWidth, isSorted);
                  break;
               case 4:
                  NativePointResamplerFactory.D1(toSeries, xList.q(), yList.r(), startIndex, endIndex, pixelWidth, isSorted);
                  break;
               case 2:
                  NativePointResamplerFactory.E1(toSeries, xList.q(), yList.r(), startIndex, endIndex, pixelWidth, isSorted);
                  break;
               case 7:
                  // B1 is the ordinal-7 call, given xMinDiff and xMaxDiff ahead of pixelWidth.
                  NativePointResamplerFactory.B1(toSeries, xList.q(), yList.r(), startIndex, endIndex, xMinDiff, xMaxDiff, pixelWidth, isSorted);
                  break;
               default:
                  throw new Exception("Resampling Mode " + rangeMode + " has not been handled");
               }
            }
            else
            {
               // resampling not required
               NativePointResamplerFactory.z1(toSeries, xList.q(), yList.r(), startIndex, endIndex, isSorted);
            }
            break;
         }
         // kind 3 = 0*7+3: byte x with float y, y read through r().
         case 3:{
            ISciListByte xList = (ISciListByte)srcX;
            // On a float list, r() returns float[], as the Float-x paths show.
            ISciListFloat yList = (ISciListFloat)srcY;
            int startIndex = (Integer)range.b;
            int endIndex = (Integer)range.c;
            if (ResampleBase.needsResampling(rangeMode, range, pixelWidth))
            {
               // check our resampling mode
               if(rangeMode == RangeMode.Auto) {
                  // The Auto rule again: sorted or dense data gets MinMax regardless of spacing.
                  rangeMode = (isDense || isSorted) ? RangeMode.MinMax : (isUnevenSpaced ? RangeMode.MinMaxWithUnevenSpacing : RangeMode.None);
               }

               switch(rangeMode.ordinal())
               {
               case 0:
                  // F1 through K1 form this pairing's set; F1 is also the no-resampling routine.
                  NativePointResamplerFactory.F1(toSeries, xList.q(), yList.r(), startIndex, endIndex, isSorted);
                  break;
               case 1:
                  NativePointResamplerFactory.G1(toSeries, xList.q(), yList.r(), startIndex, endIndex, pixelWidth, isSorted);
                  break;
               case 3:
                  NativePointResamplerFactory.I1(toSeries, xList.q(), yList.r(), startIndex, endIndex, pixelWidth, isSorted);
                  break;
               case 4:
                  NativePointResamplerFactory.J1(toSeries, xList.q(), yList.r(), startIndex, endIndex, pixelWidth, isSorted);
                  break;
               case 2:
                  NativePointResamplerFactory.K1(toSeries, xList.q(), yList.r(), startIndex, endIndex, pixelWidth, isSorted);
                  break;
               case 7:
                  // H1 takes the spacing bounds on the ordinal-7 path.
                  NativePointResamplerFactory.H1(toSeries, xList.q(), yList.r(), startIndex, endIndex, xMinDiff, xMaxDiff, pixelWidth, isSorted);
                  break;
               default:
                  throw new Exception("Resampling Mode " + rangeMode + " has not been handled");
               }
            }
            else
            {
               // resampling not required
               NativePointResamplerFactory.F1(toSeries, xList.q(), yList.r(), startIndex, endIndex, isSorted);
            }
            break;
         }
         // kind 4 = 0*7+4: byte x with integer y. On an integer list, r() returns int[], as in the
         // Integer-x paths.
         case 4:{
            ISciListByte xList = (ISciListByte)srcX;
            // The cast targets ISciListInteger, so a long or short y list fails here even though
            // both hold whole numbers.
            ISciListInteger yList = (ISciListInteger)srcY;
            int startIndex = (Integer)range.b;
            int endIndex = (Integer)range.c;
            if (ResampleBase.needsResampling(rangeMode, range, pixelWidth))
            {
               // check our resampling mode
               if(rangeMode == RangeMode.Auto) {
                  // An already concrete mode passes through unchanged; only Auto is rewritten.
                  rangeMode = (isDense || isSorted) ? RangeMode.MinMax : (isUnevenSpaced ? RangeMode.MinMaxWithUnevenSpacing : RangeMode.None);
               }

               switch(rangeMode.ordinal())
               {
               case 0:
                  // R1 is both the ordinal-0 and the no-resampling routine for byte/integer.
                  NativePointResamplerFactory.R1(toSeries, xList.q(), yList.r(), startIndex, endIndex, isSorted);
                  break;
               case 1:
                  NativePointResamplerFactory.S1(toSeries, xList.q(), yList.r(), startIndex, endIndex, pixelWidth, isSorted);
                  break;
               case 3:
                  NativePointResamplerFactory.U1(toSeries, xList.q(), yList.r(), startIndex, endIndex, pixelWidth, isSorted);
                  break;
               case 4:
                  NativePointResamplerFactory.V1(toSeries, xList.q(), yList.r(), startIndex, endIndex, pixelWidth, isSorted);
                  break;
               case 2:
                  NativePointResamplerFactory.W1(toSeries, xList.q(), yList.r(), startIndex, endIndex, pixelWidth, isSorted);
                  break;
               case 7:
                  // T1 carries xMinDiff and xMaxDiff for ordinal 7.
                  NativePointResamplerFactory.T1(toSeries, xList.q(), yList.r(), startIndex, endIndex, xMinDiff, xMaxDiff, pixelWidth, isSorted);
                  break;
               default:
                  throw new Exception("Resampling Mode " + rangeMode + " has not been handled");
               }
            }
            else
            {
               // resampling not required
               NativePointResamplerFactory.R1(toSeries, xList.q(), yList.r(), startIndex, endIndex, isSorted);
            }
            break;
         }
         // kind 5 = 0*7+5: byte x with long y. The calls use the same routine names as kind 1, so
         // the long list's q() result must fit where the date list's does.
         case 5:{
            ISciListByte xList = (ISciListByte)srcX;
            // A date list passed as y for this kind fails the cast even though kind 1 calls the
            // same routines.
            ISciListLong yList = (ISciListLong)srcY;
            int startIndex = (Integer)range.b;
            int endIndex = (Integer)range.c;
            if (ResampleBase.needsResampling(rangeMode, range, pixelWidth))
            {
               // check our resampling mode
               if(rangeMode == RangeMode.Auto) {
                  // Same three-way Auto choice as every other pairing.
                  rangeMode = (isDense || isSorted) ? RangeMode.MinMax : (isUnevenSpaced ? RangeMode.MinMaxWithUnevenSpacing : RangeMode.None);
               }

               switch(rangeMode.ordinal())
               {
               case 0:
                  // L1 here is the ordinal-0 routine, named as in kind 1.
                  NativePointResamplerFactory.L1(toSeries, xList.q(), yList.q(), startIndex, endIndex, isSorted);
                  break;
               case 1:
                  NativePointResamplerFactory.M1(toSeries, xList.q(), yList.q(), startIndex, endIndex, pixelWidth, isSorted);
                  break;
               case 3:
                  NativePointResamplerFactory.O1(toSeries, xList.q(), yList.q(), startIndex, endIndex, pixelWidth, isSorted);
                  break;
               case 4:
                  NativePointResamplerFactory.P1(toSeries, xList.q(), yList.q(), startIndex, endIndex, pixelWidth, isSorted);
                  break;
               case 2:
                  NativePointResamplerFactory.Q1(toSeries, xList.q(), yList.q(), startIndex, endIndex, pixelWidth, isSorted);
                  break;
               case 7:
                  // N1 again takes the spacing bounds, as in kind 1.
                  NativePointResamplerFactory.N1(toSeries, xList.q(), yList.q(), startIndex, endIndex, xMinDiff, xMaxDiff, pixelWidth, isSorted);
                  break;
               default:
                  throw new Exception("Resampling Mode " + rangeMode + " has not been handled");
               }
            }
            else
            {
               // resampling not required
               NativePointResamplerFactory.L1(toSeries, xList.q(), yList.q(), startIndex, endIndex, isSorted);
            }
            break;
         }
         // kind 6 = 0*7+6: byte x with short y, both through q(); the last of the byte-x pairings.
         case 6:{
            ISciListByte xList = (ISciListByte)srcX;
            // Short lists are read with q(), unlike integer lists, which use r().
            ISciListShort yList = (ISciListShort)srcY;
            int startIndex = (Integer)range.b;
            int endIndex = (Integer)range.c;
            if (ResampleBase.needsResampling(rangeMode, range, pixelWidth))
            {
               // check our resampling mode
               if(rangeMode == RangeMode.Auto) {
                  rangeMode = (isDense || isSorted) ? RangeMode.MinMax : (isUnevenSpaced ? RangeMode.MinMaxWithUnevenSpacing : RangeMode.None);
               }

               switch(rangeMode.ordinal())
               {
               case 0:
                  // X1 to c2, with Z1 for ordinal 7, make up this pairing's routine set.
                  NativePointResamplerFactory.X1(toSeries, xList.q(), yList.q(), startIndex, endIndex, isSorted);
                  break;
               case 1:
                  NativePointResamplerFactory.Y1(toSeries, xList.q(), yList.q(), startIndex, endIndex, pixelWidth, isSorted);
                  break;
               case 3:
                  NativePointResamplerFactory.a2(toSeries, xList.q(), yList.q(), startIndex, endIndex, pixelWidth, isSorted);
                  break;
               case 4:
                  NativePointResamplerFactory.b2(toSeries, xList.q(), yList.q(), startIndex, endIndex, pixelWidth, isSorted);
                  break;
               case 2:
                  NativePointResamplerFactory.c2(toSeries, xList.q(), yList.q(), startIndex, endIndex, pixelWidth, isSorted);
                  break;
               case 7:
                  // Z1 is the spacing-bounded call for byte/short.
                  NativePointResamplerFactory.Z1(toSeries, xList.q(), yList.q(), startIndex, endIndex, xMinDiff, xMaxDiff, pixelWidth, isSorted);
                  break;
               default:
                  throw new Exception("Resampling Mode " + rangeMode + " has not been handled");
               }
            }
            else
            {
               // resampling not required
               NativePointResamplerFactory.X1(toSeries, xList.q(), yList.q(), startIndex, endIndex, isSorted);
            }
            // Last break before the date-x pairings begin.
            break;
         }
         // kind 7 = 1*7+0: date x with byte y. From here, several pairings pass y's array before
         // x's.
         case 7:{
            ISciListDate xList = (ISciListDate)srcX;
            ISciListByte yList = (ISciListByte)srcY;
            int startIndex = (Integer)range.b;
            // The end index is taken as is; bounds are left to the called routine.
            int endIndex = (Integer)range.c;
            if (ResampleBase.needsResampling(rangeMode, range, pixelWidth))
            {
               // check our resampling mode
               if(rangeMode == RangeMode.Auto) {
                  // The same Auto rule; the resolved mode only matters if needsResampling returned
                  // true.
                  rangeMode = (isDense || isSorted) ? RangeMode.MinMax : (isUnevenSpaced ? RangeMode.MinMaxWithUnevenSpacing : RangeMode.None);
               }

               switch(rangeMode.ordinal())
               {
               case 0: {
                  // x values go into a local first, so the x accessor runs before the y accessor
                  // even though the routine takes the y array second and the x array third.
                  long[] xValues = xList.q();
                  // Argument order for these routines is toSeries, y array, x array, then the
                  // index window.
                  NativePointResamplerFactory.Z(toSeries, yList.q(), xValues, startIndex, endIndex, isSorted);
                  break;
               }
               case 1: {
                  long[] xValues = xList.q();
                  NativePointResamplerFactory.a0(toSeries, yList.q(), xValues, startIndex, endIndex, pixelWidth, isSorted);
                  break;
               }
               case 3: {
                  long[] xValues = xList.q();
                  NativePointResamplerFactory.c0(toSeries, yList.q(), xValues, startIndex, endIndex, pixelWidth, isSorted);
                  break;
               }
               case 4: {
                  long[] xValues = xList.q();
                  NativePointResamplerFactory.d0(toSeries, yList.q(), xValues, startIndex, endIndex, pixelWidth, isSorted);
                  break;
               }
               case 2: {
                  long[] xValues = xList.q();
                  NativePointResamplerFactory.e0(toSeries, yList.q(), xValues, startIndex, endIndex, pixelWidth, isSorted);
                  break;
               }
               case 7: {
                  long[] xValues = xList.q();
                  // b0 is the ordinal-7 routine, still taking y first, with the spacing bounds
                  // after the indices.
                  NativePointResamplerFactory.b0(toSeries, yList.q(), xValues, startIndex, endIndex, xMinDiff, xMaxDiff, pixelWidth, isSorted);
                  break;
               }
               default:
                  throw new Exception("Resampling Mode " + rangeMode + " has not been handled");
               }
            }
            else
            {
               // resampling not required
               long[] xValues = xList.q();
               // The same routine Z as the ordinal-0 case, with the same y-then-x order.
               NativePointResamplerFactory.Z(toSeries, yList.q(), xValues, startIndex, endIndex, isSorted);
            }
            break;
         }
         // kind 8 = 1*7+1: date x with date y, both long[] from q(), passed in x-then-y order.
         case 8:{
            ISciListDate xList = (ISciListDate)srcX;
            ISciListDate yList = (ISciListDate)srcY;
            int startIndex = (Integer)range.b;
            int endIndex = (Integer)range.c;
            // When this returns false, H below is called with the index window no matter what the
            // mode is.
            if (ResampleBase.needsResampling(rangeMode, range, pixelWidth))
            {
               // check our resampling mode
               if(rangeMode == RangeMode.Auto) {
                  rangeMode = (isDense || isSorted) ? RangeMode.MinMax : (isUnevenSpaced ? RangeMode.MinMaxWithUnevenSpacing : RangeMode.None);
               }

               switch(rangeMode.ordinal())
               {
               case 0:
                  // Kind 12, whose y is a long list, calls routines with the same names, H to M.
                  NativePointResamplerFactory.H(toSeries, xList.q(), yList.q(), startIndex, endIndex, isSorted);
                  break;
               case 1:
                  NativePointResamplerFactory.I(toSeries, xList.q(), yList.q(), startIndex, endIndex, pixelWidth, isSorted);
                  break;
               case 3:
                  NativePointResamplerFactory.K(toSeries, xList.q(), yList.q(), startIndex, endIndex, pixelWidth, isSorted);
                  break;
               case 4:
                  NativePointResamplerFactory.L(toSeries, xList.q(), yList.q(), startIndex, endIndex, pixelWidth, isSorted);
                  break;
               case 2:
                  NativePointResamplerFactory.M(toSeries, xList.q(), yList.q(), startIndex, endIndex, pixelWidth, isSorted);
                  break;
               case 7:
                  // J is the ordinal-7 entry, and the only one here with xMinDiff and xMaxDiff.
                  NativePointResamplerFactory.J(toSeries, xList.q(), yList.q(), startIndex, endIndex, xMinDiff, xMaxDiff, pixelWidth, isSorted);
                  break;
               default:
                  throw new Exception("Resampling Mode " + rangeMode + " has not been handled");
               }
            }
            else
            {
               // resampling not required
               NativePointResamplerFactory.H(toSeries, xList.q(), yList.q(), startIndex, endIndex, isSorted);
            }
            break;
         }
         // kind 9 = 1*7+2: date x with double y; y's double[] goes first in every call below.
         case 9:{
            ISciListDate xList = (ISciListDate)srcX;
            // The y list must be an ISciListDouble; its r() supplies the leading array argument.
            ISciListDouble yList = (ISciListDouble)srcY;
            int startIndex = (Integer)range.b;
            int endIndex = (Integer)range.c;
            if (ResampleBase.needsResampling(rangeMode, range, pixelWidth))
            {
               // check our resampling mode
               if(rangeMode == RangeMode.Auto) {
                  // Auto becomes MinMax, MinMaxWithUnevenSpacing or None; an explicit non-Auto
                  // mode is kept.
                  rangeMode = (isDense || isSorted) ? RangeMode.MinMax : (isUnevenSpaced ? RangeMode.MinMaxWithUnevenSpacing : RangeMode.None);
               }

               switch(rangeMode.ordinal())
               {
               case 0: {
                  // Each case block fetches x on its own, because each xValues local is scoped to
                  // its braces.
                  long[] xValues = xList.q();
                  // v receives y's values as its second argument and the long[] x values as its
                  // third.
                  NativePointResamplerFactory.v(toSeries, yList.r(), xValues, startIndex, endIndex, isSorted);
                  break;
               }
               case 1: {
                  long[] xValues = xList.q();
                  NativePointResamplerFactory.w(toSeries, yList.r(), xValues, startIndex, endIndex, pixelWidth, isSorted);
                  break;
               }
               case 3: {
                  long[] xValues = xList.q();
                  NativePointResamplerFactory.y(toSeries, yList.r(), xValues, startIndex, endIndex, pixelWidth, isSorted);
                  break;
               }
               case 4: {
                  long[] xValues = xList.q();
                  NativePointResamplerFactory.z(toSeries, yList.r(), xValues, startIndex, endIndex, pixelWidth, isSorted);
                  break;
               }
               case 2: {
                  long[] xValues = xList.q();
                  NativePointResamplerFactory.A(toSeries, yList.r(), xValues, startIndex, endIndex, pixelWidth, isSorted);
                  break;
               }
               case 7: {
                  long[] xValues = xList.q();
                  // The routine x is this pairing's ordinal-7 entry and, like its siblings, takes
                  // y before x.
                  NativePointResamplerFactory.x(toSeries, yList.r(), xValues, startIndex, endIndex, xMinDiff, xMaxDiff, pixelWidth, isSorted);
                  break;
               }
               default:
                  throw new Exception("Resampling Mode " + rangeMode + " has not been handled");
               }
            }
            else
            {
               // resampling not required
               long[] xValues = xList.q();
               // v also handles the case where needsResampling returned false, keeping the y-first
               // order.
               NativePointResamplerFactory.v(toSeries, yList.r(), xValues, startIndex, endIndex, isSorted);
            }
            break;
         }
         // kind 10 = 1*7+3: date x with float y, with y's float[] first.
         case 10:{
            ISciListDate xList = (ISciListDate)srcX;
            // The float y list is read with r().
            ISciListFloat yList = (ISciListFloat)srcY;
            int startIndex = (Integer)range.b;
            int endIndex = (Integer)range.c;
            if (ResampleBase.needsResampling(rangeMode, range, pixelWidth))
            {
               // check our resampling mode
               if(rangeMode == RangeMode.Auto) {
                  rangeMode = (isDense || isSorted) ? RangeMode.MinMax : (isUnevenSpaced ? RangeMode.MinMaxWithUnevenSpacing : RangeMode.None);
               }

               switch(rangeMode.ordinal())
               {
               case 0: {
                  long[] xValues = xList.q();
                  // B is the ordinal-0 routine and the no-resampling routine for date/float.
                  NativePointResamplerFactory.B(toSeries, yList.r(), xValues, startIndex, endIndex, isSorted);
                  break;
               }
               case 1: {
                  long[] xValues = xList.q();
                  NativePointResamplerFactory.C(toSeries, yList.r(), xValues, startIndex, endIndex, pixelWidth, isSorted);
                  break;
               }
               case 3: {
                  long[] xValues = xList.q();
                  NativePointResamplerFactory.E(toSeries, yList.r(), xValues, startIndex, endIndex, pixelWidth, isSorted);
                  break;
               }
               case 4: {
                  long[] xValues = xList.q();
                  NativePointResamplerFactory.F(toSeries, yList.r(), xValues, startIndex, endIndex, pixelWidth, isSorted);
                  break;
               }
               case 2: {
                  long[] xValues = xList.q();
                  NativePointResamplerFactory.G(toSeries, yList.r(), xValues, startIndex, endIndex, pixelWidth, isSorted);
                  break;
               }
               case 7: {
                  long[] xValues = xList.q();
                  // D takes the spacing bounds on ordinal 7.
                  NativePointResamplerFactory.D(toSeries, yList.r(), xValues, startIndex, endIndex, xMinDiff, xMaxDiff, pixelWidth, isSorted);
                  break;
               }
               default:
                  throw new Exception("Resampling Mode " + rangeMode + " has not been handled");
               }
            }
            else
            {
               // resampling not required
               long[] xValues = xList.q();
               // Same routine and argument order as the ordinal-0 case above.
               NativePointResamplerFactory.B(toSeries, yList.r(), xValues, startIndex, endIndex, isSorted);
            }
            break;
         }
         // kind 11 = 1*7+4: date x with integer y, with y's int[] first.
         case 11:{
            ISciListDate xList = (ISciListDate)srcX;
            // The integer y list is read with r(), so its int[] is what leads the call.
            ISciListInteger yList = (ISciListInteger)srcY;
            int startIndex = (Integer)range.b;
            int endIndex = (Integer)range.c;
            if (ResampleBase.needsResampling(rangeMode, range, pixelWidth))
            {
               // check our resampling mode
               if(rangeMode == RangeMode.Auto) {
                  // Dense or sorted data is always sent down the MinMax ordinal when the mode is
                  // Auto.
                  rangeMode = (isDense || isSorted) ? RangeMode.MinMax : (isUnevenSpaced ? RangeMode.MinMaxWithUnevenSpacing : RangeMode.None);
               }

               switch(rangeMode.ordinal())
               {
               case 0: {
                  long[] xValues = xList.q();
                  // N serves ordinal 0 and the no-resampling branch for date/integer.
                  NativePointResamplerFactory.N(toSeries, yList.r(), xValues, startIndex, endIndex, isSorted);
                  break;
               }
               case 1: {
                  long[] xValues = xList.q();
                  NativePointResamplerFactory.O(toSeries, yList.r(), xValues, startIndex, endIndex, pixelWidth, isSorted);
                  break;
               }
               case 3: {
                  long[] xValues = xList.q();
                  NativePointResamplerFactory.Q(toSeries, yList.r(), xValues, startIndex, endIndex, pixelWidth, isSorted);
                  break;
               }
               case 4: {
                  long[] xValues = xList.q();
                  NativePointResamplerFactory.R(toSeries, yList.r(), xValues, startIndex, endIndex, pixelWidth, isSorted);
                  break;
               }
               case 2: {
                  long[] xValues = xList.q();
                  NativePointResamplerFactory.S(toSeries, yList.r(), xValues, startIndex, endIndex, pixelWidth, isSorted);
                  break;
               }
               case 7: {
                  long[] xValues = xList.q();
                  // P is the spacing-bounded ordinal-7 routine.
                  NativePointResamplerFactory.P(toSeries, yList.r(), xValues, startIndex, endIndex, xMinDiff, xMaxDiff, pixelWidth, isSorted);
                  break;
               }
               default:
                  throw new Exception("Resampling Mode " + rangeMode + " has not been handled");
               }
            }
            else
            {
               // resampling not required
               long[] xValues = xList.q();
               // Fetching x before the call keeps the accessor order the same as in the switch
               // above.
               NativePointResamplerFactory.N(toSeries, yList.r(), xValues, startIndex, endIndex, isSorted);
            }
            break;
         }
         // kind 12 = 1*7+5: date x with long y. It reuses kind 8's routine names, H to M, in
         // x-then-y order.
         case 12:{
            ISciListDate xList = (ISciListDate)srcX;
            // The cast requires a long list; a date list passed as y here fails, even though kind
            // 8 calls the same routine names.
            ISciListLong yList = (ISciListLong)srcY;
            int startIndex = (Integer)range.b;
            int endIndex = (Integer)range.c;
            if (ResampleBase.needsResampling(rangeMode, range, pixelWidth))
            {
               // check our resampling mode
               if(rangeMode == RangeMode.Auto) {
                  rangeMode = (isDense || isSorted) ? RangeMode.MinMax : (isUnevenSpaced ? RangeMode.MinMaxWithUnevenSpacing : RangeMode.None);
               }

               switch(rangeMode.ordinal())
               {
               case 0:
                  // H is named as in kind 8's ordinal-0 path.
                  NativePointResamplerFactory.H(toSeries, xList.q(), yList.q(), startIndex, endIndex, isSorted);
                  break;
               case 1:
                  NativePointResamplerFactory.I(toSeries, xList.q(), yList.q(), startIndex, endIndex, pixelWidth, isSorted);
                  break;
               case 3:
                  NativePointResamplerFactory.K(toSeries, xList.q(), yList.q(), startIndex, endIndex, pixelWidth, isSorted);
                  break;
               case 4:
                  NativePointResamplerFactory.L(toSeries, xList.q(), yList.q(), startIndex, endIndex, pixelWidth, isSorted);
                  break;
               case 2:
                  NativePointResamplerFactory.M(toSeries, xList.q(), yList.q(), startIndex, endIndex, pixelWidth, isSorted);
                  break;
               case 7:
                  // J carries the spacing bounds here as in kind 8.
                  NativePointResamplerFactory.J(toSeries, xList.q(), yList.q(), startIndex, endIndex, xMinDiff, xMaxDiff, pixelWidth, isSorted);
                  break;
               default:
                  throw new Exception("Resampling Mode " + rangeMode + " has not been handled");
               }
            }
            else
            {
               // resampling not required
               NativePointResamplerFactory.H(toSeries, xList.q(), yList.q(), startIndex, endIndex, isSorted);
            }
            break;
         }
         // kind 13 = 1*7+6: date x with short y. Unlike the date-x pairings with byte, double,
         // float or integer y, this one passes x first.
         case 13:{
            ISciListDate xList = (ISciListDate)srcX;
            ISciListShort yList = (ISciListShort)srcY;
            int startIndex = (Integer)range.b;
            int endIndex = (Integer)range.c;
            if (ResampleBase.needsResampling(rangeMode, range, pixelWidth))
            {
               // check our resampling mode
               if(rangeMode == RangeMode.Auto) {
                  // The Auto rule here matches every other pairing.
                  rangeMode = (isDense || isSorted) ? RangeMode.MinMax : (isUnevenSpaced ? RangeMode.MinMaxWithUnevenSpacing : RangeMode.None);
               }

               switch(rangeMode.ordinal())
               {
               case 0:
                  // T is both the ordinal-0 and the no-resampling routine for date/short.
                  NativePointResamplerFactory.T(toSeries, xList.q(), yList.q(), startIndex, endIndex, isSorted);
                  break;
               case 1:
                  NativePointResamplerFactory.U(toSeries, xList.q(), yList.q(), startIndex, endIndex, pixelWidth, isSorted);
                  break;
               case 3:
                  NativePointResamplerFactory.W(toSeries, xList.q(), yList.q(), startIndex, endIndex, pixelWidth, isSorted);
                  break;
               case 4:
                  NativePointResamplerFactory.X(toSeries, xList.q(), yList.q(), startIndex, endIndex, pixelWidth, isSorted);
                  break;
               case 2:
                  NativePointResamplerFactory.Y(toSeries, xList.q(), yList.q(), startIndex, endIndex, pixelWidth, isSorted);
                  break;
               case 7:
                  // V is the ordinal-7 call with xMinDiff and xMaxDiff.
                  NativePointResamplerFactory.V(toSeries, xList.q(), yList.q(), startIndex, endIndex, xMinDiff, xMaxDiff, pixelWidth, isSorted);
                  break;
               default:
                  throw new Exception("Resampling Mode " + rangeMode + " has not been handled");
               }
            }
            else
            {
               // resampling not required
               NativePointResamplerFactory.T(toSeries, xList.q(), yList.q(), startIndex, endIndex, isSorted);
            }
            break;
         }
         // kind 14 = 2*7+0: double x with byte y. x's r() returns double[], fetched first, and the
         // byte y array leads the argument list.
         case 14:{
            // The x list must be an ISciListDouble; its r() is read inside each mode case.
            ISciListDouble xList = (ISciListDouble)srcX;
            ISciListByte yList = (ISciListByte)srcY;
            int startIndex = (Integer)range.b;
            int endIndex = (Integer)range.c;
            if (ResampleBase.needsResampling(rangeMode, range, pixelWidth))
            {
               // check our resampling mode
               if(rangeMode == RangeMode.Auto) {
                  // MinMax wins whenever isDense or isSorted is true, before spacing is looked at.
                  rangeMode = (isDense || isSorted) ? RangeMode.MinMax : (isUnevenSpaced ? RangeMode.MinMaxWithUnevenSpacing : RangeMode.None);
               }

               switch(rangeMode.ordinal())
               {
               case 0: {
                  // x is read before y, so x's accessor runs first even though y's array is the
                  // second argument.
                  double[] xValues = xList.r();
                  // N2 takes y's array, then x's double[], then the index window and sort flag.
                  NativePointResamplerFactory.N2(toSeries, yList.q(), xValues, startIndex, endIndex, isSorted);
                  break;
               }
               case 1: {
                  double[] xValues = xList.r();
                  NativePointResamplerFactory.O2(toSeries, yList.q(), xValues, startIndex, endIndex, pixelWidth, isSorted);
                  break;
               }
               case 3: {
                  double[] xValues = xList.r();
                  NativePointResamplerFactory.Q2(toSeries, yList.q(), xValues, startIndex, endIndex, pixelWidth, isSorted);
                  break;
               }
               case 4: {
                  double[] xValues = xList.r();
                  NativePointResamplerFactory.R2(toSeries, yList.q(), xValues, startIndex, endIndex, pixelWidth, isSorted);
                  break;
               }
               case 2: {
                  double[] xValues = xList.r();
                  NativePointResamplerFactory.S2(toSeries, yList.q(), xValues, startIndex, endIndex, pixelWidth, isSorted);
                  break;
               }
               case 7: {
                  double[] xValues = xList.r();
                  // P2 is the ordinal-7 routine, y first, then x, then the spacing bounds.
                  NativePointResamplerFactory.P2(toSeries, yList.q(), xValues, startIndex, endIndex, xMinDiff, xMaxDiff, pixelWidth, isSorted);
                  break;
               }
               default:
                  throw new Exception("Resampling Mode " + rangeMode + " has not been handled");
               }
            }
            else
            {
               // resampling not required
               double[] xValues = xList.r();
               // N2 again serves the no-resampling branch, with the same argument order.
               NativePointResamplerFactory.N2(toSeries, yList.q(), xValues, startIndex, endIndex, isSorted);
            }
            break;
         }
         // kind 15 = 2*7+1: double x with date y, passed x first. Kind 19 calls the same routine
         // names, v2 to A2.
         case 15:{
            ISciListDouble xList = (ISciListDouble)srcX;
            // A long list passed as y fails this cast even though kind 19 reaches the same routine
            // names.
            ISciListDate yList = (ISciListDate)srcY;
            int startIndex = (Integer)range.b;
            int endIndex = (Integer)range.c;
            if (ResampleBase.needsResampling(rangeMode, range, pixelWidth))
            {
               // check our resampling mode
               if(rangeMode == RangeMode.Auto) {
                  rangeMode = (isDense || isSorted) ? RangeMode.MinMax : (isUnevenSpaced ? RangeMode.MinMaxWithUnevenSpacing : RangeMode.None);
               }

               switch(rangeMode.ordinal())
               {
               case 0:
                  // v2 is the ordinal-0 and no-resampling routine for double/date.
                  NativePointResamplerFactory.v2(toSeries, xList.r(), yList.q(), startIndex, endIndex, isSorted);
                  break;
               case 1:
                  NativePointResamplerFactory.w2(toSeries, xList.r(), yList.q(), startIndex, endIndex, pixelWidth, isSorted);
                  break;
               case 3:
                  NativePointResamplerFactory.y2(toSeries, xList.r(), yList.q(), startIndex, endIndex, pixelWidth, isSorted);
                  break;
               case 4:
                  NativePointResamplerFactory.z2(toSeries, xList.r(), yList.q(), startIndex, endIndex, pixelWidth, isSorted);
                  break;
               case 2:
                  NativePointResamplerFactory.A2(toSeries, xList.r(), yList.q(), startIndex, endIndex, pixelWidth, isSorted);
                  break;
               case 7:
                  // x2 receives the spacing bounds.
                  NativePointResamplerFactory.x2(toSeries, xList.r(), yList.q(), startIndex, endIndex, xMinDiff, xMaxDiff, pixelWidth, isSorted);
                  break;
               default:
                  throw new Exception("Resampling Mode " + rangeMode + " has not been handled");
               }
            }
            else
            {
               // resampling not required
               NativePointResamplerFactory.v2(toSeries, xList.r(), yList.q(), startIndex, endIndex, isSorted);
            }
            break;
         }
         // kind 16 = 2*7+2: both lists are double and both are read through r().
         case 16:{
            ISciListDouble xList = (ISciListDouble)srcX;
            // Both casts target ISciListDouble; a float list in either slot fails here.
            ISciListDouble yList = (ISciListDouble)srcY;
            int startIndex = (Integer)range.b;
            int endIndex = (Integer)range.c;
            if (ResampleBase.needsResampling(rangeMode, range, pixelWidth))
            {
               // check our resampling mode
               if(rangeMode == RangeMode.Auto) {
                  rangeMode = (isDense || isSorted) ? RangeMode.MinMax : (isUnevenSpaced ? RangeMode.MinMaxWithUnevenSpacing : RangeMode.None);
               }

               switch(rangeMode.ordinal())
               {
               case 0:
                  // j2 handles ordinal 0 and the case where needsResampling returned false.
                  NativePointResamplerFactory.j2(toSeries, xList.r(), yList.r(), startIndex, endIndex, isSorted);
                  break;
               case 1:
                  NativePointResamplerFactory.k2(toSeries, xList.r(), yList.r(), startIndex, endIndex, pixelWidth, isSorted);
                  break;
               case 3:
                  NativePointResamplerFactory.m2(toSeries, xList.r(), yList.r(), startIndex, endIndex, pixelWidth, isSorted);
                  break;
               case 4:
                  NativePointResamplerFactory.n2(toSeries, xList.r(), yList.r(), startIndex, endIndex, pixelWidth, isSorted);
                  break;
               case 2:
                  NativePointResamplerFactory.o2(toSeries, xList.r(), yList.r(), startIndex, endIndex, pixelWidth, isSorted);
                  break;
               case 7:
                  // l2 is the ordinal-7 routine with xMinDiff and xMaxDiff.
                  NativePointResamplerFactory.l2(toSeries, xList.r(), yList.r(), startIndex, endIndex, xMinDiff, xMaxDiff, pixelWidth, isSorted);
                  break;
               default:
                  throw new Exception("Resampling Mode " + rangeMode + " has not been handled");
               }
            }
            else
            {
               // resampling not required
               NativePointResamplerFactory.j2(toSeries, xList.r(), yList.r(), startIndex, endIndex, isSorted);
            }
            break;
         }
         // kind 17 = 2*7+3: double x with float y, both read through r().
         case 17:{
            ISciListDouble xList = (ISciListDouble)srcX;
            ISciListFloat yList = (ISciListFloat)srcY;
            int startIndex = (Integer)range.b;
            int endIndex = (Integer)range.c;
            if (ResampleBase.needsResampling(rangeMode, range, pixelWidth))
            {
               // check our resampling mode
               if(rangeMode == RangeMode.Auto) {
                  rangeMode = (isDense || isSorted) ? RangeMode.MinMax : (isUnevenSpaced ? RangeMode.MinMaxWithUnevenSpacing : RangeMode.None);
               }

               switch(rangeMode.ordinal())
               {
               case 0:
                  // p2 is shared by ordinal 0 and the no-resampling branch.
                  NativePointResamplerFactory.p2(toSeries, xList.r(), yList.r(), startIndex, endIndex, isSorted);
                  break;
               case 1:
                  NativePointResamplerFactory.q2(toSeries, xList.r(), yList.r(), startIndex, endIndex, pixelWidth, isSorted);
                  break;
               case 3:
                  NativePointResamplerFactory.s2(toSeries, xList.r(), yList.r(), startIndex, endIndex, pixelWidth, isSorted);
                  break;
               case 4:
                  NativePointResamplerFactory.t2(toSeries, xList.r(), yList.r(), startIndex, endIndex, pixelWidth, isSorted);
                  break;
               case 2:
                  NativePointResamplerFactory.u2(toSeries, xList.r(), yList.r(), startIndex, endIndex, pixelWidth, isSorted);
                  break;
               case 7:
                  NativePointResamplerFactory.r2(toSeries, xList.r(), yList.r(), startIndex, endIndex, xMinDiff, xMaxDiff, pixelWidth, isSorted);
                  break;
               default:
                  throw new Exception("Resampling Mode " + rangeMode + " has not been handled");
               }
            }
            else
            {
               // resampling not required
               NativePointResamplerFactory.p2(toSeries, xList.r(), yList.r(), startIndex, endIndex, isSorted);
            }
            break;
         }
         // kind 18 = 2*7+4: double x with integer y, both read through r().
         case 18:{
            ISciListDouble xList = (ISciListDouble)srcX;
            ISciListInteger yList = (ISciListInteger)srcY;
            int startIndex = (Integer)range.b;
            int endIndex = (Integer)range.c;
            if (ResampleBase.needsResampling(rangeMode, range, pixelWidth))
            {
               // check our resampling mode
               if(rangeMode == RangeMode.Auto) {
                  rangeMode = (isDense || isSorted) ? RangeMode.MinMax : (isUnevenSpaced ? RangeMode.MinMaxWithUnevenSpacing : RangeMode.None);
               }

               switch(rangeMode.ordinal())
               {
               case 0:
                  // B2 is the ordinal-0 routine, reused when no resampling is needed.
                  NativePointResamplerFactory.B2(toSeries, xList.r(), yList.r(), startIndex, endIndex, isSorted);
                  break;
               case 1:
                  NativePointResamplerFactory.C2(toSeries, xList.r(), yList.r(), startIndex, endIndex, pixelWidth, isSorted);
                  break;
               case 3:
                  NativePointResamplerFactory.E2(toSeries, xList.r(), yList.r(), startIndex, endIndex, pixelWidth, isSorted);
                  break;
               case 4:
                  NativePointResamplerFactory.F2(toSeries, xList.r(), yList.r(), startIndex, endIndex, pixelWidth, isSorted);
                  break;
               case 2:
                  NativePointResamplerFactory.G2(toSeries, xList.r(), yList.r(), startIndex, endIndex, pixelWidth, isSorted);
                  break;
               case 7:
                  NativePointResamplerFactory.D2(toSeries, xList.r(), yList.r(), startIndex, endIndex, xMinDiff, xMaxDiff, pixelWidth, isSorted);
                  break;
               default:
                  throw new Exception("Resampling Mode " + rangeMode + " has not been handled");
               }
            }
            else
            {
               // resampling not required
               NativePointResamplerFactory.B2(toSeries, xList.r(), yList.r(), startIndex, endIndex, isSorted);
            }
            break;
         }
         // kind 19 = 2*7+5: double x with long y, calling the same routine names as kind 15.
         case 19:{
            ISciListDouble xList = (ISciListDouble)srcX;
            ISciListLong yList = (ISciListLong)srcY;
            int startIndex = (Integer)range.b;
            int endIndex = (Integer)range.c;
            if (ResampleBase.needsResampling(rangeMode, range, pixelWidth))
            {
               // check our resampling mode
               if(rangeMode == RangeMode.Auto) {
                  rangeMode = (isDense || isSorted) ? RangeMode.MinMax : (isUnevenSpaced ? RangeMode.MinMaxWithUnevenSpacing : RangeMode.None);
               }

               switch(rangeMode.ordinal())
               {
               case 0:
                  // v2 is named as in kind 15's ordinal-0 path.
                  NativePointResamplerFactory.v2(toSeries, xList.r(), yList.q(), startIndex, endIndex, isSorted);
                  break;
               case 1:
                  NativePointResamplerFactory.w2(toSeries, xList.r(), yList.q(), startIndex, endIndex, pixelWidth, isSorted);
                  break;
               case 3:
                  NativePointResamplerFactory.y2(toSeries, xList.r(), yList.q(), startIndex, endIndex, pixelWidth, isSorted);
                  break;
               case 4:
                  NativePointResamplerFactory.z2(toSeries, xList.r(), yList.q(), startIndex, endIndex, pixelWidth, isSorted);
                  break;
               case 2:
                  NativePointResamplerFactory.A2(toSeries, xList.r(), yList.q(), startIndex, endIndex, pixelWidth, isSorted);
                  break;
               case 7:
                  NativePointResamplerFactory.x2(toSeries, xList.r(), yList.q(), startIndex, endIndex, xMinDiff, xMaxDiff, pixelWidth, isSorted);
                  break;
               default:
                  throw new Exception("Resampling Mode " + rangeMode + " has not been handled");
               }
            }
            else
            {
               // resampling not required
               NativePointResamplerFactory.v2(toSeries, xList.r(), yList.q(), startIndex, endIndex, isSorted);
            }
            break;
         }
         // kind 20 = 2*7+6: double x with short y; the last double-x pairing.
         case 20:{
            ISciListDouble xList = (ISciListDouble)srcX;
            ISciListShort yList = (ISciListShort)srcY;
            int startIndex = (Integer)range.b;
            int endIndex = (Integer)range.c;
            if (ResampleBase.needsResampling(rangeMode, range, pixelWidth))
            {
               // check our resampling mode
               if(rangeMode == RangeMode.Auto) {
                  rangeMode = (isDense || isSorted) ? RangeMode.MinMax : (isUnevenSpaced ? RangeMode.MinMaxWithUnevenSpacing : RangeMode.None);
               }

               switch(rangeMode.ordinal())
               {
               case 0:
                  // H2 serves ordinal 0 and the no-resampling branch.
                  NativePointResamplerFactory.H2(toSeries, xList.r(), yList.q(), startIndex, endIndex, isSorted);
                  break;
               case 1:
                  NativePointResamplerFactory.I2(toSeries, xList.r(), yList.q(), startIndex, endIndex, pixelWidth, isSorted);
                  break;
               case 3:
                  NativePointResamplerFactory.K2(toSeries, xList.r(), yList.q(), startIndex, endIndex, pixelWidth, isSorted);
                  break;
               case 4:
                  NativePointResamplerFactory.L2(toSeries, xList.r(), yList.q(), startIndex, endIndex, pixelWidth, isSorted);
                  break;
               case 2:
                  NativePointResamplerFactory.M2(toSeries, xList.r(), yList.q(), startIndex, endIndex, pixelWidth, isSorted);
                  break;
               case 7:
                  // J2 is the spacing-bounded ordinal-7 call.
                  NativePointResamplerFactory.J2(toSeries, xList.r(), yList.q(), startIndex, endIndex, xMinDiff, xMaxDiff, pixelWidth, isSorted);
                  break;
               default:
                  throw new Exception("Resampling Mode " + rangeMode + " has not been handled");
               }
            }
            else
            {
               // resampling not required
               NativePointResamplerFactory.H2(toSeries, xList.r(), yList.q(), startIndex, endIndex, isSorted);
            }
            break;
         }
         // kind 21 = 3*7+0: float x with byte y. x's r() gives float[], and the byte y array leads
         // the arguments.
         case 21:{
            // The float x cast comes first; the helpers for kinds 22 to 27 repeat it.
            ISciListFloat xList = (ISciListFloat)srcX;
            ISciListByte yList = (ISciListByte)srcY;
            int startIndex = (Integer)range.b;
            int endIndex = (Integer)range.c;
            if (ResampleBase.needsResampling(rangeMode, range, pixelWidth))
            {
               // check our resampling mode
               if(rangeMode == RangeMode.Auto) {
                  rangeMode = (isDense || isSorted) ? RangeMode.MinMax : (isUnevenSpaced ? RangeMode.MinMaxWithUnevenSpacing : RangeMode.None);
               }

               switch(rangeMode.ordinal())
               {
               case 0: {
                  // x is fetched before the call, so its accessor runs ahead of y's.
                  float[] xValues = xList.r();
                  // p takes the y array second and the float[] x third.
                  NativePointResamplerFactory.p(toSeries, yList.q(), xValues, startIndex, endIndex, isSorted);
                  break;
               }
               case 1: {
                  float[] xValues = xList.r();
                  NativePointResamplerFactory.q(toSeries, yList.q(), xValues, startIndex, endIndex, pixelWidth, isSorted);
                  break;
               }
               case 3: {
                  float[] xValues = xList.r();
                  NativePointResamplerFactory.s(toSeries, yList.q(), xValues, startIndex, endIndex, pixelWidth, isSorted);
                  break;
               }
               case 4: {
                  float[] xValues = xList.r();
                  NativePointResamplerFactory.t(toSeries, yList.q(), xValues, startIndex, endIndex, pixelWidth, isSorted);
                  break;
               }
               case 2: {
                  float[] xValues = xList.r();
                  NativePointResamplerFactory.u(toSeries, yList.q(), xValues, startIndex, endIndex, pixelWidth, isSorted);
                  break;
               }
               case 7: {
                  float[] xValues = xList.r();
                  // r is the ordinal-7 routine, with the spacing bounds after the indices.
                  NativePointResamplerFactory.r(toSeries, yList.q(), xValues, startIndex, endIndex, xMinDiff, xMaxDiff, pixelWidth, isSorted);
                  break;
               }
               default:
                  throw new Exception("Resampling Mode " + rangeMode + " has not been handled");
               }
            }
            else
            {
               // resampling not required
               float[] xValues = xList.r();
               // p is called again when needsResampling returned false.
               NativePointResamplerFactory.p(toSeries, yList.q(), xValues, startIndex, endIndex, isSorted);
            }
            break;
         }
         // Kinds 22 to 28 delegate with the full argument list. Each helper declares throws
         // Exception, and its failures reach the catch below just as the inline ones do.
         case 22:
            // 22 = 3*7+1: float x with date y.
            resampleFloatWithDate(toSeries, srcX, srcY, rangeMode, range, isSorted, isUnevenSpaced, isDense, pixelWidth, xMinDiff, xMaxDiff);
            break;
         case 23:
            // 23 = 3*7+2: float x with double y.
            resampleFloatWithDouble(toSeries, srcX, srcY, rangeMode, range, isSorted, isUnevenSpaced, isDense, pixelWidth, xMinDiff, xMaxDiff);
            break;
         case 24:
            // 24 = 3*7+3: float x with float y.
            resampleFloatWithFloat(toSeries, srcX, srcY, rangeMode, range, isSorted, isUnevenSpaced, isDense, pixelWidth, xMinDiff, xMaxDiff);
            break;
         case 25:
            // 25 = 3*7+4: float x with integer y.
            resampleFloatWithInteger(toSeries, srcX, srcY, rangeMode, range, isSorted, isUnevenSpaced, isDense, pixelWidth, xMinDiff, xMaxDiff);
            break;
         case 26:
            // 26 = 3*7+5: float x with long y.
            resampleFloatWithLong(toSeries, srcX, srcY, rangeMode, range, isSorted, isUnevenSpaced, isDense, pixelWidth, xMinDiff, xMaxDiff);
            break;
         case 27:
            // 27 = 3*7+6: float x with short y.
            resampleFloatWithShort(toSeries, srcX, srcY, rangeMode, range, isSorted, isUnevenSpaced, isDense, pixelWidth, xMinDiff, xMaxDiff);
            break;
         case 28:
            // 28 = 4*7+0: integer x with byte y, the last explicitly numbered kind.
            resampleIntegerWithByte(toSeries, srcX, srcY, rangeMode, range, isSorted, isUnevenSpaced, isDense, pixelWidth, xMinDiff, xMaxDiff);
            break;
         // Handles 29, which in the numbering scheme is integer x with date y, and also every
         // unlisted value such as -1 or 30. A bad kind therefore does not fail fast; it casts srcX
         // to an integer list and srcY to a date list.
         default:{
            // x's int[] comes from r() and is passed before y's long[], unlike kind 28, where the
            // byte y leads.
            ISciListInteger xList = (ISciListInteger)srcX;
            ISciListDate yList = (ISciListDate)srcY;
            int startIndex = (Integer)range.b;
            int endIndex = (Integer)range.c;
            if (ResampleBase.needsResampling(rangeMode, range, pixelWidth))
            {
               // check our resampling mode
               if(rangeMode == RangeMode.Auto) {
                  // The same Auto rule closes the inline pairings.
                  rangeMode = (isDense || isSorted) ? RangeMode.MinMax : (isUnevenSpaced ? RangeMode.MinMaxWithUnevenSpacing : RangeMode.None);
               }

               switch(rangeMode.ordinal())
               {
               case 0:
                  // r0 to w0 cover this pairing, and r0 doubles as the no-resampling call.
                  NativePointResamplerFactory.r0(toSeries, xList.r(), yList.q(), startIndex, endIndex, isSorted);
                  break;
               case 1:
                  NativePointResamplerFactory.s0(toSeries, xList.r(), yList.q(), startIndex, endIndex, pixelWidth, isSorted);
                  break;
               case 3:
                  NativePointResamplerFactory.u0(toSeries, xList.r(), yList.q(), startIndex, endIndex, pixelWidth, isSorted);
                  break;
               case 4:
                  NativePointResamplerFactory.v0(toSeries, xList.r(), yList.q(), startIndex, endIndex, pixelWidth, isSorted);
                  break;
               case 2:
                  NativePointResamplerFactory.w0(toSeries, xList.r(), yList.q(), startIndex, endIndex, pixelWidth, isSorted);
                  break;
               case 7:
                  // t0 is the ordinal-7 routine with xMinDiff and xMaxDiff.
                  NativePointResamplerFactory.t0(toSeries, xList.r(), yList.q(), startIndex, endIndex, xMinDiff, xMaxDiff, pixelWidth, isSorted);
                  break;
               default:
                  throw new Exception("Resampling Mode " + rangeMode + " has not been handled");
               }
            }
            else
            {
               // resampling not required
               NativePointResamplerFactory.r0(toSeries, xList.r(), yList.q(), startIndex, endIndex, isSorted);
            }
            // The final break ends the default block; after it, only the catch remains.
            break;
         }
         }
      }catch(Throwable ex){
         // Catches Throwable, so Errors as well as checked and unchecked exceptions leave with
         // their original type and stack trace. The throw keyword only satisfies the compiler,
         // because rethrow never returns normally.
         throw rethrow(ex);
      }
   }

   // rethrows any throwable without wrapping it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
   {
      // T is inferred as RuntimeException at the call site, and the cast is erased at run time, so
      // the thrown object's real type is never checked against it. The original object propagates,
      // and callers need no throws clause for checked exceptions.
      throw (T)thrown;
   }

   // Float-x, date-y pairing for kind 22: the same cast, index, decide and dispatch steps as the
   // inline cases, passing x's float[] first. resampleFloatWithLong calls the same routine names
   // f3, g3, a, b, c and h3. The method declares throws Exception because the unhandled-mode
   // branch throws a checked exception and there is no local catch; resample's catch handles it.
   private final void resampleFloatWithDate(Point2DSeries toSeries, ISciList srcX, ISciList srcY, RangeMode rangeMode, f_2 range, boolean isSorted, boolean isUnevenSpaced, boolean isDense, int pixelWidth, double xMinDiff, double xMaxDiff)
      throws Exception
   {
      ISciListFloat xList = (ISciListFloat)srcX;
      ISciListDate yList = (ISciListDate)srcY;
      // Unboxing happens before needsResampling, so a missing or non-Integer index fails here even
      // when no resampling would run.
      int startIndex = (Integer)range.b;
      int endIndex = (Integer)range.c;
      // A false answer sends the call straight to f3 with the index window, whatever the mode is.
      if (ResampleBase.needsResampling(rangeMode, range, pixelWidth))
      {
         // check our resampling mode
         if(rangeMode == RangeMode.Auto) {
            // Same Auto resolution as inline: MinMax if dense or sorted, else
            // MinMaxWithUnevenSpacing if unevenly spaced, else None.
            rangeMode = (isDense || isSorted) ? RangeMode.MinMax : (isUnevenSpaced ? RangeMode.MinMaxWithUnevenSpacing : RangeMode.None);
         }

         // Ordinal-based like the inline switches. The routine names run f3 and g3 for ordinals 0
         // and 1, then a, b and c for ordinals 3, 4 and 2.
         switch(rangeMode.ordinal())
         {
         case 0:
            NativePointResamplerFactory.f3(toSeries, xList.r(), yList.q(), startIndex, endIndex, isSorted);
            break;
         case 1:
            NativePointResamplerFactory.g3(toSeries, xList.r(), yList.q(), startIndex, endIndex, pixelWidth, isSorted);
            break;
         case 3:
            // a, b and c each take pixelWidth, as the other pixel-based routines do.
            NativePointResamplerFactory.a(toSeries, xList.r(), yList.q(), startIndex, endIndex, pixelWidth, isSorted);
            break;
         case 4:
            NativePointResamplerFactory.b(toSeries, xList.r(), yList.q(), startIndex, endIndex, pixelWidth, isSorted);
            break;
         case 2:
            NativePointResamplerFactory.c(toSeries, xList.r(), yList.q(), startIndex, endIndex, pixelWidth, isSorted);
            break;
         case 7:
            // Only h3 gets xMinDiff and xMaxDiff in this helper.
            NativePointResamplerFactory.h3(toSeries, xList.r(), yList.q(), startIndex, endIndex, xMinDiff, xMaxDiff, pixelWidth, isSorted);
            break;
         default:
            // This checked Exception leaves the helper and is rethrown unchanged by resample's
            // catch.
            throw new Exception("Resampling Mode " + rangeMode + " has not been handled");
         }
      }
      else
      {
         // resampling not required
         NativePointResamplerFactory.f3(toSeries, xList.r(), yList.q(), startIndex, endIndex, isSorted);
      }
   }

   // Float-x, double-y pairing for kind 23. This helper passes y's double[] before x's float[],
   // and each case fetches x into a local first, so x's accessor runs before y's. T2 to Y2 make up
   // its routine set, with V2 handling ordinal 7.
   private final void resampleFloatWithDouble(Point2DSeries toSeries, ISciList srcX, ISciList srcY, RangeMode rangeMode, f_2 range, boolean isSorted, boolean isUnevenSpaced, boolean isDense, int pixelWidth, double xMinDiff, double xMaxDiff)
      throws Exception
   {
      ISciListFloat xList = (ISciListFloat)srcX;
      ISciListDouble yList = (ISciListDouble)srcY;
      int startIndex = (Integer)range.b;
      int endIndex = (Integer)range.c;
      if (ResampleBase.needsResampling(rangeMode, range, pixelWidth))
      {
         // check our resampling mode
         if(rangeMode == RangeMode.Auto) {
            // Auto resolves here just as in resample, and only inside the resampling branch.
            rangeMode = (isDense || isSorted) ? RangeMode.MinMax : (isUnevenSpaced ? RangeMode.MinMaxWithUnevenSpacing : RangeMode.None);
         }

         switch(rangeMode.ordinal())
         {
         case 0: {
            // This local is scoped to the case block, so every case reads x afresh.
            float[] xValues = xList.r();
            // T2 takes toSeries, y's double[], x's float[], then the index window and sort flag.
            NativePointResamplerFactory.T2(toSeries, yList.r(), xValues, startIndex, endIndex, isSorted);
            break;
         }
         case 1: {
            float[] xValues = xList.r();
            NativePointResamplerFactory.U2(toSeries, yList.r(), xValues, startIndex, endIndex, pixelWidth, isSorted);
            break;
         }
         case 3: {
            float[] xValues = xList.r();
            NativePointResamplerFactory.W2(toSeries, yList.r(), xValues, startIndex, endIndex, pixelWidth, isSorted);
            break;
         }
         case 4: {
            float[] xValues = xList.r();
            NativePointResamplerFactory.X2(toSeries, yList.r(), xValues, startIndex, endIndex, pixelWidth, isSorted);
            break;
         }
         case 2: {
            float[] xValues = xList.r();
            NativePointResamplerFactory.Y2(toSeries, yList.r(), xValues, startIndex, endIndex, pixelWidth, isSorted);
            break;
         }
         case 7: {
            float[] xValues = xList.r();
            // V2 is the ordinal-7 call, with the spacing bounds after the indices and before
            // pixelWidth.
            NativePointResamplerFactory.V2(toSeries, yList.r(), xValues, startIndex, endIndex, xMinDiff, xMaxDiff, pixelWidth, isSorted);
            break;
         }
         default:
            throw new Exception("Resampling Mode " + rangeMode + " has not been handled");
         }
      }
      else
      {
         // resampling not required
         float[] xValues = xList.r();
         // T2 serves both ordinal 0 and the no-resampling branch.
         NativePointResamplerFactory.T2(toSeries, yList.r(), xValues, startIndex, endIndex, isSorted);
      }
   }

   // Float-x, float-y pairing for kind 24. Both lists are read through r() and passed x first to
   // the routines Z2 to e2, with b3 for ordinal 7. Failures propagate as checked exceptions to
   // resample's catch.
   private final void resampleFloatWithFloat(Point2DSeries toSeries, ISciList srcX, ISciList srcY, RangeMode rangeMode, f_2 range, boolean isSorted, boolean isUnevenSpaced, boolean isDense, int pixelWidth, double xMinDiff, double xMaxDiff)
      throws Exception
   {
      ISciListFloat xList = (ISciListFloat)srcX;
      ISciListFloat yList = (ISciListFloat)srcY;
      int startIndex = (Integer)range.b;
      int endIndex = (Integer)range.c;
      if (ResampleBase.needsResampling(rangeMode, range, pixelWidth))
      {
         // check our resampling mode
         if(rangeMode == RangeMode.Auto) {
            // Only Auto is rewritten; any explicit mode reaches the switch unchanged.
            rangeMode = (isDense || isSorted) ? RangeMode.MinMax : (isUnevenSpaced ? RangeMode.MinMaxWithUnevenSpacing : RangeMode.None);
         }

         switch(rangeMode.ordinal())
         {
         case 0:
            // Z2 is the ordinal-0 and no-resampling routine for this pairing.
            NativePointResamplerFactory.Z2(toSeries, xList.r(), yList.r(), startIndex, endIndex, isSorted);
            break;
         case 1:
            NativePointResamplerFactory.a3(toSeries, xList.r(), yList.r(), startIndex, endIndex, pixelWidth, isSorted);
            break;
         case 3:
            NativePointResamplerFactory.c3(toSeries, xList.r(), yList.r(), startIndex, endIndex, pixelWidth, isSorted);
            break;
         case 4:
            NativePointResamplerFactory.d3(toSeries, xList.r(), yList.r(), startIndex, endIndex, pixelWidth, isSorted);
            break;
         case 2:
            NativePointResamplerFactory.e3(toSeries, xList.r(), yList.r(), startIndex, endIndex, pixelWidth, isSorted);
            break;
         case 7:
            // b3 is the spacing-bounded ordinal-7 call.
            NativePointResamplerFactory.b3(toSeries, xList.r(), yList.r(), startIndex, endIndex, xMinDiff, xMaxDiff, pixelWidth, isSorted);
            break;
         default:
            throw new Exception("Resampling Mode " + rangeMode + " has not been handled");
         }
      }
      else
      {
         // resampling not required
         NativePointResamplerFactory.Z2(toSeries, xList.r(), yList.r(), startIndex, endIndex, isSorted);
      }
   }

   // Float-x, integer-y pairing for kind 25. Both lists are read through r() and passed x first to
   // single-letter routines d to i, with f for ordinal 7.
   private final void resampleFloatWithInteger(Point2DSeries toSeries, ISciList srcX, ISciList srcY, RangeMode rangeMode, f_2 range, boolean isSorted, boolean isUnevenSpaced, boolean isDense, int pixelWidth, double xMinDiff, double xMaxDiff)
      throws Exception
   {
      ISciListFloat xList = (ISciListFloat)srcX;
      ISciListInteger yList = (ISciListInteger)srcY;
      int startIndex = (Integer)range.b;
      int endIndex = (Integer)range.c;
      if (ResampleBase.needsResampling(rangeMode, range, pixelWidth))
      {
         // check our resampling mode
         if(rangeMode == RangeMode.Auto) {
            // The Auto rule prefers MinMax for dense or sorted input, then considers spacing.
            rangeMode = (isDense || isSorted) ? RangeMode.MinMax : (isUnevenSpaced ? RangeMode.MinMaxWithUnevenSpacing : RangeMode.None);
         }

         switch(rangeMode.ordinal())
         {
         case 0:
            // d handles ordinal 0 and the case where no resampling is needed.
            NativePointResamplerFactory.d(toSeries, xList.r(), yList.r(), startIndex, endIndex, isSorted);
            break;
         case 1:
            NativePointResamplerFactory.e(toSeries, xList.r(), yList.r(), startIndex, endIndex, pixelWidth, isSorted);
            break;
         case 3:
            NativePointResamplerFactory.g(toSeries, xList.r(), yList.r(), startIndex, endIndex, pixelWidth, isSorted);
            break;
         case 4:
            NativePointResamplerFactory.h(toSeries, xList.r(), yList.r(), startIndex, endIndex, pixelWidth, isSorted);
            break;
         case 2:
            NativePointResamplerFactory.i(toSeries, xList.r(), yList.r(), startIndex, endIndex, pixelWidth, isSorted);
            break;
         case 7:
            // f takes xMinDiff and xMaxDiff on the ordinal-7 path.
            NativePointResamplerFactory.f(toSeries, xList.r(), yList.r(), startIndex, endIndex, xMinDiff, xMaxDiff, pixelWidth, isSorted);
            break;
         default:
            throw new Exception("Resampling Mode " + rangeMode + " has not been handled");
         }
      }
      else
      {
         // resampling not required
         NativePointResamplerFactory.d(toSeries, xList.r(), yList.r(), startIndex, endIndex, isSorted);
      }
   }

   // Float-x, long-y pairing for kind 26. It calls the same routine names as
   // resampleFloatWithDate, so the long list's q() result must fit where the date list's does.
   // Only the cast of srcY differs from that helper.
   private final void resampleFloatWithLong(Point2DSeries toSeries, ISciList srcX, ISciList srcY, RangeMode rangeMode, f_2 range, boolean isSorted, boolean isUnevenSpaced, boolean isDense, int pixelWidth, double xMinDiff, double xMaxDiff)
      throws Exception
   {
      ISciListFloat xList = (ISciListFloat)srcX;
      ISciListLong yList = (ISciListLong)srcY;
      int startIndex = (Integer)range.b;
      int endIndex = (Integer)range.c;
      if (ResampleBase.needsResampling(rangeMode, range, pixelWidth))
      {
         // check our resampling mode
         if(rangeMode == RangeMode.Auto) {
            // The same three-way Auto choice as resampleFloatWithDate.
            rangeMode = (isDense || isSorted) ? RangeMode.MinMax : (isUnevenSpaced ? RangeMode.MinMaxWithUnevenSpacing : RangeMode.None);
         }

         switch(rangeMode.ordinal())
         {
         case 0:
            // f3 is named as in the float/date helper's ordinal-0 path.
            NativePointResamplerFactory.f3(toSeries, xList.r(), yList.q(), startIndex, endIndex, isSorted);
            break;
         case 1:
            NativePointResamplerFactory.g3(toSeries, xList.r(), yList.q(), startIndex, endIndex, pixelWidth, isSorted);
            break;
         case 3:
            NativePointResamplerFactory.a(toSeries, xList.r(), yList.q(), startIndex, endIndex, pixelWidth, isSorted);
            break;
         case 4:
            NativePointResamplerFactory.b(toSeries, xList.r(), yList.q(), startIndex, endIndex, pixelWidth, isSorted);
            break;
         case 2:
            NativePointResamplerFactory.c(toSeries, xList.r(), yList.q(), startIndex, endIndex, pixelWidth, isSorted);
            break;
         case 7:
            // h3 again carries the spacing bounds.
            NativePointResamplerFactory.h3(toSeries, xList.r(), yList.q(), startIndex, endIndex, xMinDiff, xMaxDiff, pixelWidth, isSorted);
            break;
         default:
            throw new Exception("Resampling Mode " + rangeMode + " has not been handled");
         }
      }
      else
      {
         // resampling not required
         NativePointResamplerFactory.f3(toSeries, xList.r(), yList.q(), startIndex, endIndex, isSorted);
      }
   }

   // Float-x, short-y pairing for kind 27. x's float[] and y's values from q() go x first to
   // routines j to o, with l for ordinal 7.
   private final void resampleFloatWithShort(Point2DSeries toSeries, ISciList srcX, ISciList srcY, RangeMode rangeMode, f_2 range, boolean isSorted, boolean isUnevenSpaced, boolean isDense, int pixelWidth, double xMinDiff, double xMaxDiff)
      throws Exception
   {
      ISciListFloat xList = (ISciListFloat)srcX;
      ISciListShort yList = (ISciListShort)srcY;
      int startIndex = (Integer)range.b;
      int endIndex = (Integer)range.c;
      if (ResampleBase.needsResampling(rangeMode, range, pixelWidth))
      {
         // check our resampling mode
         if(rangeMode == RangeMode.Auto) {
            // Auto is resolved only when needsResampling said yes.
            rangeMode = (isDense || isSorted) ? RangeMode.MinMax : (isUnevenSpaced ? RangeMode.MinMaxWithUnevenSpacing : RangeMode.None);
         }

         switch(rangeMode.ordinal())
         {
         case 0:
            // j handles ordinal 0 and the no-resampling branch.
            NativePointResamplerFactory.j(toSeries, xList.r(), yList.q(), startIndex, endIndex, isSorted);
            break;
         case 1:
            NativePointResamplerFactory.k(toSeries, xList.r(), yList.q(), startIndex, endIndex, pixelWidth, isSorted);
            break;
         case 3:
            NativePointResamplerFactory.m(toSeries, xList.r(), yList.q(), startIndex, endIndex, pixelWidth, isSorted);
            break;
         case 4:
            NativePointResamplerFactory.n(toSeries, xList.r(), yList.q(), startIndex, endIndex, pixelWidth, isSorted);
            break;
         case 2:
            NativePointResamplerFactory.o(toSeries, xList.r(), yList.q(), startIndex, endIndex, pixelWidth, isSorted);
            break;
         case 7:
            // l is the ordinal-7 call with the x spacing bounds.
            NativePointResamplerFactory.l(toSeries, xList.r(), yList.q(), startIndex, endIndex, xMinDiff, xMaxDiff, pixelWidth, isSorted);
            break;
         default:
            throw new Exception("Resampling Mode " + rangeMode + " has not been handled");
         }
      }
      else
      {
         // resampling not required
         NativePointResamplerFactory.j(toSeries, xList.r(), yList.q(), startIndex, endIndex, isSorted);
      }
   }

   // Integer-x, byte-y pairing for kind 28. x's int[] from r() is fetched first and passed after
   // y's array to routines J0 to O0, with L0 for ordinal 7.
   private final void resampleIntegerWithByte(Point2DSeries toSeries, ISciList srcX, ISciList srcY, RangeMode rangeMode, f_2 range, boolean isSorted, boolean isUnevenSpaced, boolean isDense, int pixelWidth, double xMinDiff, double xMaxDiff)
      throws Exception
   {
      ISciListInteger xList = (ISciListInteger)srcX;
      ISciListByte yList = (ISciListByte)srcY;
      int startIndex = (Integer)range.b;
      int endIndex = (Integer)range.c;
      if (ResampleBase.needsResampling(rangeMode, range, pixelWidth))
      {
         // check our resampling mode
         if(rangeMode == RangeMode.Auto) {
            // The same Auto rule; with isSorted true, this yields MinMax.
            rangeMode = (isDense || isSorted) ? RangeMode.MinMax : (isUnevenSpaced ? RangeMode.MinMaxWithUnevenSpacing : RangeMode.None);
         }

         switch(rangeMode.ordinal())
         {
         case 0: {
            // Reading x into a local keeps the x accessor ahead of the y accessor in evaluation
            // order.
            int[] xValues = xList.r();
            // J0 takes y's values second and the int[] x third.
            NativePointResamplerFactory.J0(toSeries, yList.q(), xValues, startIndex, endIndex, isSorted);
            break;
         }
         case 1: {
            int[] xValues = xList.r();
            NativePointResamplerFactory.K0(toSeries, yList.q(), xValues, startIndex, endIndex, pixelWidth, isSorted);
            break;
         }
         case 3: {
            int[] xValues = xList.r();
            NativePointResamplerFactory.M0(toSeries, yList.q(), xValues, startIndex, endIndex, pixelWidth, isSorted);
            break;
         }
         case 4: {
            int[] xValues = xList.r();
            NativePointResamplerFactory.N0(toSeries, yList.q(), xValues, startIndex, endIndex, pixelWidth, isSorted);
            break;
         }
         case 2: {
            int[] xValues = xList.r();
            NativePointResamplerFactory.O0(toSeries, yList.q(), xValues, startIndex, endIndex, pixelWidth, isSorted);
            break;
         }
         case 7: {
            int[] xValues = xList.r();
            // L0 carries xMinDiff and xMaxDiff between the indices and pixelWidth.
            NativePointResamplerFactory.L0(toSeries, yList.q(), xValues, startIndex, endIndex, xMinDiff, xMaxDiff, pixelWidth, isSorted);
            break;
         }
         default:
            // An unhandled ordinal throws a checked Exception out of the helper into resample's
            // catch.
            throw new Exception("Resampling Mode " + rangeMode + " has not been handled");
         }
      }
      else
      {
         // resampling not required
         int[] xValues = xList.r();
         // J0 also handles the case where needsResampling returned false, with y still passed
         // before x.
         NativePointResamplerFactory.J0(toSeries, yList.q(), xValues, startIndex, endIndex, isSorted);
      }
   }
}
