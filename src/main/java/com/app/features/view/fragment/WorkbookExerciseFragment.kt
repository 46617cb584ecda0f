/*
 * Shows the workbook questions one per page and lets the user answer, save, sync and export them.
 * Questions come from a raw JSON resource. Answers come from the server through ExerciseViewModel
 * when the user is logged in and online; otherwise they come from a JSON string kept in
 * AppPreferences, and any answer set whose size differs from the question count is replaced by
 * blank answers. The view model's answersList, syncSuccess and exportSuccess LiveData drive the
 * screen, and each handler first hides the loading view. Back, or Next on the last question,
 * always writes to preferences first, then either navigates at once or waits for the sync result,
 * with two flags choosing where to go.
 */
package com.app.features.view.fragment

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2

import com.app.R
import com.app.core.extension.inputStreamToString
import com.app.core.extension.makeToast
import com.app.core.extension.observe
import com.app.core.extension.viewBinding
import com.app.core.platform.BaseFragment
import com.app.core.platform.NetworkHandler
import com.app.databinding.FragmentWorkbookExerciseBinding
import com.app.features.model.AnswerItem
import com.app.features.model.ExerciseData
import com.app.features.model.QuestionItems
import com.app.features.util.AppPreferences
import com.app.features.util.ExportManager
import com.app.features.util.ToolbarManager
import com.app.features.view.activity.MainActivity
import com.app.features.view.adapter.ExerciseAdapter
import com.app.features.viewModel.ExerciseViewModel
import com.google.gson.Gson

import javax.inject.Inject

/**
 * Screen for Workbook questions and its answers.
 */
class WorkbookExerciseFragment : BaseFragment<FragmentWorkbookExerciseBinding>(R.layout.fragment_workbook_exercise) {

    @Inject
    lateinit var networkHandler: NetworkHandler

    @Inject
    lateinit var exerciseAdapter: ExerciseAdapter

    override val viewBinding: FragmentWorkbookExerciseBinding by viewBinding(FragmentWorkbookExerciseBinding::bind)

    /**
     * Created in onCreate before any observer is registered, so every handler below can use it.
     */
    lateinit var exerciseViewModel: ExerciseViewModel

    /**
     * Filled in initQuestionList before initExerciseData runs, because every answer-loading path
     * compares its answer count against questionItems.questions.size.
     */
    lateinit var questionItems: QuestionItems
    lateinit var exerciseData: ExerciseData

    /**
     * Set by Next on the last page, then read and cleared by whichever of sync or saveOnExit
     * finishes the save, which then opens the finish screen.
     */
    var navigateToFinishAfterSync = false

    /**
     * Set by onBackPressed. When both flags are set, this one wins in sync and saveOnExit, so the
     * stack is popped instead of opening the finish screen.
     */
    var popStackAfterSync = false

    /**
     * Both texts are written by refreshToolbar and read by initToolbar, so the toolbar shows them
     * only after refreshToolbar rebuilds the config.
     */
    var toolbarTitle: String = ""
    var toolbarRightText: String = ""

    override fun trackOpenScreenId(): String {
        return "Workbook Questions"
    }

    override fun initToolbar(): ToolbarManager.ToolbarConfig {
        return ToolbarManager.ToolbarConfig.Builder()
            .addBackButton {
                onBackPressed()
            }
            .addTitleText(toolbarTitle)
            .addRightText(toolbarRightText)
            .build()
    }

