package app.data;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ChartAnnotationListBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ChartAnnotationListBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    /**
     * Adds one annotation to the list, after copyOnWrite detaches the instance from the shared
     * default.
     */
    public final void addChartAnnotation(ChartAnnotation value) {
        this.copyOnWrite();
        ChartAnnotationList.addChartAnnotation((ChartAnnotationList) this.instance, value);
    }
}
