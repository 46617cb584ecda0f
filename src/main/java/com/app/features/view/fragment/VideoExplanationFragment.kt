/*
 * Lists explanation videos and opens a chosen one in a YouTube activity. onCreate injects
 * dependencies, gets a view model scoped to the host activity, and observes its youtubeVideos
 * list, copying each emission into the adapter and hiding the loading view. onViewCreated then
 * sets up the list and requests videos only when none are held yet, showing the loading view
 * meanwhile.
 */
package com.app.features.view.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.R
import com.app.core.extension.observe
import com.app.core.extension.viewBinding
import com.app.core.platform.BaseFragment
import com.app.databinding.FragmentVideoExplanationBinding
import com.app.features.util.AnalyticsManager
import com.app.features.util.ToolbarManager
import com.app.features.view.activity.MainActivity
import com.app.features.view.adapter.VideoExplanationAdapter
import com.app.features.viewModel.VideoExplanationViewModel
import javax.inject.Inject

class VideoExplanationFragment :
    BaseFragment<FragmentVideoExplanationBinding>(R.layout.fragment_video_explanation) {

    override val viewBinding: FragmentVideoExplanationBinding by viewBinding(
        FragmentVideoExplanationBinding::bind
    )

    @Inject
    lateinit var videoExplanationAdapter: VideoExplanationAdapter

    lateinit var videoExplanationViewModel: VideoExplanationViewModel

    override fun initToolbar(): ToolbarManager.ToolbarConfig =
        ToolbarManager.ToolbarConfig.Builder()
            .addMenuButton { (activity as MainActivity).openMenu() }
            .addTitleText("Video Explanation").build()

    override fun trackOpenScreenContext(): Context? = context

    override fun layoutId(): Int {
        return R.layout.fragment_video_explanation
    }

    override fun trackOpenScreenId(): String {
        return "Youtube Videos (FAQ) Page"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter is injected here, so this must run before initRecycleView reads it in
        // onViewCreated.
        getAppComponent().inject(this)
        // Scoping to requireActivity keeps the same view model, and the list it holds, across
        // recreations of this fragment, which the empty check in onViewCreated relies on.
        videoExplanationViewModel = ViewModelProvider(
            requireActivity(),
            viewModelFactory
        ).get(VideoExplanationViewModel::class.java)

        observe(videoExplanationViewModel.youtubeVideos) {
            // A null emission clears the list; otherwise the items are copied into a new mutable
            // list.
            videoExplanationAdapter.collection = it?.toMutableList() ?: mutableListOf()
            viewBinding.run { loadingLayout.loading.visibility = View.GONE }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecycleView()
        // With, say, five videos already held, both the loading view and the fetch are skipped; a
        // null or empty list starts a fetch every time the view is created.
        if (videoExplanationViewModel.youtubeVideos.value.isNullOrEmpty()) {
            viewBinding.run { loadingLayout.loading.visibility = View.VISIBLE }
            videoExplanationViewModel.getYoutubeVideos()
        }
    }

    private fun initRecycleView() {
        val videosExplanationRecycleView = viewBinding.videosExplanationRecycleView

        videosExplanationRecycleView.layoutManager = LinearLayoutManager(requireContext())

        videoExplanationAdapter.run {
            clickOnPlay = {
                AnalyticsManager.trackEvent("Youtube_Video_Play", it.videoName ?: "")
                videosExplanationRecycleView.findNavController().navigate(
                    VideoExplanationFragmentDirections.actionVideoExplanationFragmentToYoutubeActivity(
                        it.videoUrl ?: ""
                    )
                )
            }
        }

        videosExplanationRecycleView.adapter = videoExplanationAdapter
    }

}
