/*
 * Contract for downloading a PDF into a Result carrying a file path.
 */
package de.landetro.common.view.pdf.data.repository

import de.landetro.common.view.pdf.data.PdfFile
import de.landetro.core.data.api.Result

import kotlinx.coroutines.flow.Flow

interface DownloadPdfRepository {
    suspend fun downloadPdf(pdfFile: PdfFile): Flow<Result<String>>
}
