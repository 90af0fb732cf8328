/*
 * Handles a tap on a SCORM component inside a coroutine. It shows a progress indicator, reads the
 * title, SCORM data and link from the component's data map, and opens the SCORM screen through the
 * presenter when a link exists. Saved data on the component is preferred; otherwise the data is
 * fetched for id on the IO dispatcher. The progress indicator is hidden after the open request,
 * whether or not a link was found.
 */
package com.elberex.learningprograms.screens.details

import com.elberex.core.data.ComponentData
import com.elberex.core.data.LinkComponent
import com.elberex.core.data.ScormDataComponent
import com.elberex.core.data.TitleComponent
import com.elberex.downloadable.DownloadStatus
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Обрабатывает клик по SCORM-компоненту: при необходимости подгружает
 * сохранённые данные SCORM и открывает материал
 * @param presenter LearningProgramDetailsPresenter
 * @param item ComponentData
 * @param id Int
 * @param downloadStatus ObjectRef<DownloadStatus>
 * @param materialId Int?
 * @param programId Int?
 * @param programName String?
 */
internal suspend fun loadComponentClick(
    presenter: LearningProgramDetailsPresenter,
    item: ComponentData,
    id: Int,
    downloadStatus: Ref.ObjectRef<DownloadStatus>,
    materialId: Int?,
    programId: Int?,
    programName: String?
) {
    presenter.view.fadeInProgress()
    val title = (item.data[TitleComponent::class.java] as? TitleComponent)?.title.orEmpty()
    val savedData = (item.data[ScormDataComponent::class.java] as? ScormDataComponent)?.data

    // Non-empty saved data wins. Null or empty saved data falls back to a fetch, and a null result
    // or an empty list from that fetch yields an empty value.
    val data = if (!savedData.isNullOrEmpty()) {
        savedData
    } else {
        // The interactor call runs on the IO dispatcher instead of the caller's context; only the
        // first entry for the single requested id is used.
        withContext(Dispatchers.IO) {
            presenter.interactor.getScormDataList(listOf(id))?.firstOrNull()?.data.orEmpty()
        }
    }
    val url = (item.data[LinkComponent::class.java] as? LinkComponent)?.url
    // Without a link nothing opens, but the progress indicator is still hidden below.
    if (url != null) {
        // openWebMaterial gets the status read at this moment plus the opening block; whether and
        // when that block runs is up to the presenter.
        presenter.openWebMaterial(downloadStatus.element) {
            presenter.tracker.sendScormOpenEvent()
            presenter.tracker.sendScormStartEvent(materialId, title, programId, programName)
            presenter.router.startScormScreen(
                title = title,
                url = url,
                data = data
            ) {
                // it is the value the SCORM screen hands back, stored together with id as SCORM
                // statistic.
                presenter.interactor.addScormStatistic(id, it)
            }
        }
    }

    presenter.view.fadeOutProgress()
}
