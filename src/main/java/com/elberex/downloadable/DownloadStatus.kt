package com.elberex.downloadable

/** Состояние загрузки материала */
enum class DownloadStatus { NOT_DOWNLOADED }
