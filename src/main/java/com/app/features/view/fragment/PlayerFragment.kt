/*
 * Plays a playlist of sessions through a bound PlaySessionService and keeps the player screen in
 * step with it. Once the view is set up, the fragment builds a ServiceConnection, then binds and
 * starts the service. When the connection arrives, it registers itself as the listener and loads
 * the playlist, repeat count and start index before playing. The listener callbacks update the
 * play button, title, seek bar and repeat counter, and a Handler loop polls progress every 500 ms
 * while audio plays. Leaving through back reports listening data to the view model, saves activity
 * and detaches the listener, and onDestroy stops and unbinds the service.
 */
package com.app.features.view.fragment

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.SeekBar

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.app.R
import com.app.core.extension.makeLongToast
import com.app.core.extension.makeToast
import com.app.core.extension.observe
import com.app.core.extension.viewBinding
import com.app.core.platform.BaseFragment
import com.app.databinding.FragmentPlayerBinding
import com.app.features.model.SessionItem
import com.app.features.service.player.PlaySessionService
import com.app.features.util.AnalyticsManager
import com.app.features.util.AppPreferences
import com.app.features.util.ImageLoader
import com.app.features.util.NavigationUtils
import com.app.features.util.PlayerRestorationUtil
import com.app.features.util.ToolbarManager
import com.app.features.view.dialog.AlertPictureDialog
import com.app.features.viewModel.PlaylistViewModel

