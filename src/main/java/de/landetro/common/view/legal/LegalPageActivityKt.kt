/*
 * Holds the page-type extra key and HTML, base64 content settings.
 */
package de.landetro.common.view.legal

private const val ARG_PAGE_TYPE = "ARG_PAGE_TYPE"
private const val MIME_TYPE = "text/html"
private const val ENCODING = "base64"
