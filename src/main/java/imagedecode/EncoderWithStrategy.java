/*
 * An encoder that also reports an int encode strategy picked from the given options.
 */
package imagedecode;

public interface EncoderWithStrategy extends ResourceEncoder {
   int getEncodeStrategy(Options options);
}
