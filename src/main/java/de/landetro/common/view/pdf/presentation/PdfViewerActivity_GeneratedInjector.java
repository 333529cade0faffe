/*
 * Declares the single entry point for injecting dependencies into a PdfViewerActivity instance.
 */
package de.landetro.common.view.pdf.presentation;

public interface PdfViewerActivity_GeneratedInjector {
  void injectPdfViewerActivity(PdfViewerActivity pdfViewerActivity);
}
