package app.jobs.ui

/** Row of the four-line profile lists (certificates, work history, education). */
class CertificateItem(
    @JvmField val id: Int,
    @JvmField val firstLine: String?,
    @JvmField val secondLine: String?,
    @JvmField val thirdLine: String?,
    @JvmField val fourthLine: String?
)
