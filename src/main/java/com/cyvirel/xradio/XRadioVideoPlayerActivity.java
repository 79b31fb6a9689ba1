/*
 * Full-screen video player for a list of videos passed in the launching Intent. initContent checks
 * the list and index, then wires the seek bar, the player callbacks and the list adapter, plays
 * the chosen item and lays out the screen for the current orientation. playVideo resets the UI and
 * loads the link. The prepared callback starts playback, the once-a-second progress loop and the
 * timer that hides the controls, and the completion callback moves on to the next item with
 * wrap-around. The flags isPrepared, resumeOnForeground, userPaused and isPaused are shared
 * between the play button, the player callbacks and the pause and resume lifecycle.
 */
package com.cyvirel.xradio;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.devbrackets.android.exomedia.core.video.scale.ScaleType;
import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.radio.lasuperpoderosa.R;
import com.warkiz.widget.IndicatorSeekBar;
import com.cyvirel.xradio.adapter.VideoAdapter;
import com.cyvirel.xradio.model.ConfigureModel;
import com.cyvirel.xradio.model.UIConfigModel;
import com.cyvirel.xradio.model.VideoModel;
import com.cyvirel.xradio.ypylibs.view.CircularProgressBar;
import com.cyvirel.xradio.ypylibs.view.MaterialIconView;

import java.util.ArrayList;
import java.util.Locale;

import unnamed.ConnectivityUtils;
import unnamed.LogUtils;
import unnamed.WebUtils;

public class XRadioVideoPlayerActivity extends XRadioFragmentActivity implements View.OnClickListener {
    /**
     * Set only by playVideo, and only after the link and connectivity checks pass. The play button
     * and the info button act on it.
     */
    private VideoModel currentVideo;
    private ArrayList<VideoModel> videoList;
    /**
     * A position in videoList. List clicks set it through indexOf, and skipVideo wraps it back
     * into range before it is used.
     */
    private int currentIndex;
    /**
     * Computed in setupLayoutForUi and passed to VideoAdapter, so it must be set before the
     * adapter is built.
     */
    private int itemWidth;

    /**
     * Set by onPause and by the user's pause. onResumeActivity restarts the video only when
     * userPaused is false, and the play button resumes only while this flag is true.
     */
    private boolean resumeOnForeground;   // Video “bị pause do Activity”
    private boolean userPaused;           // Video “bị pause do người dùng”
    /**
     * Cleared by playVideo, by errors and on completion. Seeking, the progress loop and
     * tap-to-show controls all do nothing while it is false.
     */
    private boolean isPrepared;           // Biến quyết định video đã “prepared” chưa

    // Handlers
    private Handler hideControlsHandler = new Handler();
    /**
     * Drives the one-second progress loop.
     */
    private Handler progressHandler = new Handler();
    /**
     * Carries the delayed switch back to sensor orientation.
     */
    private Handler orientationHandler = new Handler();

    // Trạng thái màn hình: portrait hay landscape
    private boolean isPortrait = true;

