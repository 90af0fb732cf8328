// Stand-in for the app around the screen: its screen, navigation and analytics on the console.
import com.elberex.core.data.*
import com.elberex.downloadable.DownloadStatus
import com.elberex.learningprograms.*
import com.elberex.learningprograms.screens.details.*
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.runBlocking

/** Заглушка приложения в консоли */
object ConsoleHost : LearningProgramDetailsView, LearningProgramsRouter, LearningProgramsTracker {
    override fun fadeInProgress() = println("progress shown")
    override fun fadeOutProgress() = println("progress hidden")
    override fun sendHtmlOpenEvent() = println("html open")
    override fun sendHtmlStartEvent(materialId: Int?, title: String?, programId: Int?, programName: String?) =
        println("html start $materialId '$title' $programId $programName")
    override fun sendScormOpenEvent() = println("scorm open")
    override fun sendScormStartEvent(materialId: Int?, title: String?, programId: Int?, programName: String?) =
        println("scorm start $materialId '$title' $programId $programName")
    override fun startHtmlScreen(title: String?, url: String, status: DownloadStatus, callback: () -> Unit) {
        println("html screen '$title' $url $status")
        callback()
    }
    override fun startScormScreen(title: String, url: String, data: String, callback: (String) -> Unit) {
        println("scorm screen '$title' $url resumes '$data'")
        callback(readLine().orEmpty())
    }
}

fun main() = runBlocking {
    val interactor = LearningProgramDetailsInteractor()
    val presenter = LearningProgramDetailsPresenter(ConsoleHost, interactor, ConsoleHost, ConsoleHost)
    while (true) {
        val fields = (readLine() ?: break).split(";")
        fun field(index: Int) = fields.getOrNull(index)?.ifEmpty { null }
        val item = ComponentData(listOfNotNull(
            field(2)?.let(::TitleComponent),
            field(3)?.let(::LinkComponent),
            field(4)?.let(::ScormDataComponent)
        ).associateBy { it.javaClass })
        val id = fields[1].toInt()
        val status = Ref.ObjectRef<DownloadStatus>().apply { element = DownloadStatus.NOT_DOWNLOADED }
        when (fields[0]) {
            "document" -> DocumentViewStatisticAction(null, presenter, item, id, field(2), null, null, id)()
            "html" -> HtmlOpenAction(field(3).orEmpty(), presenter, status, id, field(2), null, null, id)()
            "scorm" -> loadComponentClick(presenter, item, id, status, id, null, null)
        }
    }
    println("views ${interactor.views}")
}
