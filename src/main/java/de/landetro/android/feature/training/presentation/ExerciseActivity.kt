/*
 * Hosts a paged exercise whose cards come from a CardAdapter shown in viewPager. onCreate reads
 * the exercise id, course id, preview flag and daily-plan flag from the intent extras, then
 * injectDependencies builds the Dagger component and attaches and initializes the presenter. The
 * presenter drives the screen through view callbacks such as showSession, showItems and
 * setLoading, while card callbacks such as onInputResult, pickImage and onNextPage flow back to
 * it. Lifecycle events and activity results are forwarded to the presenter, and finishExercise
 * returns RESULT_OK with an optional popup argument.
 */
package de.landetro.android.feature.training.presentation

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.VibrationEffect
import android.os.Vibrator
import android.content.Intent
import com.theartofdev.edmodo.cropper.CropImage
import de.landetro.android.feature.common.ImageIntents
import de.landetro.android.feature.common.navigation.LinkNavigator
import de.landetro.android.feature.tracking.Tracker
import de.landetro.android.feature.training.data.ExerciseItem
import de.landetro.android.feature.training.data.ExercisePopupArgument
import de.landetro.android.feature.training.data.SessionInfo
import de.landetro.android.feature.training.presentation.base.BaseExerciseActivity
import de.landetro.android.feature.training.presentation.di.DaggerExerciseComponent
import de.landetro.android.feature.training.presentation.player.AudioPlayerActivity
import de.landetro.android.feature.training.presentation.player.VideoPlayerActivity
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_exercise.progress as progressBar
import kotlinx.android.synthetic.main.activity_exercise.viewPager

/**
 * Allows the user to view, work on and track the session progress for a specific Exercise item
 */
class ExerciseActivity : BaseExerciseActivity(), ExerciseView, ExerciseContract.View, CardListener {

    @Inject
    lateinit var presenter: ExercisePresenter

    @Inject
    lateinit var linkNavigator: LinkNavigator

    /**
     * Must be assigned in onCreate before injectDependencies runs, because presenter.initialize
     * and every tracking call read it.
     */
    private lateinit var exerciseId: String
    private var courseId: String? = null
    private var preview: Boolean = false
    private var dailyPlan: Boolean = false
    /**
     * Card index within the current page, recorded by pickImage so that onPictureSelected can
     * still place the picture after the pick and crop round trip.
     */
    private var position: Int = 0
    /**
     * Holds the last "rating" input and is reported by exercise_finished tracking. It stays empty
     * if no rating was entered.
     */
    private var rating: String = ""
    private val cardAdapter = CardAdapter(this, this)

    /**
     * Closes the exercise and finishes the activity
     */
    private fun closeExercise() {
        // Tracks the exercise id together with the current progress value; unlike finishExercise,
        // no result is set before finishing.
        Tracker.getInstance().track("exercise_closed", "id", exerciseId, "value", progress.toString())
        finish()
    }

    override fun loadExercise() {
        presenter.load(exerciseId)
    }

    override fun onClose() {
        closeExercise()
    }

    override fun pickImage(position: Int, itemIdentifier: String) {
        // The position is stored and the item selected before the picker starts, because the
        // picture only arrives later through onImagePicked and onPictureSelected, and only this
        // stored position tells which card receives it.
        this.position = position
        presenter.selectItem(itemIdentifier)
        CropImage.startPickImageActivity(this)
    }

    override fun finishExercise(popupArgument: ExercisePopupArgument?) {
        Tracker.getInstance().track("exercise_finished", "id", exerciseId, "value", rating)
        val result = Intent()
        // The Parcelable cast selects that putExtra overload; the extra is added only when an
        // argument exists, otherwise an empty result intent is returned.
        if (popupArgument != null) result.putExtra("EXERCISE_POPUP_ARGUMENT", popupArgument as Parcelable)
        setResult(Activity.RESULT_OK, result)
        finish()
    }

    override fun showSession(sessionInfo: SessionInfo) {
        // The progress bar spans the session's page count. Both the base page state and the pager
        // move to sessionInfo.currentPage, so the user resumes where the session stopped.
        progressBar.max = sessionInfo.pageCount
        cardAdapter.bindSession(sessionInfo)
        setPage(sessionInfo.currentPage)
        viewPager.currentItem = sessionInfo.currentPage
        updateNavigation()
    }

