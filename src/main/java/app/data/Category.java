package app.data;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Category extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int BEAM_COLOUR_FIELD_NUMBER = 6;
    private static final Category DEFAULT_INSTANCE = new Category();
    public static final int ICON_BACKGROUND_COLOUR_FIELD_NUMBER = 5;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int MAX_AMOUNT_FIELD_NUMBER = 4;
    private static volatile Parser<Category> PARSER = null;
    public static final int TITLE_FIELD_NUMBER = 2;
    public static final int TYPE_FIELD_NUMBER = 3;
    private int id_;
    private int maxAmount_;
    private String title_ = "";
    private String type_ = "";
    private String iconBackgroundColour_ = "";
    private String beamColour_ = "";

    public Category() {
    }

    public static CategoryBuilder newBuilder() {
        return (CategoryBuilder)Category.DEFAULT_INSTANCE.createBuilder();
    }

    public static void setBeamColour(Category category, String value) {
        category.getClass();
        value.getClass();
        category.beamColour_ = value;
    }

    public static void setIconBackgroundColour(Category category, String value) {
        category.getClass();
        value.getClass();
        category.iconBackgroundColour_ = value;
    }

    public static void setId(Category category, int value) {
        category.id_ = value;
    }

    public static void setTitle(Category category, String value) {
        category.getClass();
        value.getClass();
        category.title_ = value;
    }

    public static void setType(Category category, String value) {
        category.getClass();
        value.getClass();
        category.type_ = value;
    }

    public static Category sharedDefault() {
        return Category.DEFAULT_INSTANCE;
    }

    public static Category sharedDefaultCopy() {
        return Category.DEFAULT_INSTANCE;
    }

    public final String getTitle() {
        return this.title_;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(Category.class, Category.DEFAULT_INSTANCE);
    }

    @Override  // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object input, Object extra) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Category();
            case NEW_BUILDER:
                return new CategoryBuilder(sharedDefault());
            case BUILD_MESSAGE_INFO:
                {
                    Object[] fields = {"id_", "title_", "type_", "maxAmount_", "iconBackgroundColour_", "beamColour_"};
                    // encoded field layout read by the lite runtime
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\0\u0006\0\0\u0001\u0006\u0006\0\0\0\u0001\u0004\u0002\u0208\u0003\u0208\u0004\u0004\u0005\u0208\u0006\u0208",
                            fields);
                }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                {
                    Parser<Category> parser = PARSER;
                    if (parser == null) {
                        Parser created;
                        synchronized (Category.class) {
                            created = PARSER;
                            if (created == null) {
                                created = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = created;
                            }
                        }
                        return created;
                    }
                    return parser;
                }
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

    public final String getBeamColour() {
        return this.beamColour_;
    }

    public final String getIconBackgroundColour() {
        return this.iconBackgroundColour_;
    }

    public final int getId() {
        return this.id_;
    }
}
