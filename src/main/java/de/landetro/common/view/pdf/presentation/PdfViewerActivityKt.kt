/*
 * Holds the intent extra keys that PdfViewerActivityArgs writes and reads.
 */
@file:JvmName("PdfViewerActivityKt")

package de.landetro.common.view.pdf.presentation

internal const val ARGUMENT_PDF_FILE_PATH = "ARGUMENT_PDF_FILE_PATH"
internal const val ARGUMENT_PDF_SHARE_URL = "ARGUMENT_PDF_SHARE_URL"