@Suppress("DEPRECATION")
class PlayerFragment : BaseFragment<FragmentPlayerBinding>(layoutId = R.layout.fragment_player),
    PlaySessionService.PlayerListener {

    override val viewBinding: FragmentPlayerBinding by viewBinding(FragmentPlayerBinding::bind)
    val args: PlayerFragmentArgs by navArgs()

    private var swipeEnabled = false
    /**
     * Index of the current session in args.playlist. onSessionStart sets it from the playlist and
     * onSessionEnded advances it, so it can reach playlist.size after the last session;
     * initToolbar guards against that case.
     */
    var currentPosition = 0
    /**
     * Makes sure each session is reported to the server only once, whether through the service's
     * end callback or through onBackPressed. onSessionStart clears it for the next session.
     */
    var isSentServerSession = false

    /**
     * Assigned only in onServiceConnected. Code that can run before the connection (onStart,
     * onDestroy, onBackPressed, initVideoOnBackground) checks isInitialized first; click handlers
     * and callbacks assume the service is already connected.
     */
    lateinit var playSessionService: PlaySessionService
    lateinit var playlistViewModel: PlaylistViewModel
    lateinit var sessionServiceIntent: Intent
    lateinit var sessionServiceConnection: ServiceConnection


    /**
     * The no-argument Handler uses the Looper of the thread that constructs the fragment.
     */
    val updateHandler = Handler()
    /**
     * Reschedules itself every 500 ms until removeCallbacks runs in onPause or onSessionPause. The
     * view check skips the UI update while no view exists, but it does not stop the loop.
     */
    val updateRunnable: Runnable = object : Runnable {
        override fun run() {
            if (view != null) {
                onSessionProgressUpdate()
            }
            updateHandler.postDelayed(this, 500)
        }
    }

    var isPlayerVisible = true

    /**
     * Repeat count shown as "Nx". The repeat button cycles it through 1..30;
     * decrementRepeatCounter and onSessionStart lower it, but never below 1.
     */
    var repeatCounter = 1

    // -1 stands for no background video
    val listOfBackgrounds = listOf(
        R.raw.clouds,
        R.raw.water2,
        R.raw.space,
        R.raw.water,
        R.raw.autumn,
        R.raw.fireplace,
        -1
    )

    /**
     * Index into listOfBackgrounds, read from preferences. initVideoOnBackground indexes the list
     * directly, so the value must be between 0 and 6; 6 selects -1, which means no video.
     */
    var indexOfCurrentBackground = AppPreferences.playerBackground


    /**
     * Picks one of three toolbar layouts. Past the end of the playlist, or when the current item
     * has no sessionInfo, the toolbar gets back, share and title. Otherwise it also gets an info
     * button. Every share action reads the session from the service, so it needs the connection
     * when tapped.
     */
    override fun initToolbar(): ToolbarManager.ToolbarConfig {

        // currentPosition equals playlist.size once onSessionEnded has advanced past the last
        // item, and this branch keeps that from indexing the array.
        return if (args.playlist.size <= currentPosition){
            ToolbarManager.ToolbarConfig.Builder()
                .addBackButton { onBackPressed() }
                .addShareButton {
                    val appName = requireContext().resources.getString(R.string.app_name)
                    val url = requireContext().resources.getString(R.string.appStoreRateUrlGoogle)

                    val sendIntent: Intent = Intent().apply {
                        action = Intent.ACTION_SEND
                        type = "text/plain"
                        putExtra(Intent.EXTRA_SUBJECT, appName)
                       putExtra(
                            Intent.EXTRA_TEXT,
                            "Listening to ${playSessionService.getCurrentSession().audioFileName} in the " + appName + " Hypnosis app: " + url + " and feeling good!"
                        )
                    }
                    val shareIntent = Intent.createChooser(sendIntent, "Share using")
                    requireActivity().startActivity(shareIntent)
                }
                .addTitleText(getString(R.string.app_name))

                .build()
        }else{
           // The test is true when sessionInfo is empty, and also when the item or its sessionInfo
           // is null, because null != false; all of these drop the info button.
           if(args.playlist[currentPosition]?.sessionInfo?.isEmpty()!=false){
                ToolbarManager.ToolbarConfig.Builder()
                    .addBackButton { onBackPressed() }
                    .addShareButton {
                        val appName = requireContext().resources.getString(R.string.app_name)
                        val url = requireContext().resources.getString(R.string.appStoreRateUrlGoogle)

                        val sendIntent: Intent = Intent().apply {
                            action = Intent.ACTION_SEND
                            type = "text/plain"
                            putExtra(Intent.EXTRA_SUBJECT, appName)
                            putExtra(
                                Intent.EXTRA_TEXT,
                                "Listening to ${playSessionService.getCurrentSession().audioFileName} in the " + appName + " Hypnosis app: " + url + " and feeling good!"
                            )
                        }
                        val shareIntent = Intent.createChooser(sendIntent, "Share using")
                        requireActivity().startActivity(shareIntent)
                    }
                    .addTitleText(getString(R.string.app_name))
                    .build()
            }else{
                ToolbarManager.ToolbarConfig.Builder()
                    .addBackButton { onBackPressed() }
                    .addInfoButtom {
                        // Opens the details sheet for the current session with isPlayable off,
                        // passing the item under the "sessionItem" key.
                        val modalBottomSheet = InfoBottomDialogFragment()
                        modalBottomSheet.isPlayable = false
                        val bundle = Bundle()
                        bundle.putParcelable("sessionItem", playSessionService.getCurrentSession())
                        modalBottomSheet.arguments = bundle
                        modalBottomSheet.show(childFragmentManager, "SessionsFragment")
                    }
                    .addShareButton {
                        val appName = requireContext().resources.getString(R.string.app_name)
                        val url = requireContext().resources.getString(R.string.appStoreRateUrlGoogle)

                        val sendIntent: Intent = Intent().apply {
                            action = Intent.ACTION_SEND
                            type = "text/plain"
                            putExtra(Intent.EXTRA_SUBJECT, appName)
                            putExtra(
                                Intent.EXTRA_TEXT,
                                "Listening to ${playSessionService.getCurrentSession().audioFileName} in the " + appName + " Hypnosis app: " + url + " and feeling good!"
                            )
                        }
                        val shareIntent = Intent.createChooser(sendIntent, "Share using")
                        requireActivity().startActivity(shareIntent)
                    }
                    .addTitleText(getString(R.string.app_name))
                    .build()
            }
        }

    }


    companion object {
        /**
         * Percent above which leaving through back counts the session as listened; for example, 91
         * qualifies and 90 does not.
         */
        const val MIN_PERCENT_TO_SEND_LISTENED = 90
        /**
         * Must equal the player's destination label in the navigation graph, because the favourite
         * button navigates only from this label.
         */
        const val FRAGMENT_NAVIGATION_LABEL = "PlayerFragment"
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return FragmentPlayerBinding.inflate(inflater).root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before viewModelFactory is read below.
        getAppComponent().inject(this)

        // Scoped to the activity, so other fragments of the same activity share this view model
        // instance.
        playlistViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(
            PlaylistViewModel::class.java
        )

        observe(playlistViewModel.streakFreezeUsed) {
            if (it == true) {
                AlertPictureDialog(
                    getString(R.string.freeze_title_used),
                    getString(R.string.freeze_subtitle_used)
                ).show(childFragmentManager, null)
                // Clearing the flag after showing the dialog keeps the same value from showing it
                // again when the observer receives it anew.
                playlistViewModel.streakFreezeUsed.value = false
            }
        }
    }

    override fun onInit(view: View) {
        super.onInit(view)

        // Order matters. initConnection must create sessionServiceConnection before
        // initStartService binds with it, and the click handlers exist before any callback can
        // arrive.
        view.postDelayed({
            initPlayerOptions()
            initConnection()
            initStartService()
            viewBinding.playerBackgroundView
                .animate()
                .alpha(0F).setDuration(300)
                .setInterpolator(DecelerateInterpolator(1.5f))
                .start()
        }, 300)

        // Background touch and tap handlers are attached later than the player setup.
        view.postDelayed({
            initActionsOnBackground()
        }, 500)
    }

    override fun onResume() {
        super.onResume()
        // When the flag is set, a new instance with the same arguments replaces this one on the
        // back stack. Clearing the flag makes this happen once.
        if(NavigationUtils.playerShouldReload){
            val fragment = PlayerFragment().apply {
                arguments = this@PlayerFragment.arguments
            }
            val transaction = parentFragmentManager.beginTransaction()
            transaction.replace(id, fragment)
            transaction.addToBackStack(null)
            transaction.commit()
            NavigationUtils.playerShouldReload = false
        }

          // Restarts the background video from the saved index on every resume.
          initVideoOnBackground(indexOfCurrentBackground, true)

    }

    override fun onDestroy() {
        // Detaches the listener before stopping the service. sessionServiceIntent is set only by
        // initStartService, which also binds the connection, so the unbind below has a matching
        // bind.
        if (::playSessionService.isInitialized)
            playSessionService.invalidateListener()
        if (::sessionServiceIntent.isInitialized) {
            requireContext().stopService(sessionServiceIntent)
            requireContext().unbindService(sessionServiceConnection)
        }
        super.onDestroy()
    }

    override fun trackOpenScreenId(): String {
        return "Player Page"
    }

    override fun layoutId(): Int {
        return R.layout.fragment_player
    }

    override fun onPause() {
        super.onPause()
        // Polling stops while paused. onStart restarts it only if the service is connected and
        // playing.
        updateHandler.removeCallbacks(updateRunnable)
    }

    override fun onStart() {
        super.onStart()
        if (::playSessionService.isInitialized && playSessionService.isPlaying())
            updateHandler.post(updateRunnable)
    }

    private fun initPlayerOptions() {

        viewBinding.payerControlFrame

        viewBinding.playerControls.playerControlBtn.setOnClickListener {
            // After the playlist completes, a tap restarts playback through playNextSession
            // instead of toggling play and pause.
            if (playSessionService.isPlaylistComplete) {
                playSessionService.isPlaylistComplete = false
                playSessionService.playNextSession()
            } else {
                playSessionService.playOrPause()
            }
        }

        val playerSeekbar = viewBinding.playerControls.playerSeekBar

        // BlendModeColorFilter exists from Android Q; older versions tint with the PorterDuff
        // variant instead. Both paint the bar and thumb white.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val blendModeColorFilter = BlendModeColorFilter(Color.WHITE, BlendMode.SRC_IN)
            playerSeekbar.progressDrawable.colorFilter = blendModeColorFilter
            playerSeekbar.thumb.colorFilter = blendModeColorFilter
        } else {
            playerSeekbar.progressDrawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
            playerSeekbar.thumb.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
        }

        playerSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seek: SeekBar?, p1: Int, p2: Boolean) {}
            override fun onStartTrackingTouch(sliderPosition: SeekBar?) {}
            override fun onStopTrackingTouch(sliderPosition: SeekBar?) {
                // Seeks only when the drag ends, using the same units as getProgress, since
                // onSessionStart sets max to the session duration.
                playSessionService.seekTo(sliderPosition?.progress!!)
            }
        })

        viewBinding.playerControls.playerPrevBtn.setOnClickListener {
            playSessionService.playPreviousSession()
        }

        viewBinding.playerControls.playerNextBtn.setOnClickListener {
            playSessionService.playNextSession()
        }

        repeatCounter = args.repeatNumber
        viewBinding.playerControls.playerRepeatCounter.text = "${repeatCounter}x"

        viewBinding.playerControls.playerRepeatBtn.setOnClickListener {
            // Wraps to 1 after 30, for example 30 becomes 31 and then 1. Each change reloads the
            // service's session list with the new count.
            repeatCounter += 1
            if (repeatCounter > 30)
                repeatCounter = 1

            viewBinding.playerControls.playerRepeatCounter.text = "${repeatCounter}x"
            playSessionService.initSessionsList(args.playlist.toList(), repeatCounter)
        }

        viewBinding.playerControls.playerFavBtn.setOnClickListener {
            // Keeps the playback position for when the player returns. On the next progress tick,
            // onSessionProgressUpdate seeks to it and clears it.
            PlayerRestorationUtil.sessionProgress = playSessionService.exoPlayer.currentPosition
            // Navigates only while the player is the current destination, so a second tap during
            // the transition does nothing.
            when (findNavController().currentDestination?.label) {
                FRAGMENT_NAVIGATION_LABEL -> {
                    findNavController().navigate(
                        PlayerFragmentDirections.actionPlayerFragmentToAddSessionToPlaylistFragment(
                            playSessionService.getCurrentSession()
                        )
                    )
                }
            }
        }
    }

    private fun initPlaylistAndStart() {
        // The list must be loaded before the start index is applied and playback begins.
        playSessionService.initSessionsList(args.playlist.toList(), args.repeatNumber)
        playSessionService.initStartSessionIndex(args.startFrom)
        playSessionService.playCurrentSession()
    }


    private fun initConnection() {
        // Unbinds any connection left from an earlier call before replacing it.
        if (::sessionServiceConnection.isInitialized)
            requireContext().unbindService(sessionServiceConnection)
        sessionServiceConnection = object : ServiceConnection {
            override fun onServiceDisconnected(name: ComponentName?) {}

            override fun onServiceConnected(name: ComponentName?, service: IBinder) {
                // The cast expects the in-process binder that PlaySessionService returns.
                val binder = (service as PlaySessionService.SessionBinder)
                playSessionService = binder.getService()
                playSessionService.initListener(this@PlayerFragment)
                initPlaylistAndStart()
            }
        }
    }


    private fun initStartService() {
        // Binding with BIND_AUTO_CREATE connects the fragment, and starting the service as well
        // lets it run beyond the binding. From Android O the service must be started with
        // startForegroundService, and return@also skips startService.
        sessionServiceIntent = Intent(requireContext(), PlaySessionService::class.java).also {
            requireContext().bindService(it, sessionServiceConnection, Context.BIND_AUTO_CREATE)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                requireContext().startForegroundService(it)
                return@also
            }
            requireContext().startService(it)
        }
    }

    internal fun initVideoOnBackground(index: Int, fromResume: Boolean = false) {

        // Only on versions below O, records whether session audio is playing before the video
        // starts. Those versions can't turn off the VideoView's audio focus request, so the player
        // is resumed afterward.
        val isPlaying =
            (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) && ::playSessionService.isInitialized && playSessionService.isPlaying()


        // The -1 entry hides the video view and starts nothing.
        if (listOfBackgrounds[index] == -1) {
            viewBinding.playerBackground.visibility = View.GONE
            return
        }
        viewBinding.playerBackground.visibility = View.VISIBLE
        viewBinding.playerBackground.apply {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // From O, the video plays without requesting audio focus, so the session audio is
                // left alone.
                setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE)
            }

            // Builds an android.resource URI from the package name and the raw resource id.
            setVideoURI(Uri.parse("android.resource://${requireActivity().packageName}/${listOfBackgrounds[index]}"))
            setOnPreparedListener { mp ->
                mp.isLooping = true
                mp.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING)
            }
            start()

            if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.O) && isPlaying)
                // The resume waits 500 ms when called from onResume and 50 ms otherwise.
                requireView().postDelayed({
                    playSessionService.exoPlayer.play()
                }, if (fromResume) 500 else 50)
        }

    }

    private fun initActionsOnBackground() {
        viewBinding.playerBackgroundView.setOnTouchListener(
            PlayerFragmentInitActionsOnBackgroundClosure(
                this@PlayerFragment,
                requireContext()
            )
        )

        // Tapping the background fades the cover and controls out or back in over 200 ms, then
        // flips isPlayerVisible to match.
        viewBinding.playerBackground.setOnClickListener {
            val views =
                listOf(
                    viewBinding.playerCoverImage,
                    viewBinding.payerControlFrame,
                )
            if (isPlayerVisible)
                views.forEach { view ->
                    view.animate().alpha(0F).setDuration(200)
                        .setInterpolator(DecelerateInterpolator()).start()
                }
            else
                views.forEach { view ->
                    view.animate().alpha(1F).setDuration(200)
                        .setInterpolator(DecelerateInterpolator()).start()
                }

            isPlayerVisible = !isPlayerVisible
        }
    }

    /**
     * Formats a count of seconds as minutes and zero-padded seconds, for example 125 gives "2:05"
     * and 59 gives "0:59".
     */
    fun formatDurationToTime(duration: Int): String {
        val min = (duration / 60).toString()

        val sec = (duration % 60).toString()

        return "$min:${if (sec.length == 1) "0$sec" else sec}"
    }

    var favoriteSessionToCheck: SessionItem? = null

    override fun onSessionStart(session: SessionItem) {
        isSentServerSession = false
        // Finds the session in the playlist by equality; if it is not found, the old position is
        // kept.
        currentPosition = args.playlist.indexOf(session).takeIf { it >= 0 } ?: currentPosition

        initToolbar()
        // In a single-session playlist, each start lowers the shown count while it is above 1, for
        // example 3 becomes 2.
        if(args.playlist.size == 1 && repeatCounter > 1){
            repeatCounter -= 1
            viewBinding.playerControls.playerRepeatCounter.text = "${repeatCounter}x"
        }

        viewBinding.payerControlFrame
        // The seek bar range and total time come from the session duration, which must be non-null
        // or the !! throws.
        viewBinding.playerControls.playerSeekBar.max = session.duration!!.toInt()

        viewBinding.playerControls.playerCurrentTime.text = formatDurationToTime(0)
        viewBinding.playerControls.playerTotalTime.text =
            formatDurationToTime(session.duration!!.toInt())
        viewBinding.playerControls.playerTitle.text = session.audioFileName

        ImageLoader.loadImageInto(viewBinding.playerCoverImage, session.sessionImageUrl ?: "")


        AnalyticsManager.trackEvent("Session_Played", session.audioFileName ?: "")


    }

    override fun onSessionPlay() {
        // The handler catches exceptions because this callback can arrive when the fragment has no
        // context or view.
        try {
            viewBinding.playerControls.playerControlBtn.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_pause)
            )
            // Starts the progress polling loop.
            updateHandler.post(updateRunnable)

        } catch (e: Exception) {
            Log.e("Session start fail.", e.message.toString())
        }

    }

    override fun onSessionPause() {
        viewBinding.playerControls.playerControlBtn.setImageDrawable(
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_play_player)
        )

        updateHandler.removeCallbacks(updateRunnable)
    }

    override fun onSessionBuffering() {
    }

    override fun onSaveSessionActivity(session: SessionItem, currentProgress: Int) {
        playlistViewModel.insertSessionInActivity(session, currentProgress)
    }

    override fun onPlaylistComplete() {

        // The completion toast appears only for playlists of more than one session.
        if (args.playlist.size > 1)
            requireContext().makeToast("Playlist complete.")

        try {
            viewBinding.playerControls.playerControlBtn.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_play_player)
            )
        } catch (e: Exception) {
            Log.i("PlayerFragment", "Catch exception ${e.message}", e)
        }


    }

    override fun onSessionError(message: String) {
        requireContext().makeLongToast(message)
        // Detects the no-internet error by comparing the message text. If progress is still below
        // 2, the player closes instead of staying on a session that cannot load.
        if (message == getString(R.string.no_internet))
            if (playSessionService.getProgress() < 2) {
                findNavController().popBackStack()
            }
    }

    override fun decrementRepeatCounter(){
        if(repeatCounter > 1){
            repeatCounter -= 1
            viewBinding.playerControls.playerRepeatCounter.text = "${repeatCounter}x"
        }

    }

    override fun onSessionProgress() {
    }


    fun onSessionProgressUpdate() {
        if (viewBinding.playerControls.playerSeekBar != null && viewBinding.playerControls.playerCurrentTime != null) {
            val progress = playSessionService.getProgress()
            viewBinding.playerControls.playerSeekBar.progress = progress
            viewBinding.playerControls.playerCurrentTime.text = formatDurationToTime(progress)

            // Applies a position saved before navigating away, once, and then clears it.
            if (PlayerRestorationUtil.sessionProgress != null) {
                playSessionService.exoPlayer.seekTo(PlayerRestorationUtil.sessionProgress ?: 0)
                PlayerRestorationUtil.sessionProgress = null
            }

        }
    }

    override fun onSessionEnded(session: SessionItem) {
        // Reports only the first end of each session. The same guard limits advancing
        // currentPosition to once per session.
        if (!isSentServerSession) {
            playlistViewModel.sendListenSessionToServer(
                session,
                requireContext().getString(R.string.app_name_server)
            )
            isSentServerSession = true
            currentPosition += 1
        }
    }

    override fun onBackPressed(): Boolean {
        // Before the service connects there is nothing to report, so the back press is consumed
        // with no further work.
        if(!::playSessionService.isInitialized) return true
        val sessionPercent = playSessionService.getCurrentSessionPercent()
        if (sessionPercent > MIN_PERCENT_TO_SEND_LISTENED) {
            val session: SessionItem = playSessionService.getCurrentSession()
            // onSessionEnded's guard keeps a session that the service already reported from being
            // sent a second time.
            onSessionEnded(session)
        }
        playlistViewModel.addSecondsToServer(
            playSessionService.getTotalPlayTime(),
            requireContext().getString(R.string.app_name_server)
        )
        playSessionService.saveSessionActivity()
        // Detaching before navigating keeps service callbacks from reaching the fragment as it
        // leaves.
        playSessionService.invalidateListener()
        if (args.comingFromPayment)
            // Coming from payment, back returns to the dashboard and keeps it on the stack.
            findNavController().popBackStack(R.id.dashboardFragment, false)
        else
            findNavController().popBackStack()
        return true
    }
}
