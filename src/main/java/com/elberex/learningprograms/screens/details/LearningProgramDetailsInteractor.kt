/*
 * Holds viewing statistics in memory: document and HTML views append ids to one shared list,
 * duplicates included, while SCORM data keeps only the latest string per id.
 */
package com.elberex.learningprograms.screens.details

import com.elberex.core.data.ScormDataComponent

/** Учёт просмотров материалов и данные SCORM в памяти */
class LearningProgramDetailsInteractor {
    val views = mutableListOf<Int>()
    private val scormData = mutableMapOf<Int, String>()
    fun addDocumentViewStatistic(id: Int) = views.add(id)
    fun addHtmlViewStatistic(id: Int) = views.add(id)
    fun addScormStatistic(id: Int, data: String) = scormData.set(id, data)
    fun getScormDataList(ids: List<Int>) = ids.mapNotNull { scormData[it]?.let(::ScormDataComponent) }
}
