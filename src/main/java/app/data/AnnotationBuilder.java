package app.data;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AnnotationBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public AnnotationBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    /**
     * Named as a setter but delegates to addChartAnnotation, after copyOnWrite detaches the
     * instance from the shared default.
     */
    public final void setValue(ChartAnnotation value) {
        this.copyOnWrite();
        ChartAnnotationList.addChartAnnotation((ChartAnnotationList) this.instance, value);
    }
}
