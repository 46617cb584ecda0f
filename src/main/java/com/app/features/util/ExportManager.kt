/*
 * Builds an HTML report of a workbook by pairing each question from a bundled JSON resource with
 * the answer at the same index, then saves it as a PDF or HTML file in a documents folder chosen
 * by SDK level. export clears the shared html string, and the private builders append fragments to
 * it in call order, so the document is complete only when the loop ends. The companion object
 * finds the output file and opens it through a FileProvider chooser. Export and viewing use the
 * same SDK check to choose between PDF and HTML.
 */
package com.app.features.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import androidx.core.content.FileProvider
import com.app.R
import com.app.core.extension.inputStreamToString
import com.app.features.model.ExerciseData
import com.app.features.model.QuestionItems
import com.google.gson.Gson
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import javax.inject.Inject
import org.lorralio.html_to_pdf.HtmlToPdfConvertor

class ExportManager @Inject constructor(val context: Context) {

    /**
     * Collects markup during one export run; export clears it first, so each call starts a new
     * document.
     */
    lateinit var html: String

    fun export(exerciseData: ExerciseData): Boolean {
        html = ""
        try {
            addTitle("Workbook")
            addSpace()
            val questionItems = getQuestions()
            // Answers are matched by position, so answers[i] belongs to questions[i]; a shorter
            // answers list throws inside the try, and export returns false.
            val answers = exerciseData.answers
            val questions = questionItems.questions
            // A separator and section heading are written whenever the title differs from the
            // previous question's. For titles A, A, B, headings appear before the first and third
            // questions; an empty first title writes none.
            var prevTitle = ""
            for ((i, questionItem) in questions.withIndex()) {
                val answerItem = answers[i]
                if (prevTitle != questionItem.sectionTitle) {
                    addSeparator()
                    addSection(questionItem.sectionTitle)
                    addSpace()
                    prevTitle = questionItem.sectionTitle
                }
                // Type 0 entries are headings only: non-empty text gets two newlines before text2.
                // Other types join text and text2 with a single space.
                if (questionItem.type == 0) {
                    if (questionItem.text.isEmpty()) {
                        addSubtitle("", questionItem.text2)
                    } else {
                        addSubtitle("${questionItem.text}\n\n", questionItem.text2)
                    }
                } else {
                    addSubtitle("${questionItem.text} ", questionItem.text2)
                }
                // Types outside 0 to 4 add no answer lines, leaving only the question heading.
                when (questionItem.type) {
                    0 -> { }
                    1 -> {
                        // Only the string "true" marks a box: "true" gives [X] Rarely, and
                        // anything else, including null, gives [ ] Rarely.
                        addRegularText("[${if (answerItem.answer_1 == "true") "X] Rarely" else " ] Rarely"}")
                        addRegularText("[${if (answerItem.answer_2 == "true") "X] Sometimes" else " ] Sometimes"}")
                        addRegularText("[${if (answerItem.answer_3 == "true") "X] Frequently" else " ] Frequently"}")
                    }
                    2 -> {
                        addRegularText("Answer: ${answerItem.answer_1}")
                    }
                    3 -> {
                        addRegularText("Answer 1: ${answerItem.answer_1}")
                        addRegularText("Answer 2: ${answerItem.answer_2}")
                        addRegularText("Answer 3: ${answerItem.answer_3}")
                    }
                    4 -> {
                        addRegularText("Answer 1: ${answerItem.answer_1}")
                        addRegularText("Answer 2: ${answerItem.answer_2}")
                        addRegularText("Answer 3: ${answerItem.answer_3}")
                        addRegularText("Answer 4: ${answerItem.answer_4}")
                        addRegularText("Answer 5: ${answerItem.answer_5}")
                    }
                }
                addSpace()
            }
            // The PDF conversion is posted to the main thread and runs after export has already
            // returned true; its success or failure is only logged.
            if (usePdfExport()) {
                Handler(Looper.getMainLooper()).post {
                    // The posted block reads the html property when it runs, not when it is
                    // posted.
                    HtmlToPdfConvertor(context).convert(
                        getExportFile(context, "workbook"),
                        html,
                        { Log.e("HTML CONVERTER", it.message ?: "") },
                        { Log.i("HTML CONVERTER", "Success") }
                    )
                }
            } else {
                val root = getExportFile(context, "workbook").path
                if (File(root).exists()) {
                    File(root).delete()
                }
                // toByteArray encodes as UTF-8, and use closes the stream even if the write
                // throws.
                val writer = FileOutputStream(root)
                writer.use { it.write(html.toByteArray()) }
            }
            return true
        } catch (ex: Exception) {
            return false
        }
    }

    private fun addTitle(text: String) {
        html += "<h2 style=\"text-align: center;\">$text</h2>"
    }

    private fun addSection(text: String) {
        html += "<h2>$text</h2>"
    }

    private fun addSubtitle(text: String, subtitle: String) {
        html += "<p style=\"font-size:20px\"><strong>$text</strong>$subtitle</p>"
    }

    /**
     * Unlike the other builders, this one escapes its text, so answer content appears literally
     * instead of being read as markup.
     */
    private fun addRegularText(text: String) {
        html += "<p>${TextUtils.htmlEncode(text)}</p>"
    }

    private fun addSpace() {
        html += "<br/>"
    }

    private fun addSeparator() {
        html += "<hr/>"
    }

    /**
     * Reads the raw questions resource into a string and maps it onto QuestionItems with Gson;
     * parse errors propagate to export's catch.
     */
    private fun getQuestions(): QuestionItems {
        val inputStream: InputStream = context.resources.openRawResource(R.raw.questions)
        val text = inputStream.inputStreamToString()
        return Gson().fromJson(text, QuestionItems::class.java)
    }

    companion object {
        /**
         * Chooses the folder by SDK level: app-specific external Documents from Q on, the public
         * Documents directory from KitKat, and a Documents path under external storage before
         * that. The extension follows usePdfExport, so pre-KitKat devices get .html.
         */
        fun getExportFile(context: Context, nameOfFile: String): File {
            val root: File? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
            } else {
                File("${Environment.getExternalStorageDirectory()}/Documents/")
            }
            return File(root,
                "$nameOfFile${if (usePdfExport()) ".pdf" else ".html"}"
            )
        }

        fun getAppPath(context: Context): String {
            // Strips the app-specific part of the external files path to get the storage root
            val name = "Android/data/com.app.healinghypnosis${File.separator}files"
            val dir = File(
                "${context.getExternalFilesDir(null)?.absolutePath?.replace(name, "")}${File.separator}${context.resources.getString(
                    R.string.app_name)}" + File.separator
            )
            // mkdir creates only the last folder, so the parent path must already exist.
            if (!dir.exists()) {
                dir.mkdir()
            }
            return if (usePdfExport()) {
                dir.path + File.separator + "workbook.pdf"
            } else {
                dir.path + File.separator + "workbook.html"
            }
        }

        fun askToOpenFile(context: Context) {
            openFile(context)
        }

        private fun openFile(context: Context) {
            val intent = Intent(
                Intent.ACTION_VIEW
            )
            // The authority must match the FileProvider the app declares, and the file must lie in
            // a path that provider exposes, or getUriForFile throws.
            intent.setDataAndType(
                FileProvider.getUriForFile(
                    context,
                    "com.app.healinghypnosis.provider",
                    getExportFile(context, "workbook")),
                if (usePdfExport()) {
                    "application/pdf"
                } else {
                    "text/html"
                }
            )
            // Grants the app picked in the chooser temporary read access to the content URI.
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            val chooserIntent = Intent.createChooser(intent, "Open with..")
            // If no installed app can handle the chooser, a toast is shown instead.
            try {
                context.startActivity(chooserIntent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(context,
                    "Install PDF reader to open exported file.",
                    Toast.LENGTH_LONG
                )
                    .show()
            }
        }

        /**
         * The one switch between PDF and HTML output, shared by export, getExportFile, getAppPath
         * and openFile so that they agree on the format.
         */
        private fun usePdfExport(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
    }
}