    override fun playVideo(content: String) {
        // The request code is passed to startActivityForResult, and its result reaches
        // presenter.handleActivityResult through onActivityResult.
        startActivityForResult(
                VideoPlayerActivity.newIntent(this, "https://api.service.example/api/video?path=$content"),
                777
        )

    }

    override fun playAudio(content: String, title: String) {
        val url = "https://api.service.example/api/audio?path=$content"

        // Passes presenter.autoPlay so the player receives the presenter's auto-play setting along
        // with the URL and title.
        startActivityForResult(
                AudioPlayerActivity.newIntent(this, url, title, presenter.autoPlay),
                912
        )
    }

    override fun onInputResult(input: HashMap<String, Any>) {
        // Only a "rating" key updates the tracked rating; the whole map is still submitted to the
        // presenter.
        if (input.containsKey("rating")) rating = input["rating"].toString()
        presenter.submitInput(input)
    }

    override fun showItems(items: List<ExerciseItem>) {
        // Items always go to the page that is current when they arrive.
        cardAdapter.setItems(viewPager.currentItem, items)
        // The loading indicator is hidden once items arrive while the first page is current.
        if (viewPager.currentItem == 0) showLoading(false)
    }

    override fun openLink(objectName: String) {
        linkNavigator.openNavigation(this, objectName)
    }

    override fun setLoading(loading: Boolean) {
        showLoading(loading)
    }

    override fun onImagePicked(intent: Intent?) {
        // Converts the picker result into a URI string and starts the crop intent; the crop result
        // returns through onActivityResult to the presenter.
        val uri = CropImage.getPickImageResultUri(this, intent).toString()
        startActivityForResult(ImageIntents.cropImage(this, uri), 1200)
    }

    override fun onPictureSelected(picture: String) {
        cardAdapter.setPicture(viewPager.currentItem, position, picture)
    }

    override fun injectDependencies() {
        DaggerExerciseComponent.builder()
                .module(module)
                .build()
                .inject(this)

        // The view is attached first, then the presenter is initialized with the ids read in
        // onCreate, and finally given the preview flag.
        presenter.attachView(this)
        presenter.initialize(exerciseId, courseId)
        presenter.setPreview(preview)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        exerciseId = intent.getStringExtra("exercise_id")

        courseId = intent.getStringExtra("exercise_course_id")
        preview = intent.getBooleanExtra("exercise_preview", false)
        dailyPlan = intent.getBooleanExtra("daily_plan", false)

        require(exerciseId != null) { "no exercise id provided in Intent extras" }

        Tracker.getInstance().track("exercise", "id", exerciseId)

        injectDependencies()
    }

    public override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    public override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    public override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onNextPage() {
        // Only when the pager stands on the furthest reached page is that limit raised. For
        // example, with pages at 3 on page 3, setPage(4) is called and the presenter receives
        // pages as read afterwards; showNextPage runs in every case.
        if (viewPager.currentItem == pages) {
            val page = pages + 1
            setPage(page)
            presenter.onPageChanged(pages)
        }

        showNextPage()
    }

    override fun getViewAdapter(): CardAdapter {
        return cardAdapter
    }

    override fun onSwipeBack() {
        super.onSwipeBack()
        // After the base swipe handling, the presenter hears about the current page only if the
        // adapter reports that page as done.
        if (cardAdapter.isPageDone(viewPager.currentItem)) presenter.onPageChanged(viewPager.currentItem)
    }

    override fun onPageVisible() {
        // Only the furthest reached page reports its visibility to the presenter; earlier pages
        // are ignored.
        if (viewPager.currentItem == pages) {
            presenter.onPageVisible()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        presenter.handleActivityResult(requestCode, resultCode, data)
    }

    override fun vibrate() {
        val v = getSystemService(VIBRATOR_SERVICE) as Vibrator
        // Vibrates for 1000 ms. API 26 and later use a one-shot VibrationEffect at default
        // amplitude, and older versions use the deprecated duration overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            v.vibrate(VibrationEffect.createOneShot(1000, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            //deprecated in API 26
            @Suppress("DEPRECATION")
            v.vibrate(1000)
        }
    }

    override fun closeScreen() {
        finish()
    }

    override fun onTimerFinished() {
        presenter.onTimerFinished()
    }

    override fun onFinishRequested() {
        // In a daily plan, finishing opens ExerciseFinishDialog instead of closing directly;
        // otherwise closeExercise tracks the close and finishes.
        if(dailyPlan) {
            val df = ExerciseFinishDialog.newInstance()
            df.show(supportFragmentManager, df.tag)
        }
        else closeExercise()
    }

}
