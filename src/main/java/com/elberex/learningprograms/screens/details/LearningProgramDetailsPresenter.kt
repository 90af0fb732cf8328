/*
 * Connects the details screen to its interactor, analytics and navigation; opening web material
 * here ignores the download status and simply runs the supplied callback.
 */
package com.elberex.learningprograms.screens.details

import com.elberex.downloadable.DownloadStatus
import com.elberex.learningprograms.LearningProgramsRouter
import com.elberex.learningprograms.LearningProgramsTracker

/** Презентер экрана деталей программы обучения */
class LearningProgramDetailsPresenter(
    val view: LearningProgramDetailsView,
    val interactor: LearningProgramDetailsInteractor,
    val tracker: LearningProgramsTracker,
    val router: LearningProgramsRouter
) {
    fun openWebMaterial(status: DownloadStatus, open: () -> Unit) = open()
}
