/*
 * Shows the image whose URI string arrives in the "image_uri" extra inside a CropImageView. When
 * the save view is tapped, it crops the image with a requested size of 600 by 600, writes the
 * result as a JPEG file in the cache directory and returns that file's path to the caller under
 * the "CROP_IMAGE_REQUEST" extra with RESULT_OK. The layout must be inflated before initViews and
 * the image load look up their views. Leaving through the home button finishes without setting a
 * result.
 */
package de.landetro.android.feature.common

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.Toolbar
import android.view.MenuItem
import com.theartofdev.edmodo.cropper.CropImageView
import de.landetro.android.AppIds
import de.landetro.android.R
import de.landetro.android.feature.base.BaseActivity
import de.landetro.android.feature.common.extensions.style
import de.landetro.core.style.LandetroTypeface
import java.io.File
import java.io.FileOutputStream

class CropImageActivity : BaseActivity() {

    /**
     * Assigned in onCreate from the intent extra and read only there, to start the asynchronous
     * load.
     */
    private lateinit var imageUri: Uri

    override fun injectDependencies() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_crop_image)

        initViews()

        imageUri = Uri.parse(intent.getStringExtra("image_uri"))
                ?: throw IllegalArgumentException("no image uri provided in Intent extras")

        findViewById<CropImageView>(AppIds.ViewIds.cropImageView).setImageUriAsync(imageUri)
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> {
            finish()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    private fun initViews() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        enableActionBarHomeButton(true)
        showActionBarTitle(false)

        val save: AppCompatTextView = findViewById(AppIds.ViewIds.save)
        save.style(LandetroTypeface.DEMI_BOLD)
        findViewById<AppCompatTextView>(AppIds.ViewIds.save).setOnClickListener {
            cropAndReturn()
        }
    }

    /**
     * If the crop returns null, the method returns before finish, so the screen stays open. If the
     * view is not found, no result is set but the activity still finishes.
     */
    private fun cropAndReturn() {
        findViewById<CropImageView>(AppIds.ViewIds.cropImageView)?.let {
            val croppedPictureUri = it.getCroppedImage(600, 600)?.saveToTempFile() ?: return
            setResult(Activity.RESULT_OK, Intent().putExtra("CROP_IMAGE_REQUEST", croppedPictureUri.path))
        }
        finish()
    }

    /**
     * The stream is flushed and closed before the file URI is returned, so the path handed to the
     * caller points at a fully written JPEG.
     */
    private fun Bitmap.saveToTempFile(): Uri {
        val tempFile = File.createTempFile("picture", ".jpg", cacheDir)
        return if (tempFile != null) {
            val fos = FileOutputStream(tempFile)
            compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
            fos.close()
            Uri.fromFile(tempFile)
        } else {
            Uri.EMPTY
        }
    }
}
