/*
 * Exports the saved workbook exercise data and reports the result. Tapping the export button shows
 * a loading overlay and then, below Android 12L, makes sure storage read and write permissions are
 * held, requesting them if needed. exportData parses the JSON kept in AppPreferences into
 * ExerciseData and hands it to ExerciseViewModel. The ViewModel's exportSuccess, observed from
 * onCreate, hides the overlay and either offers to open the file or shows a failure toast. The
 * toolbar's Done action sets a flag on MainActivity and leaves the export flow.
 */
package com.app.features.view.fragment

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.app.R
import com.app.core.extension.makeToast
import com.app.core.extension.observe
import com.app.core.extension.viewBinding
import com.app.core.platform.BaseFragment
import com.app.databinding.FragmentWorkbookFinishBinding
import com.app.features.model.ExerciseData
import com.app.features.util.AppPreferences
import com.app.features.util.ExportManager
import com.app.features.util.ToolbarManager
import com.app.features.view.activity.MainActivity
import com.app.features.viewModel.ExerciseViewModel
import com.google.gson.Gson

class WorkbookFinishFragment : BaseFragment<FragmentWorkbookFinishBinding>(R.layout.fragment_workbook_finish) {

    override val viewBinding by viewBinding(FragmentWorkbookFinishBinding::bind)

    /**
     * Assigned in onCreate; touching it earlier throws because it is lateinit.
     */
    lateinit var exerciseViewModel: ExerciseViewModel

    override fun layoutId() = R.layout.fragment_workbook_finish

    override fun trackOpenScreenId(): String = "Export"

    override fun initToolbar(): ToolbarManager.ToolbarConfig =
        ToolbarManager.ToolbarConfig.Builder()
            .addBackButton { findNavController().popBackStack() }
            .addTitleText("Export Workbook")
            .addRightText("Done") {
                (requireActivity() as MainActivity).autoNavigateToSessionFragment = true
                // Passing false pops everything above dashboardFragment and keeps it.
                findNavController().popBackStack(R.id.dashboardFragment, false)
            }
            .build()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getAppComponent().inject(this)
        with(getViewModelFactory()) {
            // Scoped to this fragment, so the same ViewModel and its pending exportSuccess value
            // survive configuration changes.
            exerciseViewModel = ViewModelProvider(this@WorkbookFinishFragment, this).get(ExerciseViewModel::class.java)
            this@WorkbookFinishFragment.observe(exerciseViewModel.exportSuccess) {
                viewBinding.loadingLayout.loading.visibility = View.GONE
                // Null is ignored; it marks that no result is waiting.
                it?.let {
                    if(it) {
                        ExportManager.askToOpenFile(requireContext())
                    } else {
                        requireContext().makeToast("Unuccess exporting.")
                    }
                    // Resetting to null stops a re-attached observer from showing the dialog or
                    // toast a second time, since LiveData hands the latest value to new observers.
                    exerciseViewModel.exportSuccess.postValue(null)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initExportButton()
    }

    private fun initExportButton() {
        viewBinding.exerciseFinishExportButton.setOnClickListener {
            // The overlay stays up until the observer handles a result or the permission result
            // comes back as a denial.
            viewBinding.loadingLayout.loading.visibility = View.VISIBLE
            checkPermissions()
        }
    }

    private fun checkPermissions() {
        //check storage permission granted
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S_V2) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // The rationale case only adds an explanatory toast; both branches then make the
                // same request.
                if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) ||
                    ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    Toast.makeText(requireContext(), getString(R.string.STORAGE_PERMISSION), Toast.LENGTH_LONG).show()
                    askForPermission()
                } else {
                    askForPermission()
                }
            } else {
                //storage permission already granted
                exportData()
            }
        } else {
            exportData()
        }
    }

    private fun askForPermission() {
        // This request code must match the one tested in onRequestPermissionsResult, or the result
        // is ignored.
        requestPermissions(
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
            1234)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == 1234) {
            // Android delivers empty result arrays when the request is cancelled. That lands in
            // the denial branch, which also clears the overlay.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //Permission granted
                exportData()
            } else {
                Toast.makeText(requireContext(), getString(R.string.UNABLE_TO_EXPORT), Toast.LENGTH_LONG).show()
                viewBinding.loadingLayout.loading.visibility = View.GONE
            }
        }
    }

    private fun exportData() {
        // The ViewModel reports the outcome through exportSuccess, which the observer registered
        // in onCreate handles.
        exerciseViewModel.exportExerciseData(
            Gson().fromJson(AppPreferences.exerciseTest, ExerciseData::class.java)
        )
    }
}
