/*
 * Click handler for the certificate preview dialog: kind 0 dismisses it, kind 1 sends a
 * CertificateAction marked true for the dialog's certificate, and any other kind sends one marked
 * false.
 */
package certificates;

import android.view.View;

import app.market.Certificate;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final CertificatePreviewDialog owner;

    public DialogClickListener(CertificatePreviewDialog owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                owner.dismiss();
                return;
            case 1:
                CertificatePreviewDialog owner = this.owner;
                ((CertificatesViewModel) owner.viewModel.getValue()).onAction(new CertificateAction((Certificate) owner.certificate.getValue(), true));
                return;
            default:
                CertificatePreviewDialog owner2 = this.owner;
                ((CertificatesViewModel) owner2.viewModel.getValue()).onAction(new CertificateAction((Certificate) owner2.certificate.getValue(), false));
        }
    }
}
