/*
 * Created by ListResponse around its default instance; passes it to the lite base builder and adds
 * no setters.
 */
package app.ledger;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ListResponseBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

  public ListResponseBuilder(GeneratedMessageLite instance) {
    super(instance);
  }
}
