/*
 * Opens an HTML material as a deferred no-argument function. When invoked, it sends two tracker
 * events and then asks the router to show the HTML screen with the current download status. It
 * also passes the router a callback that records an HTML view statistic for id.
 */
package com.elberex.learningprograms.screens.details

import com.elberex.downloadable.DownloadStatus
import kotlin.jvm.internal.Ref

/**
 * Исполняемое функциональное выражение для открытия html материала
 */
internal class HtmlOpenAction(
    private val url: String,
    private val presenter: LearningProgramDetailsPresenter,
    private val downloadStatus: Ref.ObjectRef<DownloadStatus>,
    private val materialId: Int?,
    private val title: String?,
    private val programId: Int?,
    private val programName: String?,
    private val id: Int
) : () -> Unit {

    override fun invoke() {
        presenter.tracker.sendHtmlOpenEvent()
        presenter.tracker.sendHtmlStartEvent(materialId, title, programId, programName)
        // downloadStatus is a shared mutable reference, so element is read at invocation time, not
        // when the action was built.
        presenter.router.startHtmlScreen(
            title = title,
            url = url,
            status = downloadStatus.element
        ) {
            // Runs whenever the router invokes this callback, not on invoke itself.
            presenter.interactor.addHtmlViewStatistic(id)
        }
    }
}
