package de.landetro.common.view.pdf.presentation

import app.util.StringUtils
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.view.Menu
import android.view.MenuItem
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import app.ui.NetworkAwareActivity
import com.google.gson.internal.f_2
import app.injection.HiltActivityComponentManager
import generated.GeneratedComponentManager
import app.callbacks.ActivityInjector
import app.toast.AnalyticsLogger
import pageviews.PdfPageView
import results.ui.items.PageAdapter
import pdf.viewer.PdfViewerArgs
import screenbindings.PdfViewerBinding
import viewmodels.HiltViewModelHelper
import java.io.File
import java.io.FileNotFoundException

class PdfViewerActivity : Hilt_PdfViewerActivity(), GeneratedComponentManager {

    var savedStateHandleHolder: f_2? = null

    @Volatile
    var activityComponentManager: HiltActivityComponentManager? = null
    val componentManagerLock = Any()
    var injected = false

    init {
        addOnContextAvailableListener(ActivityInjector(this, 25))
    }

    private val pdfArgs by lazy { PdfViewerArgs(this) }
    private val binding by lazy(LazyThreadSafetyMode.NONE) { PdfViewerBinding.inflate(layoutInflater) }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = HiltViewModelHelper.createFactory(this, super.defaultViewModelProviderFactory)

    /**
     * This uses the same double-checked locking as LegalPageActivity, giving one manager per
     * activity.
     */
    fun componentManager(): HiltActivityComponentManager {
        if (activityComponentManager == null) {
            synchronized(componentManagerLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = HiltActivityComponentManager(this)
                }
            }
        }
        return activityComponentManager!!
    }

    /**
     * Renders every page up front, one full-size view per page. A document with zero pages yields
     * an empty list.
     */
    fun renderPages(renderer: PdfRenderer): ArrayList<PdfPageView> {
        val pdfPageViews = ArrayList<PdfPageView>(renderer.pageCount)

        for (index in 0 until renderer.pageCount) {
            val imageView = PdfPageView(this).also {
                it.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
            }
            // The renderer allows only one open page at a time, so each page is closed before the
            // next one is opened.
            val page = renderer.openPage(index)
            val pdfBitmap =
                Bitmap.createBitmap(page.width * 2, page.height * 2, Bitmap.Config.ARGB_8888)
            // With a null clip and null transform, the page is scaled to fill the whole bitmap.
            page.render(pdfBitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            page.close()
            imageView.setImageBitmap(pdfBitmap)
            pdfPageViews.add(imageView)
        }
        return pdfPageViews
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        attachSavedStateHolder(savedInstanceState)

        setContentView(binding.root)

        setSupportActionBar(binding.appBar)
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(true)
            enableHomeAsUp()
            applyHomeAsUpIndicator()
        }

        // Only a missing file closes the screen. Other failures propagate from onCreate.
        try {
            val renderer = PdfRenderer(
                ParcelFileDescriptor.open(
                    File(pdfArgs.fileName), ParcelFileDescriptor.MODE_READ_ONLY
                )
            )
            val pdfPageViews = renderPages(renderer)
            val pageAdapter = PageAdapter(pdfPageViews)
            binding.pager.adapter = pageAdapter

            // This closes only after every page has been drawn, and the bitmaps stay usable
            // without the renderer.
            renderer.close()
        } catch (e: FileNotFoundException) {
            finish()
        }

        AnalyticsLogger.log("pdf opened")
    }

    override fun onDestroy() {
        // The local PDF is removed whenever this activity is destroyed.
        File(pdfArgs.fileName).let {
            if (it.exists()) {
                it.delete()
            }
        }
        // Calls super.onDestroy and clears the stored creation extras.
        releaseSavedStateHolder()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(2131623938, menu)
        // The share item is shown only when a file URI is present.
        menu.findItem(2131362871).isVisible = pdfArgs.fileUri.isNotEmpty()
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            closeScreen()
            true
        }
        2131362871 -> {
            // This shares the URI as plain text, not the PDF file itself.
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, pdfArgs.fileUri)
                type = "text/plain"
            }
            val shareIntent = Intent.createChooser(sendIntent, getString(2131952294))
            startActivity(shareIntent)
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        val analytics = StringUtils.screenAnalytics("pdf_viewer", "screenName", "PdfViewerActivity", "screenClass")
        val bundle = StringUtils.screenBundle("screen_name", "key", "pdf_viewer", "value")
        bundle.putString("screen_name", "pdf_viewer")
        bundle.putString("screen_class", "PdfViewerActivity")
        analytics.a(bundle, "screen_view")
    }

    // Runs super.onCreate and hands the creation extras to the saved state holder.
    fun attachSavedStateHolder(bundle: Bundle?) {
        super.onCreate(bundle)
        if (application is GeneratedComponentManager) {
            val holder = componentManager().savedStateHolder()
            savedStateHandleHolder = holder
            if (holder.i()) {
                holder.b = defaultViewModelCreationExtras
            }
        }
    }

    fun releaseSavedStateHolder() {
        super.onDestroy()
        savedStateHandleHolder?.b = null
    }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    companion object {
        const val REQUEST_CODE_DEFAULT = 0
    }
}
