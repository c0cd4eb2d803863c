package app.proto.market;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class CoinInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final int CODE_FIELD_NUMBER = 1;
    private static final CoinInfo DEFAULT_INSTANCE;
    public static final int ICON_FIELD_NUMBER = 4;
    public static final int IS_CRYPTO_FIELD_NUMBER = 2;
    public static final int IS_FIAT_FIELD_NUMBER = 3;
    private static volatile Parser<CoinInfo> PARSER = null;
    private boolean isCrypto_;
    private boolean isFiat_;
    private String code_ = "";
    private String icon_ = "";

    static {
        CoinInfo coinInfo = new CoinInfo();
        DEFAULT_INSTANCE = coinInfo;
        GeneratedMessageLite.registerDefaultInstance(CoinInfo.class, coinInfo);
    }

    public static CoinInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new CoinInfo();
            case NEW_BUILDER:
                return new CoinInfoBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(CoinInfo.DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0007\u0003\u0007\u0004\u0208", new Object[]{"code_", "isCrypto_", "isFiat_", "icon_"});
            case GET_DEFAULT_INSTANCE:
                return CoinInfo.DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = CoinInfo.PARSER;
                if (parser == null) {
                    synchronized (CoinInfo.class) {
                        parser = CoinInfo.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(CoinInfo.DEFAULT_INSTANCE);
                            CoinInfo.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final String getCode() {
        return this.code_;
    }

    public final String getIcon() {
        return this.icon_;
    }

    public final boolean isCrypto() {
        return this.isCrypto_;
    }
}
