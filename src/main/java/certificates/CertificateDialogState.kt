package certificates

/** The certificates screen's state (lost; named as CertificatesEventHandler and ChestUpdateFunction read it): its rows, null until the first page. */
data class CertificateDialogState(val certificates: List<CertificateUI>? = null)
