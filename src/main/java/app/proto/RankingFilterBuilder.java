/*
 * Builds RankingFilter messages: each setter calls copyOnWrite first so the shared default
 * instance is never mutated, then delegates to RankingFilter's static mutator.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RankingFilterBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public RankingFilterBuilder(GeneratedMessageLite instance) {
      super(instance);
   }

   public final void addAllOwnerIds(Iterable values) {
      this.copyOnWrite();
      RankingFilter.addAllOwnerIds((RankingFilter)this.instance, values);
   }

   /**
    * A null domain throws NullPointerException and leaves the field unchanged.
    */
   public final void setDomain(String domain) {
      this.copyOnWrite();
      RankingFilter.setDomain((RankingFilter)this.instance, domain);
   }
}
