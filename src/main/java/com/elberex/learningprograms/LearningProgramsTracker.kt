/*
 * Defines the analytics for opening materials: each kind has an open event without arguments and a
 * start event carrying nullable material and program identifiers.
 */
package com.elberex.learningprograms

/** Аналитика открытия материалов */
interface LearningProgramsTracker {
    fun sendHtmlOpenEvent()
    fun sendHtmlStartEvent(materialId: Int?, title: String?, programId: Int?, programName: String?)
    fun sendScormOpenEvent()
    fun sendScormStartEvent(materialId: Int?, title: String?, programId: Int?, programName: String?)
}
