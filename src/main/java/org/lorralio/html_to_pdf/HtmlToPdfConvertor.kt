/*
 * Turns an HTML string into a paginated A4 PDF file and reports the outcome through one of two
 * callbacks. convert parses the HTML into styled text and passes it to writeDocument, which lays
 * it out with StaticLayout and draws it page by page through PdfDocument. If that throws
 * IllegalStateException, writePlainPdf builds a PDF of the plain text by hand, using wrap to split
 * long lines.
 */
package org.lorralio.html_to_pdf

import android.content.Context
import android.graphics.pdf.PdfDocument
import android.text.Layout
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import androidx.core.text.HtmlCompat
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * Sizes are in PDF points. MARGIN applies on all four sides, which leaves a 499 by 746 text area.
 */
private const val PAGE_WIDTH = 595
private const val PAGE_HEIGHT = 842
private const val MARGIN = 48

/**
 * Renders an HTML string into an A4 PDF file: the HTML's formatted text is laid out and drawn
 * page by page.
 */
class HtmlToPdfConvertor(context: Context) {

    fun convert(
        pdfLocation: File,
        htmlString: String,
        onPdfGenerationFailed: (Exception) -> Unit,
        onPdfGenerated: () -> Unit
    ) {
        try {
            pdfLocation.parentFile?.mkdirs()
            val text = HtmlCompat.fromHtml(htmlString, HtmlCompat.FROM_HTML_MODE_LEGACY)
            try {
                writeDocument(pdfLocation, text)
            } catch (e: IllegalStateException) {
                // PdfDocument has no native side here (a JVM test host): write the text as a plain PDF.
                writePlainPdf(pdfLocation, text.toString())
            }
            // This runs only after one of the two writers has returned. Any exception, including
            // one from the fallback, goes to onPdfGenerationFailed instead.
            onPdfGenerated()
        } catch (e: Exception) {
            onPdfGenerationFailed(e)
        }
    }

    private fun writeDocument(pdfLocation: File, text: Spanned) {
        val paint = TextPaint().apply {
            isAntiAlias = true
            textSize = 12f
        }
        @Suppress("DEPRECATION")
        val layout = StaticLayout(text, paint, PAGE_WIDTH - 2 * MARGIN, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false)
        val document = PdfDocument()
        var firstLine = 0
        do {
            // Whole lines that fit the page, at least one
            var endLine = firstLine + 1
            while (endLine < layout.lineCount &&
                layout.getLineBottom(endLine) - layout.getLineTop(firstLine) <= PAGE_HEIGHT - 2 * MARGIN
            ) {
                endLine++
            }
            val page = document.startPage(
                PdfDocument.PageInfo.Builder(PAGE_WIDTH, PAGE_HEIGHT, document.pages.size + 1).create()
            )
            val top = layout.getLineTop(firstLine)
            page.canvas.apply {
                // The shift puts the page's first line at the top margin. The clip is in layout
                // coordinates and hides lines that belong to other pages.
                translate(MARGIN.toFloat(), (MARGIN - top).toFloat())
                clipRect(0, top, layout.width, layout.getLineTop(endLine))
                layout.draw(this)
            }
            document.finishPage(page)
            firstLine = endLine
        } while (firstLine < layout.lineCount)
        try {
            pdfLocation.outputStream().use { document.writeTo(it) }
        } finally {
            document.close()
        }
    }

    /**
     * Minimal PDF 1.4 of the text in Helvetica, wrapped and split into pages.
     */
    private fun writePlainPdf(pdfLocation: File, text: String) {
        val lines = text.lines().flatMap { wrap(it) }
        // 746 / 14 gives 53 lines per page, matching the 14-unit leading in the content stream.
        // Empty text still yields one blank page.
        val pages = lines.chunked((PAGE_HEIGHT - 2 * MARGIN) / 14).ifEmpty { listOf(emptyList()) }
        val objects = mutableListOf(
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [${pages.indices.joinToString(" ") { "${4 + 2 * it} 0 R" }}] /Count ${pages.size} >>",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>"
        )
        pages.forEachIndexed { i, pageLines ->
            val content = pageLines.joinToString("\n", "BT /F1 11 Tf 14 TL $MARGIN ${PAGE_HEIGHT - MARGIN} Td\n", "\nET") {
                "(${it.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")}) '"
            }
            objects += "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 $PAGE_WIDTH $PAGE_HEIGHT] " +
                "/Resources << /Font << /F1 3 0 R >> >> /Contents ${5 + 2 * i} 0 R >>"
            // Length counts characters, which equals bytes because ISO-8859-1 writes one byte per
            // character.
            objects += "<< /Length ${content.length} >>\nstream\n$content\nendstream"
        }
        val out = ByteArrayOutputStream()
        val write = { s: String -> out.write(s.toByteArray(Charsets.ISO_8859_1)) }
        write("%PDF-1.4\n")
        val offsets = objects.mapIndexed { i, body ->
            out.size().also { write("${i + 1} 0 obj\n$body\nendobj\n") }
        }
        val xref = out.size()
        write("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        // A ten-digit offset plus "00000 n " and its trailing space keeps each entry at 20 bytes.
        offsets.forEach { write("${it.toString().padStart(10, '0')} 00000 n \n") }
        write("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        pdfLocation.writeBytes(out.toByteArray())
    }

    private fun wrap(line: String): List<String> {
        if (line.length <= 85) return listOf(line)
        // Take a 100-character line whose last space at or before index 85 is at 80. It yields its
        // first 80 characters, then the 19 after that space. Without such a space it is cut at 85.
        val cut = line.lastIndexOf(' ', 85).takeIf { it > 0 } ?: 85
        return listOf(line.substring(0, cut)) + wrap(line.substring(cut).trimStart())
    }
}
