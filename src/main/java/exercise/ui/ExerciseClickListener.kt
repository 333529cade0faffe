/*
 * Handles clicks on exercise items. Each listener gets a model and a fixed action id, and onClick
 * switches on that id to drive the ExerciseActivity held in model.listener. Every branch does
 * nothing when listener is null and casts it to ExerciseActivity, so any other listener type
 * throws ClassCastException. Finishing resets and restarts the exercise, sharing sends a snapshot
 * of the container, the additional-question id opens a note input, and every other id selects the
 * item.
 */
package exercise.ui

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.core.content.FileProvider
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.c_2
import de.landetro.common.view.BottomNoteInputActivity
import de.landetro.exercise.presentation.ExerciseActivity
import de.landetro.exercise.presentation.PlayerMediaService
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.launch
import session.model.ItemModelListener

class ExerciseClickListener(
    private val model: ItemModelListener,
    private val actionId: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (actionId) {
            FINISH -> {
                // The first block resets the view model's position and player state. The second
                // sets PlayerMediaService.playingPosition to -1 and starts restartExercise in
                // viewModelScope, so the restart runs after onClick returns and is cancelled if
                // the view model is cleared.
                model.listener?.let {
                    val activity = it as ExerciseActivity
                    activity.viewModel.currentPosition = 0
                    activity.viewModel.playerState = 1
                }
                model.listener?.let {
                    val activity = it as ExerciseActivity
                    PlayerMediaService.playingPosition = -1
                    val viewModel = activity.viewModel
                    viewModel.viewModelScope.launch { viewModel.restartExercise() }
                }
            }

            SHARE -> model.listener?.let {
                // The clicked view is hidden along with the close button and toolbar, so the view
                // argument must be non-null here or the branch throws before anything is hidden.
                val viewsToHide = listOf(view!!)
                val activity = it as ExerciseActivity
                val hiddenViews = arrayListOf(activity.binding.closeButton, activity.binding.toolbar)
                hiddenViews.addAll(viewsToHide)
                for (hiddenView in hiddenViews) {
                    hiddenView.visibility = View.INVISIBLE
                }
                // Shares a PNG snapshot of the container while the views above are hidden
                val container = activity.binding.container
                // The bitmap is sized from the container's current layout, and a zero width or
                // height makes createBitmap throw, so the container must already be measured.
                val bitmap = Bitmap.createBitmap(container.width, container.height, Bitmap.Config.ARGB_8888)
                container.draw(Canvas(bitmap))
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "image/*"
                // The file name is fixed, so each share overwrites the previous image in the app's
                // external files folder.
                val file = File("${activity.getExternalFilesDir(null)?.toString()}${File.separator}ShareImage.png")
                val stream = FileOutputStream(file)
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                stream.flush()
                stream.close()
                file.deleteOnExit()
                // The authority is the package name, so a FileProvider with that authority that
                // covers this folder must be declared, or getUriForFile throws.
                val uri = FileProvider.getUriForFile(activity, activity.packageName, file)
                intent.putExtra(Intent.EXTRA_STREAM, uri)
                activity.startActivity(Intent.createChooser(intent, ""))
                for (hiddenView in hiddenViews) {
                    c_2.p0(hiddenView)
                }
            }

            // This branch and every later one, including else, make the same selectItem call with
            // the item's identifier.
            CHECK_BOX -> model.listener?.let {
                (it as ExerciseActivity).selectItem(model.item.identifier)
            }

            ADDITIONAL_QUESTION -> model.listener?.let {
                val identifier = model.item.identifier
                val activity = it as ExerciseActivity
                // Position and identifier are stored on the view model before the note input
                // opens, and the input starts with an empty note and a hint read from a string
                // resource.
                activity.viewModel.currentPosition = model.position
                activity.viewModel.itemIdentifier = identifier
                val hint = activity.getString(2131951842)
                val intent = Intent(activity, BottomNoteInputActivity::class.java)
                intent.putExtra("ARGUMENT_NOTE", "")
                intent.putExtra("ARGUMENT_HINT", hint)
                // The intent goes through the activity's registered launcher, so its result comes
                // back to that launcher's callback.
                activity.noteInputLauncher.launch(intent)
            }

            RADIO_BUTTON -> model.listener?.let {
                (it as ExerciseActivity).selectItem(model.item.identifier)
            }

            REASON -> model.listener?.let {
                (it as ExerciseActivity).selectItem(model.item.identifier)
            }

            REASON_CONTINUE -> model.listener?.let {
                (it as ExerciseActivity).selectItem(model.item.identifier)
            }

            COMPLETE -> model.listener?.let {
                (it as ExerciseActivity).selectItem(model.item.identifier)
            }

            FILL_TEXT_NEXT -> model.listener?.let {
                (it as ExerciseActivity).selectItem(model.item.identifier)
            }

            else -> model.listener?.let {
                (it as ExerciseActivity).selectItem(model.item.identifier)
            }
        }
    }

    private companion object {

        /**
         * Action ids run from 0 to 8, and any other id falls into the else branch.
         */
        private const val FINISH = 0
        private const val SHARE = 1
        private const val CHECK_BOX = 2
        private const val ADDITIONAL_QUESTION = 3
        private const val RADIO_BUTTON = 4
        private const val REASON = 5
        private const val REASON_CONTINUE = 6
        private const val COMPLETE = 7
        private const val FILL_TEXT_NEXT = 8
    }

}
