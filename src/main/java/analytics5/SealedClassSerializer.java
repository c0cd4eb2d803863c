/*
 * JsonCodec subclass that adds no behavior, forwarding its action type and uploader unchanged to
 * the superclass.
 */
package analytics5;

import ads.AnalyticsUploader;

public final class SealedClassSerializer extends JsonCodec {
    public SealedClassSerializer(ActionType actionType, AnalyticsUploader analyticsUploader) {
        super(actionType, analyticsUploader);
    }
}
