/*
 * Click handler for a certificate item's buttons that hands the item's certificate to one of the
 * adapter's callbacks: kind 0 share, kind 1 download, any other kind preview.
 */
package certificates;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final CertificatesAdapter owner;
    public final CertificateUI item;

    public ActionClickListener(CertificatesAdapter owner, CertificateUI item, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // Callbacks are fetched from the adapter on each click, so one replaced after
                // binding is still the one used.
                owner.getOnShare().invoke(item.getCertificate());
                return;
            case 1:
                owner.getOnDownload().invoke(item.getCertificate());
                return;
            default:
                owner.getOnPreview().invoke(item.getCertificate());
        }
    }
}
