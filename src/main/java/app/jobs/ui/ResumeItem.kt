package app.jobs.ui

/** Row of MyInfoActivity's list: my resumes or my job postings. */
class ResumeItem(
    @JvmField val id: Int,
    @JvmField val industry: String?,
    @JvmField val job: String?,
    @JvmField val time: String?
)