    override fun layoutId(): Int = R.layout.fragment_workbook_exercise

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)
        exerciseViewModel =
            ViewModelProvider(this, viewModelFactory).get(ExerciseViewModel::class.java)
        // The observers are tied to the fragment's own lifecycle, not the view's, so they are
        // registered once per fragment instance.
        observe(this, exerciseViewModel.answersList, ::handleResponseData)
        observe(this, exerciseViewModel.syncSuccess, ::sync)
        observe(this, exerciseViewModel.exportSuccess, ::export)
    }

    /**
     * Handles the result of putAnswersOnServer. A null value is ignored, which lets the reset
     * below clear the LiveData without triggering another toast or navigation.
     */
    private fun sync(isSuccess: Boolean?) {
        setLoading(false)
        isSuccess?.run {
            if (this) {
                // A failed sync marks the stored answers as unsaved, so the next visit asks before
                // overwriting them with server data.
                AppPreferences.isExerciseUnsaved = false
                Toast.makeText(requireContext(), "Sync to server successfully.", Toast.LENGTH_SHORT)
                    .show()
            } else {
                AppPreferences.isExerciseUnsaved = true
                Toast.makeText(
                    requireContext(),
                    "Sync to server unsuccessfully.",
                    Toast.LENGTH_SHORT
                ).show()
            }
            // Reset to null so the same result is not handled again when the observer is next
            // delivered the current value.
            exerciseViewModel.syncSuccess.postValue(null)
            if (popStackAfterSync) {
                popStackAfterSync = false
                findNavController().popBackStack()
            } else if (navigateToFinishAfterSync) {
                navigateToFinishAfterSync = false
                findNavController()
                    .navigate(
                        WorkbookExerciseFragmentDirections
                            .actionWorkbookExerciseFragmentToWorkbookFinishFragment()
                    )
            }
        }
    }

    /**
     * Handles the result of exportExerciseData the same way sync does: null is ignored, and the
     * value is reset after a real result. On success the user is offered to open the exported
     * file.
     */
    private fun export(isSuccess: Boolean?) {
        setLoading(false)
        isSuccess?.run {
            if (this) {
                ExportManager.askToOpenFile(requireContext())
            } else {
                Toast.makeText(requireContext(), "Unuccess exporting.", Toast.LENGTH_SHORT)
                    .show()
            }
            exerciseViewModel.exportSuccess.postValue(null)
        }
    }

    /**
     * Server answers are accepted only if there is one per question. For example, 10 questions and
     * 9 answers from the server fall back to preferences, and from there possibly to blank
     * answers.
     */
    private fun handleResponseData(answers: List<AnswerItem>?) {
        setLoading(false)
        if (answers.isNullOrEmpty() || answers.size != questionItems.questions.size) {
            getDataFromPref()
        } else {
            // Server answers replace the local copy in preferences straight away, paired with the
            // stored email, or an empty string when none is stored.
            exerciseData = ExerciseData(
                AppPreferences.email ?: "",
                answers
            )
            saveDataToPref()
            initUIAfterInitedExerciseData()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Questions must be loaded first, because initExerciseData and the handlers it reaches
        // index into and size-check questionItems.
        initQuestionList()
        initExerciseData()
    }

    private fun initQuestionList() {
        val questions = resources.openRawResource(R.raw.questions)
        val jsonString = questions.inputStreamToString()
        // The whole raw resource is read into one string and parsed with Gson into QuestionItems.
        questionItems = Gson().fromJson(jsonString, QuestionItems::class.java)

        if (questionItems.questions.isEmpty()) {
            requireContext().makeToast("Error while loading questions.")
            findNavController().popBackStack()
        }
    }

    /**
     * Goes to the server only when the user is logged in and the network is connected; otherwise
     * the answers come from preferences.
     */
    private fun initExerciseData() {
        if (!AppPreferences.isUserLogged || !networkHandler.isConnected) {
            getDataFromPref()
        } else {
            checkSyncData()
        }
    }

    private fun checkSyncData() {
        // If local answers were never synced, the user decides whether the server copy may replace
        // them; otherwise the server copy is fetched without asking.
        if (AppPreferences.isExerciseUnsaved) {
            askUserToGetServerData()
        } else {
            getDataFromServer()
        }
    }

    private fun getDataFromServer() {
        setLoading(true)
        exerciseViewModel.getAnswersFromServer()
    }

    private fun askUserToGetServerData() {
        AlertDialog.Builder(requireContext(), R.style.AlertTheme)
            .setTitle("Unsaved local data")
            .setMessage("You have unsaved local data. Do you want to override with server data?")
            .setPositiveButton("Yes") { _, _ ->
                getDataFromServer()
            }
            .setNegativeButton("No") { _, _ ->
                getDataFromPref()
            }
            .setOnCancelListener {
                // Dismissing the dialog is treated the same as No, so the local answers are kept.
                getDataFromPref()
            }.show()
    }

    /**
     * Loads the JSON saved by saveDataToPref. A missing or empty string, or an answer count that
     * differs from the question count, falls back to initEmptyData.
     */
    private fun getDataFromPref() {
        val savedExercise = AppPreferences.exerciseTest
        if (!savedExercise.isNullOrEmpty()) {
            val dataFromPref = Gson().fromJson(
                AppPreferences.exerciseTest,
                ExerciseData::class.java
            )
            if (dataFromPref.answers.size != questionItems.questions.size) {
                initEmptyData()
                return
            }
            exerciseData = dataFromPref
            initUIAfterInitedExerciseData()
        } else {
            initEmptyData()
        }
    }

    /**
     * Builds one blank AnswerItem per question, in question order and keyed by questionId, and
     * saves it at once, so preferences always hold an answer set of the right size.
     */
    private fun initEmptyData() {
        exerciseData = ExerciseData(
            AppPreferences.email ?: "",
            questionItems.questions.map { AnswerItem(it.questionId) }
        )
        saveDataToPref()
        initUIAfterInitedExerciseData()
    }

    /**
     * Overwrites the whole stored exercise as one JSON string; isExerciseUnsaved is not changed
     * here.
     */
    private fun saveDataToPref() {
        AppPreferences.exerciseTest = Gson().toJson(
            exerciseData,
            ExerciseData::class.java
        )
    }

    /**
     * Every load path ends here, so the pager, buttons and toolbar are set up only once
     * exerciseData is assigned.
     */
    private fun initUIAfterInitedExerciseData() {
        initViewPager()
        initButtons()
        refreshToolbar()
    }

    private fun initButtons() {
        viewBinding.exerciseButtonBack.setOnClickListener {
            // Back on the first page does nothing.
            if (viewBinding.exerciseViewpager.currentItem == 0) return@setOnClickListener
            viewBinding.exerciseViewpager.setCurrentItem(viewBinding.exerciseViewpager.currentItem - 1, true)
            refreshToolbar()
        }

        viewBinding.exerciseButtonNext.setOnClickListener {
            // On the last page, for example index 9 of 10 questions, Next no longer moves the
            // pager. It saves and then goes to the finish screen, after the sync when one is
            // started.
            if (viewBinding.exerciseViewpager.currentItem == questionItems.questions.size - 1) {
                navigateToFinishAfterSync = true
                saveOnExit()
                return@setOnClickListener
            }
            viewBinding.exerciseViewpager.setCurrentItem(viewBinding.exerciseViewpager.currentItem + 1, true)
            refreshToolbar()
        }

        // Saves only to preferences: no server call and no change to the unsaved flag.
        viewBinding.exerciseButtonSave.setOnClickListener {
            saveDataToPref()
            Toast.makeText(requireContext(), "Saved", Toast.LENGTH_SHORT).show()
        }

        viewBinding.exerciseButtonExport.setOnClickListener {
            // Loading is shown before the permission check. It is cleared by the export observer,
            // or by onRequestPermissionsResult when permission is refused.
            setLoading(true)
            checkPermissions()
        }
    }

    private fun checkPermissions() {
        // On API 32 (S_V2) and above, export starts without checking storage permissions; below
        // that, both READ and WRITE external storage must already be granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2) {
            exerciseViewModel.exportExerciseData(exerciseData)
        } else {
            if (ContextCompat.checkSelfPermission(
                    requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                exerciseViewModel.exportExerciseData(exerciseData)
            } else {
                // Both branches request the permissions; when the system says a rationale should
                // be shown, a toast explaining why is shown first.
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        requireActivity(), Manifest.permission.READ_EXTERNAL_STORAGE
                    ) || ActivityCompat.shouldShowRequestPermissionRationale(
                        requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                ) {
                    Toast.makeText(
                        requireContext(),
                        "Storage permission is required to save exported file.",
                        Toast.LENGTH_LONG
                    ).show()
                    askForPermission()
                } else {
                    askForPermission()
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == 1234) {
            // Only the first result is checked, which belongs to READ_EXTERNAL_STORAGE, the first
            // entry that askForPermission requests.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                exerciseViewModel.exportExerciseData(exerciseData)
            } else {
                Toast.makeText(
                    requireContext(),
                    "Unable to export without permission.",
                    Toast.LENGTH_LONG
                ).show()
                // Loading was turned on by the export button; it is cleared here only when no
                // export starts, because the export observer clears it when an export finishes.
                setLoading(false)
            }
        }
    }

    /**
     * Uses request code 1234, which onRequestPermissionsResult matches. The request goes through
     * the fragment, so the result is delivered to this fragment.
     */
    private fun askForPermission() {
        requestPermissions(
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ),
            1234
        )
    }

    /**
     * When offline or not logged in, the answers are flagged as unsaved and navigation happens
     * here at once. Otherwise navigation waits for the syncSuccess observer in sync.
     */
    private fun saveOnExit() {
        saveDataToPref()
        if (!AppPreferences.isUserLogged || !networkHandler.isConnected) {
            AppPreferences.isExerciseUnsaved = true
            if (popStackAfterSync) {
                popStackAfterSync = false
                findNavController().popBackStack()
            } else if (navigateToFinishAfterSync) {
                navigateToFinishAfterSync = false
                findNavController()
                    .navigate(
                        WorkbookExerciseFragmentDirections
                            .actionWorkbookExerciseFragmentToWorkbookFinishFragment()
                    )
            }
        } else {
            // The email is refreshed from preferences before upload, because exerciseData may have
            // been built while no email was stored.
            exerciseData.email = AppPreferences.email ?: ""
            setLoading(true)
            exerciseViewModel.putAnswersOnServer(exerciseData)
        }
    }

    /**
     * The spinner and the content are exclusive: while loading, the pager and the action buttons
     * are gone, so no button can be pressed mid-request.
     */
    fun setLoading(isLoading: Boolean) {
        viewBinding.loadingLayout.loading.visibility = if (isLoading) View.VISIBLE else View.GONE
        viewBinding.exerciseViewpager.visibility = if (!isLoading) View.VISIBLE else View.GONE
        viewBinding.exerciseActionLayout.visibility = if (isLoading) View.GONE else View.VISIBLE
    }

    override fun onBackPressed(): Boolean {
        // Back saves first and returns true, consuming the event; the pop happens after
        // saving or syncing finishes. Before the exercise data exists there is nothing to save,
        // so it pops at once.
        if (!::exerciseData.isInitialized) {
            findNavController().popBackStack()
            return true
        }
        popStackAfterSync = true
        saveOnExit()
        return true
    }

    /**
     * Reads the pager position 50 ms after posting, then rebuilds the whole toolbar config through
     * initToolbar. For example, index 2 of 10 questions gives the right text "3 of 10" and that
     * question's section title.
     */
    private fun refreshToolbar() {
        viewBinding.exerciseViewpager.postDelayed({
            toolbarTitle = questionItems.questions[viewBinding.exerciseViewpager.currentItem].sectionTitle
            toolbarRightText =
                "${viewBinding.exerciseViewpager.currentItem + 1} of ${questionItems.questions.size}"
            (requireActivity() as MainActivity).onToolbarConfigLoaded(initToolbar())
        }, 50)
    }

    private fun initViewPager() {
        viewBinding.exerciseViewpager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        exerciseAdapter.setQuestions(questionItems.questions.toMutableList())
        // The adapter gets copies of both lists, since toMutableList creates a new list.
        exerciseAdapter.setAnswers(exerciseData.answers.toMutableList())
        viewBinding.exerciseViewpager.adapter = exerciseAdapter
        // Swiping is disabled, so the page changes only through the Back and Next buttons, and
        // each of those refreshes the toolbar.
        viewBinding.exerciseViewpager.isUserInputEnabled = false
    }
}
