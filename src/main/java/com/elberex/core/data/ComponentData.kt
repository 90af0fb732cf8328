package com.elberex.core.data

/** Данные компонента материала: его части по классу */
class ComponentData(val data: Map<Class<*>, Any>)

/** Название компонента */
class TitleComponent(val title: String)

/** Ссылка на материал */
class LinkComponent(val url: String)

/** Сохранённые данные SCORM */
class ScormDataComponent(val data: String)
