@file:JvmName("Labels")

package app.format

import com.example.video.adapter.JobInfoAdapter
import common.util.SalaryUtils

/** Display labels for the job and resume codes (the same keys as JobInfoAdapter's maps and the spinners). */
fun Int.shipTypeText(): String = JobInfoAdapter.shipTypeMap[this] ?: ""

fun Int.tonnageText(): String = JobInfoAdapter.tonnageMap[this] ?: ""

fun Int.routeText(): String = JobInfoAdapter.routeMap[this] ?: ""

fun Int.wageText(): String = SalaryUtils.formatWage(this)
