/*
 * Holds a PDF's download URL and its temp file name prefix.
 */
package de.landetro.common.view.pdf.data

data class PdfFile(val fileUrl: String, val fileName: String)
