package com.elberex.core.data.api

/** Настройки показа PDF */
class PdfSettingsBean
