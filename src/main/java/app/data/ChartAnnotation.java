package app.data;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ChartAnnotation extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int ID_FIELD_NUMBER = 1;
    private static volatile Parser<ChartAnnotation> PARSER = null;
    public static final int TYPE_FIELD_NUMBER = 6;
    public static final int X1_FIELD_NUMBER = 2;
    public static final int X2_FIELD_NUMBER = 4;
    public static final int Y1_FIELD_NUMBER = 3;
    public static final int Y2_FIELD_NUMBER = 5;
    private long id_;
    private long x1_;
    private long x2_;
    private double y1_;
    private double y2_;
    private String type_ = "";
    private static final ChartAnnotation DEFAULT_INSTANCE = new ChartAnnotation();

    public static ChartAnnotationBuilder newBuilder() {
        return (ChartAnnotationBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setId(ChartAnnotation chartAnnotation, long value) {
        chartAnnotation.id_ = value;
    }

    public static void setType(ChartAnnotation builderInstance, String value) {
        builderInstance.getClass();
        value.getClass();
        builderInstance.type_ = value;
    }

    public static void setX1(ChartAnnotation chartAnnotation, long value) {
        chartAnnotation.x1_ = value;
    }

    public static void setX2(ChartAnnotation chartAnnotation, long value) {
        chartAnnotation.x2_ = value;
    }

    public static void setY1(ChartAnnotation chartAnnotation, double value) {
        chartAnnotation.y1_ = value;
    }

    public static void setY2(ChartAnnotation chartAnnotation, double value) {
        chartAnnotation.y2_ = value;
    }

    public static ChartAnnotation defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final double getY1() {
        return this.y1_;
    }

    public final double getY2() {
        return this.y2_;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ChartAnnotation();
            case NEW_BUILDER:
                return new ChartAnnotationBuilder(defaultInstance());
            case BUILD_MESSAGE_INFO:
                Object[] raw = {"id_", "x1_", "y1_", "x2_", "y2_", "type_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0006\0\0\u0001\u0006\u0006\0\0\0\u0001\u0002\u0002\u0002\u0003\0\u0004\u0002\u0005\0\u0006\u0208", raw);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ChartAnnotation> parser = PARSER;
                if (parser == null) {
                    synchronized (ChartAnnotation.class) {
                        parser = PARSER;
                        if (parser == null) {
                            DefaultInstanceBasedParser defaultInstanceBasedParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            parser = defaultInstanceBasedParser;
                            PARSER = defaultInstanceBasedParser;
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

    public final String getType() {
        return this.type_;
    }

    public final long getId() {
        return this.id_;
    }

    public final long getX1() {
        return this.x1_;
    }

    public final long getX2() {
        return this.x2_;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ChartAnnotation.class, DEFAULT_INSTANCE);
    }
}
