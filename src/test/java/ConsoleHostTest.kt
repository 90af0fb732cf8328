/*
 * Drives the console host's main through standard input and checks its printed output for
 * documents, HTML pages and SCORM packages.
 */
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import kotlin.test.Test
import kotlin.test.assertEquals

/** Проверяет действия экрана через заглушку приложения */
class ConsoleHostTest {
    /**
     * Feeds the lines to main as standard input, captures everything main prints, puts the
     * previous System.out back and returns the trimmed text.
     */
    private fun run(vararg lines: String): String {
        val out = ByteArrayOutputStream()
        val stdout = System.out
        System.setIn(lines.joinToString("\n").byteInputStream())
        System.setOut(PrintStream(out))
        main()
        System.setOut(stdout)
        return out.toString().trim()
    }

    /**
     * The same document id sent twice is expected twice in the views list, so views are not
     * deduplicated.
     */
    @Test
    fun documentViewIsRecordedOnEachCall() = assertEquals("views [1, 1]", run("document;1;Guide;http://h/g", "document;1"))

    /**
     * The expected order is the open event, then the start event with the id as material id and
     * null program fields, then the HTML screen with NOT_DOWNLOADED, and finally the id in views.
     */
    @Test
    fun htmlOpenSendsEventsOpensScreenAndRecordsView() = assertEquals("""
        html open
        html start 2 'Page' null null
        html screen 'Page' http://h/p NOT_DOWNLOADED
        views [2]
    """.trimIndent(), run("html;2;Page;http://h/p"))

    /**
     * Each SCORM screen's answer line becomes stored data, so the second open resumes from
     * 'cmi.location=4'; the third line's own fifth field wins over the stored 'cmi.location=9'.
     */
    @Test
    fun scormResumesFromReportedDataButOwnDataWins() = assertEquals(
        listOf("''", "'cmi.location=4'", "'own'"),
        Regex("resumes (.*)").findAll(run(
            "scorm;3;Aid;http://h/3", "cmi.location=4",
            "scorm;3;Aid;http://h/3", "cmi.location=9",
            "scorm;3;Aid;http://h/3;own", ""
        )).map { it.groupValues[1] }.toList()
    )

    /**
     * A SCORM line without a link only shows and hides progress; an empty title field arrives as
     * an empty string, and SCORM opens add nothing to views.
     */
    @Test
    fun scormWithoutLinkOpensNothingAndWithoutTitleGetsEmptyOne() = assertEquals("""
        progress shown
        progress hidden
        progress shown
        scorm open
        scorm start 5 '' null null
        scorm screen '' http://h/5 resumes ''
        progress hidden
        views []
    """.trimIndent(), run("scorm;4;Aid", "scorm;5;;http://h/5", ""))
}
