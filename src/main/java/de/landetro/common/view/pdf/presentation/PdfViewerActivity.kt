/*
 * Shows a local PDF page by page in a vertical pager, with an optional share action. onCreate
 * opens the file named in the intent args, renders every page up front into a zoomable image view,
 * hands those views to the pager and then closes the renderer. The file is deleted in onDestroy
 * unless the activity is only being recreated. The share menu item is shown only when the args
 * carry a non-empty share URL.
 */
package de.landetro.common.view.pdf.presentation

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.view.Menu
import android.view.MenuItem
import android.widget.LinearLayout
import android.view.View
import com.github.chrisbanes.photoview.PhotoView
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.AndroidEntryPoint
import de.landetro.common.R
import de.landetro.common.databinding.PdfViewerBinding
import de.landetro.android.feature.base.items.ViewListPagerAdapter
import timber.log.Timber
import java.io.File
import java.io.IOException

@AndroidEntryPoint
class PdfViewerActivity : Hilt_PdfViewerActivity() {

    private val pdfArgs by lazy { PdfViewerActivityArgs.deserializeFrom(intent) }
    private val binding by lazy(LazyThreadSafetyMode.NONE) { PdfViewerBinding.inflate(layoutInflater) }

    /**
     * All pages are rendered at once, and each bitmap stays held by its view for the life of the
     * screen.
     */
    fun renderPages(renderer: PdfRenderer): ArrayList<View> {
        val pdfPageViews = ArrayList<View>(renderer.pageCount)

        for (index in 0 until renderer.pageCount) {
            val imageView = PhotoView(this).also {
                it.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
            }
            // PdfRenderer allows only one open page at a time, so each page is closed before the
            // next one opens.
            val page = renderer.openPage(index)
            // The bitmap is twice the page size on each side. A 612 by 792 point page gives 1224
            // by 1584 pixels, which at 4 bytes per pixel is about 7.8 MB per page.
            val pdfBitmap =
                Bitmap.createBitmap(page.width * 2, page.height * 2, Bitmap.Config.ARGB_8888)
            // With no clip and no transform, the whole page is scaled to fill the bitmap.
            page.render(pdfBitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            page.close()
            imageView.setImageBitmap(pdfBitmap)
            pdfPageViews.add(imageView)
        }
        return pdfPageViews
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        setSupportActionBar(binding.appBar)
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_arrow_back)
        }

        // A missing or unreadable file closes the screen.
        try {
            // A missing file makes ParcelFileDescriptor.open throw FileNotFoundException, which is
            // an IOException, so it is caught below together with render errors.
            val renderer = PdfRenderer(
                ParcelFileDescriptor.open(
                    File(pdfArgs.filePath), ParcelFileDescriptor.MODE_READ_ONLY
                )
            )
            val pdfPageViews = renderPages(renderer)
            val pageAdapter = ViewListPagerAdapter(pdfPageViews)
            binding.pager.adapter = pageAdapter

            // The renderer is closed only after every page has been drawn into its own bitmap,
            // since the views no longer need it.
            renderer.close()
        } catch (e: IOException) {
            finish()
        }

        Timber.d("pdf opened")
    }

    override fun onDestroy() {
        // The local PDF is removed when this activity is destroyed, except for a configuration change.
        File(pdfArgs.filePath).let {
            // After a configuration change the new instance reads the same path from its intent,
            // so the file must still exist.
            if (!isChangingConfigurations && it.exists()) {
                it.delete()
            }
        }
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_pdf_viewer, menu)
        // An empty shareUrl hides the share action.
        menu.findItem(R.id.action_share).isVisible = pdfArgs.shareUrl.isNotEmpty()
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            finish()
            true
        }
        R.id.action_share -> {
            // Shares the URL as plain text rather than the file itself, and the chooser lets the
            // user pick the target app each time.
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, pdfArgs.shareUrl)
                type = "text/plain"
            }
            val shareIntent = Intent.createChooser(sendIntent, getString(R.string.pdf_share))
            startActivity(shareIntent)
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * Logs a screen_view event on every resume, including returns from the share chooser.
     */
    override fun onResume() {
        super.onResume()
        val analytics = Firebase.analytics
        val bundle = Bundle()
        bundle.putString("screen_name", "pdf_viewer")
        bundle.putString("screen_class", "PdfViewerActivity")
        analytics.logEvent("screen_view", bundle)
    }

    companion object {
        const val REQUEST_CODE_DEFAULT = 0
    }
}
