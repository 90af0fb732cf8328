/*
 * Packages a document-view statistic report as a no-argument function, so it can be passed along
 * and run later by whoever holds it.
 */
package com.elberex.learningprograms.screens.details

import com.elberex.core.data.ComponentData
import com.elberex.core.data.api.PdfSettingsBean

/**
 * Исполняемое функциональное выражение для отправки статистики документа
 */
internal class DocumentViewStatisticAction(
    private val pdfCustomSettings: PdfSettingsBean?,
    private val presenter: LearningProgramDetailsPresenter,
    private val item: ComponentData,
    private val materialId: Int?,
    private val title: String?,
    private val programId: Int?,
    private val programName: String?,
    private val id: Int
) : () -> Unit {

    override fun invoke() {
        // Runs on every invocation, so invoking the action twice reports two views for id.
        presenter.interactor.addDocumentViewStatistic(id)
    }
}
