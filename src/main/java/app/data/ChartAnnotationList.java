package app.data;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ChartAnnotationList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static void addChartAnnotation(ChartAnnotationList chartAnnotationList, ChartAnnotation chartAnnotation) {
        chartAnnotation.getClass();
        Internal.ProtobufList<ChartAnnotation> protobufList = chartAnnotationList.chartAnnotation_;
        if (!protobufList.isModifiable()) {
            chartAnnotationList.chartAnnotation_ = mutableCopy(protobufList);
        }
        chartAnnotationList.chartAnnotation_.add(chartAnnotation);
    }

    public static final int CHARTANNOTATION_FIELD_NUMBER = 1;
    private static volatile Parser<ChartAnnotationList> PARSER;
    private static final ChartAnnotationList DEFAULT_INSTANCE = new ChartAnnotationList();
    private Internal.ProtobufList<ChartAnnotation> chartAnnotation_ = emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(ChartAnnotationList.class, DEFAULT_INSTANCE);
    }

    public static ChartAnnotationList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ChartAnnotationList emptyInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ChartAnnotationListBuilder builder() {
        return (ChartAnnotationListBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ChartAnnotationList();
            case NEW_BUILDER:
                return new ChartAnnotationListBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"chartAnnotation_", ChartAnnotation.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ChartAnnotationList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final Internal.ProtobufList getChartAnnotationList() {
        return this.chartAnnotation_;
    }
}
