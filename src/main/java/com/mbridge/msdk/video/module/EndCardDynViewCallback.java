/*
 * Receives the result of building a dynamic end-card layout for one end card view. On success it
 * adds the built view, stores its dynamic-CTA flag, then either wires up the CTA view found in it
 * or switches dynamic mode off and reports the missing CTA; errors are only logged.
 */
package com.mbridge.msdk.video.module;

import com.mbridge.msdk.foundation.tools.SdkLog;
import com.mbridge.msdk.video.dynview.DynamicView;
import com.mbridge.msdk.video.dynview.entity.DynViewError;
import com.mbridge.msdk.video.dynview.listener.DynViewCallback;

final class EndCardDynViewCallback implements DynViewCallback {
    final MBridgeNativeEndCardView endCardView;

    public EndCardDynViewCallback(MBridgeNativeEndCardView endCardView) {
        this.endCardView = endCardView;
    }

    @Override
    public final void onViewCreated(DynamicView dynamicView) {
        // A null view is ignored, leaving the end card untouched.
        if (dynamicView != null) {
            this.endCardView.addView(dynamicView.getView());
            MBridgeNativeEndCardView.setDynamicCta(this.endCardView, dynamicView.isDynamicCta());
            // This check reads back the flag stored just above, so that call must come first.
            if (this.endCardView.ctaViewCanGet(dynamicView.getView(), MBridgeNativeEndCardView.isDynamicCta(this.endCardView))) {
                MBridgeNativeEndCardView mBridgeNativeEndCardView = this.endCardView;
                mBridgeNativeEndCardView.ctaView = MBridgeNativeEndCardView.findCtaView(mBridgeNativeEndCardView, dynamicView.getView());
                MBridgeNativeEndCardView.setupCtaView(this.endCardView);
                return;
            }
            // No usable CTA view in the dynamic layout: disable it and fall back
            MBridgeNativeEndCardView.setDynamicCta(this.endCardView, false);
            this.endCardView.useDynamicView = false;
            MBridgeNativeEndCardView.onCtaViewUnavailable(this.endCardView);
        }
    }

    @Override
    public final void onError(DynViewError dynViewError) {
        // Only the message is logged here.
        SdkLog.log("MBridgeBaseView", "errorMsg:" + dynViewError.getErrorMessage());
    }
}