    @BindView(R.id.layout_root)
    RelativeLayout mLayoutRoot;
    @BindView(R.id.layout_header)
    RelativeLayout mLayoutHeader;
    @BindView(R.id.layout_bottom)
    RelativeLayout mLayoutBottom;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.btn_info)
    MaterialIconView mBtnInfo;
    @BindView(R.id.list_video)
    RecyclerView mRecyclerView;
    @BindView(R.id.layout_control)
    RelativeLayout mLayoutControl;
    @BindView(R.id.tv_duration)
    TextView mTvDuration;
    @BindView(R.id.seekBar1)
    IndicatorSeekBar mSeekBar;
    @BindView(R.id.tv_current_time)
    TextView mTvCurrentTime;
    @BindView(R.id.btn_play)
    MaterialIconView mBtnPlay;
    @BindView(R.id.btn_expand)
    MaterialIconView mBtnExpand;
    @BindView(R.id.tv_live)
    TextView mTvLive;
    @BindView(R.id.img_fake)
    ImageView mImgFake;
    @BindView(R.id.progressBar)
    CircularProgressBar mCircularProgressBar;
    @BindView(R.id.surface_view)
    VideoView mVideoView;
    @BindView(R.id.layout_video)
    RelativeLayout mLayoutVideo;


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Each configuration change is passed on so that the layout sizes follow the rotation.
        super.onConfigurationChanged(newConfig);
        applyOrientationLayout(newConfig);
    }

    private void applyOrientationLayout(Configuration config) {
        // initContent passes the current configuration. When it is null there is nothing to lay
        // out.
        if (config == null) return;
        try {
            if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // ============================
                // LANDSCAPE FULL-SCREEN
                // ============================
                mBtnExpand.setText(Html.fromHtml(getString(R.string.icon_exit_full_screen)));

                // In landscape both the container and the video view fill the parent.
                RelativeLayout.LayoutParams lpVideo = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT
                );
                mLayoutVideo.setLayoutParams(lpVideo);

                // Video view fill toàn bộ
                RelativeLayout.LayoutParams lpVideoView = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT
                );
                mVideoView.setLayoutParams(lpVideoView);

                // Cập nhật trạng thái
                isPortrait = false;

                // Ads are removed and requested again only if the ad layout already holds a view;
                // an empty ad layout is left alone.
                if (layoutAds != null && layoutAds.getChildCount() > 0) {
                    layoutAds.removeAllViews();
                    showAds();
                }

                // Lập lịch auto-rotate
                scheduleAutoRotate();
            } else if (config.orientation == Configuration.ORIENTATION_PORTRAIT) {
                // ============================
                // PORTRAIT MODE
                // ============================
                mBtnExpand.setText(Html.fromHtml(getString(R.string.icon_full_screen)));

                // Video container fill chiều ngang, height cố định
                RelativeLayout.LayoutParams lpVideo = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        getResources().getDimensionPixelOffset(R.dimen.video_height_portrait_mode)
                );
                mLayoutVideo.setLayoutParams(lpVideo);

                // Video view chiếm toàn bộ trong container
                RelativeLayout.LayoutParams lpVideoView = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        getResources().getDimensionPixelOffset(R.dimen.video_height_portrait_mode)
                );
                mVideoView.setLayoutParams(lpVideoView);

                // Cập nhật trạng thái
                isPortrait = true;

                // Same ad refresh rule as in landscape.
                if (layoutAds != null && layoutAds.getChildCount() > 0) {
                    layoutAds.removeAllViews();
                    showAds();
                }

                // Lập lịch auto-rotate
                scheduleAutoRotate();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startProgressUpdates() {
        // Live streams get no progress loop, so their time labels and seek bar keep the values
        // that playVideo set.
        String type = (currentVideo != null ? currentVideo.getType() : null);
        boolean isLive = !TextUtils.isEmpty(type) && type.equalsIgnoreCase("live");
        if (isLive) {
            return;
        }
        // Each run re-posts itself only while isPrepared holds, so the loop stops once a new video
        // starts loading, on an error or on completion. The prepared callback starts it again.
        progressHandler.postDelayed(() -> {
            try {
                if (!isPrepared) {
                    return;
                }
                long curPos = mVideoView.getCurrentPosition();
                mTvCurrentTime.setText(formatTime(curPos));
                long duration = mVideoView.getDuration();
                mTvDuration.setText(formatTime(duration));
                if (duration > 0) {
                    // For example, 30000 ms played of 120000 ms gives 25.
                    float progress = (float) curPos / duration * 100f;
                    mSeekBar.setProgress((int) progress);
                }
                startProgressUpdates();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, 1000);
    }

    /**
     * Milliseconds as "mm:ss", with hours in front from one hour on: 83000 gives "01:23".
     */
    private String formatTime(long millis) {
        long seconds = millis / 1000;
        String time = String.format(Locale.US, "%02d:%02d", seconds / 60 % 60, seconds % 60);
        // Hours are not zero-padded: 3723000 ms gives 3723 seconds, "02:03" as the base and
        // "1:02:03" as the result.
        return seconds >= 3600 ? (seconds / 3600) + ":" + time : time;
    }

    private void scheduleHideControls() {
        // Pending hides are cleared before posting, so only the latest call's 1.5 second timer
        // takes effect.
        hideControlsHandler.removeCallbacksAndMessages(null);
        hideControlsHandler.postDelayed(() -> setControlsVisible(false), 1500);
    }

    private void scheduleAutoRotate() {
        try {
            // The earlier request is dropped, so the orientation returns to sensor 3 seconds after
            // the last forced rotation.
            orientationHandler.removeCallbacksAndMessages(null);
            orientationHandler.postDelayed(() -> setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR), 3000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateBackground() {
        try {
            UIConfigModel uiConfigModel = dataManager.getUiConfigModel();
            // A missing UI config counts as 0, which keeps the default background.
            int isFullBg = uiConfigModel != null ? uiConfigModel.getIsFullBg() : 0;
            if (isFullBg == 1) {
                mLayoutRoot.setBackgroundColor(Color.TRANSPARENT);
                if (layoutAds != null) {
                    layoutAds.setBackgroundColor(Color.TRANSPARENT);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupRecyclerView() {
        UIConfigModel uiConfigModel = dataManager.getUiConfigModel();
        ConfigureModel configModel = dataManager.getConfigureModel();
        String urlEndPoint = configModel != null ? configModel.getUrlEndPoint() : null;
        // A missing UI config defaults to type 2, which setupLayoutForUi lays out as a plain list
        // with no divider and no extra padding.
        int uiVideo = uiConfigModel != null ? uiConfigModel.getUiVideo() : 2;
        // This must run before the adapter is created, because it computes the itemWidth that the
        // adapter receives.
        setupLayoutForUi(uiVideo);
        VideoAdapter adapter = new VideoAdapter(this, videoList, urlEndPoint, itemWidth, uiVideo);
        adapter.setShowShare(true);
        adapter.setOnVideoClickListener(model -> {
            // Keeps currentIndex in step with the clicked item, so next and previous continue from
            // it.
            currentIndex = videoList.indexOf(model);
            playVideo(model);
        });
        mRecyclerView.setAdapter(adapter);
    }

    private void setupVideoListeners() {
        mVideoView.setOnPreparedListener(() -> {
            setLoading(false);
            isPrepared = true;
            // The icon switches to pause even when the start is deferred.
            mBtnPlay.setText(Html.fromHtml(getString(R.string.icon_pause_outline)));
            // Prepared while the screen is paused: onResumeActivity starts it on return.
            if (isPaused) {
                resumeOnForeground = true;
            } else {
                mVideoView.start();
            }
            // FIT_XY stretches the video to the view's bounds, ignoring its aspect ratio.
            mVideoView.setScaleType(ScaleType.FIT_XY);
            scheduleHideControls();
            startProgressUpdates();
        });
        mVideoView.setOnErrorListener(e -> {
            setLoading(false);
            // After an error the button shows play, and tapping it while unprepared reloads the
            // current item.
            mBtnPlay.setText(Html.fromHtml(getString(R.string.icon_play_outline)));
            isPrepared = false;
            showMessage(R.string.info_play_video_error);
            return false;
        });
        mVideoView.setOnCompletionListener(() -> {
            mBtnPlay.setText(Html.fromHtml(getString(R.string.icon_play_outline)));
            isPrepared = false;
            hideControlsHandler.removeCallbacksAndMessages(null);
            // The seek bar is filled and the controls are shown before skipVideo(+1) advances;
            // from the last item it wraps to the first.
            mSeekBar.setProgress(100f);
            setControlsVisible(true);
            skipVideo(+1);
        });
    }

    private void setControlsVisible(boolean visible) {
        mLayoutBottom.setVisibility(visible ? View.VISIBLE : View.GONE);
        mLayoutControl.setVisibility(visible ? View.VISIBLE : View.GONE);
        mLayoutHeader.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void setLoading(boolean loading) {
        mCircularProgressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        // While loading, the overlay is black and the controls are hidden. Once loaded, the
        // overlay turns transparent and the controls come back.
        mImgFake.setBackgroundColor(loading ? Color.BLACK : Color.TRANSPARENT);
        setControlsVisible(!loading);
    }

    // ───────────────────  LIFECYCLE ──────────────────────────────────────────────────────────────
    @Override
    public void onResumeActivity() {
        super.onResumeActivity();
        try {
            // This restarts only a video that onPause paused or that was prepared in the
            // background, never one the user paused.
            if (resumeOnForeground && !userPaused) {
                resumeOnForeground = false;
                mVideoView.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    @SuppressLint("SourceLockedOrientationActivity")
    public boolean handleBackPress() {
        // In landscape, back forces portrait and consumes the event; in portrait it finishes.
        // initContent and playVideo also call this on failure, so in landscape a failure rotates
        // the screen instead of closing it.
        if (!isPortrait) {
            // Đang ở Landscape → xoay về Portrait
            isPortrait = true;
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            // Portrait stays locked for 3 seconds, then the orientation is handed back to the
            // sensor.
            scheduleAutoRotate();
            return true;
        }
        finish();
        return true;
    }

    public void skipVideo(int direction) {
        try {
            // Wrap example with size 5: index 4 plus 1 gives 5, which wraps to 0, and index 0
            // minus 1 gives -1, which wraps to 4. An empty or null list does nothing.
            int size = (videoList != null) ? videoList.size() : 0;
            if (size > 0) {
                currentIndex += direction;

                if (currentIndex < 0) {
                    currentIndex = size - 1;
                }
                if (currentIndex >= size) {
                    currentIndex = 0;
                }

                playVideo(videoList.get(currentIndex));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ───────────────────  SETUP LAYOUT THEO UI TYPE ──────────────────────────────────────────────
    public void setupLayoutForUi(int uiType) {
        try {
            if (mRecyclerView == null) {
                return;
            }
            int dialogMargin = getResources().getDimensionPixelOffset(R.dimen.dialog_margin);
            int smallMargin = getResources().getDimensionPixelOffset(R.dimen.small_margin);
            // Two columns sharing the width left after three margins: a width of 1080 and a margin
            // of 30 give (1080 - 90) / 2 = 495.
            itemWidth = (int) ((getScreenWidth() - dialogMargin * 3.0f) / 2.0f);
            // Types 2 and 4 get a list, with a divider only for 4. Types 1 and 3 get a two-column
            // grid, with a large divider for 1 and a small one for 3. Any other value gets no
            // layout manager here.
            if (uiType != 2 && uiType != 4) {
                if (uiType == 3 || uiType == 1) {
                    // Dạng lưới 2 cột
                    Drawable dividerGrid;
                    try {
                        if (uiType == 1) {
                            dividerGrid = getResDrawable(R.drawable.alpha_divider_large_verti);
                        } else {
                            dividerGrid = getResDrawable(R.drawable.alpha_divider_small_verti);
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                        dividerGrid = null;
                    }
                    setUpRecyclerViewAsGridView(mRecyclerView, 2, dividerGrid, null);
                    GridLayoutManager glm = (GridLayoutManager) mRecyclerView.getLayoutManager();
                    glm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(int position) {
                            // Items whose view type is -1 span both columns; all others take one.
                            return mRecyclerView.getAdapter().getItemViewType(position) != -1 ? 1 : 2;
                        }
                    });
                }
            } else {
                // Dạng danh sách
                setUpRecyclerViewAsListView(mRecyclerView,
                        uiType == 4 ? getResDrawable(R.drawable.alpha_divider_small_verti) : null);
            }
            // Every type except 2 gets side and top padding.
            if (uiType != 2) {
                mRecyclerView.setPadding(smallMargin, dialogMargin, smallMargin, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ───────────────────  XỬ LÍ SỰ KIỆN CLICK ────────────────────────────────────────────────────
    @OnClick
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_expand:
                // Toggle Portrait ↔ Landscape
                try {
                    // isPortrait is flipped before the rotation happens; applyOrientationLayout
                    // sets it again when the new configuration arrives.
                    if (isPortrait) {
                        // Đang ở Portrait → xoay sang Landscape
                        isPortrait = false;
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    } else {
                        // Đang ở Landscape → xoay về Portrait
                        isPortrait = true;
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.btn_back:
                handleBackPress();
                break;

            case R.id.btn_prev:
                // Skip về video trước
                skipVideo(-1);
                break;

            case R.id.btn_play:
                try {
                    // When unprepared (loading, after an error or after completion), a tap reloads
                    // the current item from the start.
                    if (!isPrepared) {
                        // Video chưa prepared → replay từ đầu
                        playVideo(currentVideo);
                        break;
                    }
                    if (mVideoView.isPlaying()) {
                        // Nếu đang phát — Pause & set userPaused = true
                        resumeOnForeground = true;
                        userPaused = true;
                        mVideoView.pause();
                        hideControlsHandler.removeCallbacksAndMessages(null);
                        setControlsVisible(true);
                        mBtnPlay.setText(Html.fromHtml(getString(R.string.icon_play_outline)));
                    } else {
                        // Nếu đang pause
                        // Chỉ resume nếu resumeOnForeground = true
                        if (resumeOnForeground) {
                            resumeOnForeground = false;
                            userPaused = false;
                            mBtnPlay.setText(Html.fromHtml(getString(R.string.icon_pause_outline)));
                            mVideoView.start();
                            // Tự hide controls
                            scheduleHideControls();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.btn_next:
                // Skip next video
                skipVideo(1);
                break;

            case R.id.btn_info:
                // Mở website thông tin (nếu có)
                if (currentVideo != null && !TextUtils.isEmpty(currentVideo.getUrlWebsite())) {
                    WebUtils.openWebsite(this, currentVideo.getUrlWebsite());
                }
                break;

            case R.id.img_fake:
                // Khi click vào video, show lại controls → auto hide
                if (isPrepared) {
                    setControlsVisible(true);
                    scheduleHideControls();
                }
                break;

            default:
                break;
        }
    }

    // ───────────────────  CÁC PHƯƠNG THỨC LIFECYCLE KHÁC ─────────────────────────────────────────
    @Override
    protected void onDestroy() {
        try {
            mRecyclerView.setAdapter(null);
            if (videoList != null) {
                videoList.clear();
                videoList = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // All three handlers are cleared, so no delayed runnable touches views or the window after
        // destroy.
        orientationHandler.removeCallbacksAndMessages(null);
        progressHandler.removeCallbacksAndMessages(null);
        hideControlsHandler.removeCallbacksAndMessages(null);
        try {
            mVideoView.stopPlayback();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            // The prepared callback reads isPaused to defer the start until the screen returns.
            isPaused = true;
            if (mVideoView.isPlaying()) {
                resumeOnForeground = true;
                mVideoView.pause();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // A copy of the list and the index are saved only when the list is non-empty, under the
        // same keys as the Intent extras.
        if (!(videoList == null || videoList.size() <= 0)) {
            outState.putParcelableArrayList("list_model", (ArrayList) videoList.clone());
            outState.putInt("currentIndex", currentIndex);
        }
    }

    @Override
    protected void setupWindow() {
        super.setupWindow();
        // The platform requires requestFeature to run before the content view is set.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void initContent() {
        super.initContent();
        Intent intent = getIntent();
        if (intent != null) {
            videoList = intent.getParcelableArrayListExtra("list_model");
            // Defaulting to -1 makes a missing index fail the range check below.
            currentIndex = intent.getIntExtra("currentIndex", -1);
        }
        int size = (videoList != null) ? videoList.size() : 0;
        // An empty list or an out-of-range index shows an error and leaves through
        // handleBackPress.
        if (size == 0 || currentIndex < 0 || currentIndex >= size) {
            showMessage(R.string.info_play_video_error);
            handleBackPress();
            return;
        }
        updateBackground();
        mSeekBar.setOnSeekChangeListener(new IndicatorSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(IndicatorSeekBar seekBar, int progress, float progressFloat, boolean fromUserTouch) {

            }

            @Override
            public void onSectionChanged(IndicatorSeekBar seekBar, int thumbPosOnTick, String textBelowTick, boolean fromUserTouch) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                try {
                    if (isPrepared) {
                        long duration = mVideoView.getDuration();
                        if (duration > 0) {
                            // For example, progress 25 of a 200000 ms video seeks to 50000 ms.
                            int newPos = (int) (seekBar.getProgress() * duration / 100f);
                            mVideoView.seekTo(newPos);
                        } else {
                            // If the duration is unknown, the thumb snaps back to 0.
                            mSeekBar.setProgress(0f);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar, int thumbPosOnTick) {

            }
        });
        // Listeners are attached before the first playVideo, so the prepared callback is in place
        // when loading starts.
        setupVideoListeners();
        setupRecyclerView();
        playVideo(videoList.get(currentIndex));
        // The layout is fitted to the starting orientation, and this also schedules the switch
        // back to sensor.
        applyOrientationLayout(getResources().getConfiguration());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_player;
    }

    private void playVideo(VideoModel model) {
        // A missing model or an empty link shows an error and leaves through handleBackPress.
        if (model == null || TextUtils.isEmpty(model.getLinkVideo())) {
            showMessage(R.string.info_play_video_error);
            handleBackPress();
            return;
        }
        if (!ConnectivityUtils.isOnline(this)) {
            showMessage(R.string.info_lose_internet);
            handleBackPress();
            return;
        }
        currentVideo = model;
        mBtnPlay.setText(Html.fromHtml(getString(R.string.icon_play_outline)));
        // Clearing isPrepared ends any running progress loop and ignores seeks and taps until the
        // new video is prepared.
        isPrepared = false;
        setLoading(true);
        if (!TextUtils.isEmpty(model.getName())) {
            mTvTitle.setText(model.getName());
        } else {
            mTvTitle.setText(R.string.app_name);
        }
        String type = model.getType();
        boolean isLive = !TextUtils.isEmpty(type) && type.equalsIgnoreCase("live");
        mTvLive.setVisibility(isLive ? View.VISIBLE : View.GONE);
        mBtnInfo.setVisibility(TextUtils.isEmpty(model.getUrlWebsite()) ? View.GONE : View.VISIBLE);
        mTvDuration.setText("00:00");
        mTvCurrentTime.setText("00:00");
        mSeekBar.setProgress(0f);
        // Live streams cannot be seeked.
        mSeekBar.setEnabled(!isLive);
        try {
            if (mVideoView.isPlaying()) {
                mVideoView.stopPlayback();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtils.d(XRadioFragmentActivity.TAG, "======>linkStream=" + model.getLinkVideo());
        try {
            mVideoView.setVideoPath(model.getLinkVideo());
        } catch (Exception e) {
            e.printStackTrace();
            // If the path cannot be set, the player leaves through handleBackPress.
            handleBackPress();
        }
    }
}
