/*
 * Declares how the details screen opens material viewers; each call takes a callback for the
 * opened screen, and the SCORM one receives a string.
 */
package com.elberex.learningprograms

import com.elberex.downloadable.DownloadStatus

/** Навигация приложения к экранам материалов */
interface LearningProgramsRouter {
    fun startHtmlScreen(title: String?, url: String, status: DownloadStatus, callback: () -> Unit)
    fun startScormScreen(title: String, url: String, data: String, callback: (String) -> Unit)
}
