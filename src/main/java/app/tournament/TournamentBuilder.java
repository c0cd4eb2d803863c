/*
 * Wraps a Tournament for building; it has no setters, and its raw Builder type takes any message
 * without checking.
 */
package app.tournament;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

@SuppressWarnings("CheckReturnValue")
public final class TournamentBuilder
        extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {

    public TournamentBuilder(GeneratedMessageLite lite) {
        super(lite);
    }
}
