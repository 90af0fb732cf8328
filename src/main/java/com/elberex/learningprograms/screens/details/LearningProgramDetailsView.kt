package com.elberex.learningprograms.screens.details

/** Экран деталей программы обучения */
interface LearningProgramDetailsView {
    fun fadeInProgress()
    fun fadeOutProgress()
}
