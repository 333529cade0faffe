/*
 * Opens the PDF at the path from the intent arguments read-only and renders every page up front
 * into a bitmap. It then gives one view per page to a PdfViewPager through ViewListPagerAdapter.
 * The renderer is closed as soon as all pages are drawn, so paging afterwards shows only the
 * finished bitmaps and opens nothing. The toolbar offers back navigation, plus a share action that
 * passes the PDF name, not its path, to PdfSharer.
 */
package de.landetro.android.feature.common.pdf.presentation

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.support.v7.widget.Toolbar
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import com.github.a.a.k
import de.landetro.android.AppIds
import de.landetro.android.R
import de.landetro.android.feature.base.BaseActivity
import de.landetro.android.feature.base.items.ViewListPagerAdapter
import java.io.File

class PdfViewerActivity : BaseActivity() {

    private val args: PdfViewerActivityArgs by lazy { PdfViewerActivityArgs.fromIntent(intent) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pdf_viewer)
        setupToolbar()

        val pdfRenderer = PdfRenderer(ParcelFileDescriptor.open(File(args.pdfFilePath), ParcelFileDescriptor.MODE_READ_ONLY))
        findViewById<PdfViewPager>(AppIds.ViewIds.pager).adapter = ViewListPagerAdapter(pdfRenderer.createPageViews())
        pdfRenderer.close()
    }

    /**
     * The bitmap is twice the page size on each side at 4 bytes per pixel. For example, a 595 by
     * 842 page gives a 1190 by 1684 bitmap of about 8 MB, and every page is kept in memory. The
     * page is closed right after rendering because PdfRenderer allows only one open page at a
     * time, and createPageViews opens the next page straight afterwards.
     */
    private fun PdfRenderer.renderPage(page: PdfRenderer.Page): Bitmap {
        val bitmap = Bitmap.createBitmap(page.width * 2, page.height * 2, Bitmap.Config.ARGB_8888)

        page.render(bitmap, null, null, 1)
        page.close()

        return bitmap
    }

    private fun PdfRenderer.createPageViews(): List<View> {
        val pageCount = pageCount
        val pageViews = ArrayList<View>(pageCount)

        for (i in 0 until pageCount) {
            val image = k(this@PdfViewerActivity)
            image.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
            image.setImageBitmap(renderPage(openPage(i)))
            pageViews.add(image)
        }

        return pageViews
    }

    private fun setupToolbar() {
        setSupportActionBar(findViewById<Toolbar>(AppIds.ViewIds.toolbar))
        supportActionBar?.apply {
            b(true)
            a(true)
            c(false)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.pdf_viewer_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> {
            onBackPressed()
            true
        }
        R.id.share -> {
            sharePdf()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    private fun sharePdf() {
        PdfSharer.sharePdf(this, args.pdfName)
    }

    override fun injectDependencies() {
    }
}
