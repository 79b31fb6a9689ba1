/*
 * Drives XRadioVideoPlayerActivity under Robolectric through playback, navigation, seeking,
 * rotation, its list, the lifecycle and failures, reading the activity's fields directly. Each
 * test builds the activity with start(), usually through startThree's intent with index 0. It then
 * moves the main looper's virtual clock with idle() or clicks views, so delays the player posts
 * fire only when a test lets time pass. ShadowMediaPlayer's media info provider decides how every
 * MediaPlayer the player creates behaves. Two tests swap in one that fails 500 ms into playback.
 * Toasts and started activities are read back from Robolectric's shadows.
 */
package com.cyvirel.xradio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyvirel.xradio.model.VideoModel;
import com.radio.lasuperpoderosa.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowToast;

/**
 * The player, started as the search starts it, on three videos of 10 s (prepared in 0.1 s): "first"
 * with a website, "second" live, and a third without a name.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    /**
     * Kept after start() so tests can pause, resume, rotate and save the same activity instance
     * later.
     */
    private ActivityController<XRadioVideoPlayerActivity> controller;
    private XRadioVideoPlayerActivity player;

    /**
     * The lambda ignores its source argument, so every URL the player opens, whatever the index,
     * gets the same 10000 ms duration and 100 ms preparation delay.
     */
    @Before
    public void registerMedia() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(10000, 100));
    }

    private static VideoModel video(String name, String type, String website) {
        return new VideoModel(name, "", "", "https://videos.test/" + name + ".mp4", type, website);
    }

    /**
     * setup() takes the activity through create, start and resume, so it is resumed and laid out
     * before the test continues.
     */
    private void start(Intent intent) {
        controller = Robolectric.buildActivity(XRadioVideoPlayerActivity.class, intent).setup();
        player = controller.get();
    }

    private void startThree() {
        ArrayList<VideoModel> list = new ArrayList<>(Arrays.asList(video("first", "video", "https://first.test/"),
                video("second", "live", ""), video("", "video", "")));
        start(new Intent(RuntimeEnvironment.getApplication(), XRadioVideoPlayerActivity.class)
                .putParcelableArrayListExtra("list_model", list).putExtra("currentIndex", 0));
    }

    /**
     * idleFor advances the virtual clock and runs every task falling due within it; idle(100), for
     * example, reaches the end of the 100 ms preparation.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private void click(int id) {
        click(player.findViewById(id));
    }

    /**
     * idle() runs only tasks already due, without moving the clock, so timers posted by the click
     * stay pending.
     */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    /**
     * Any state other than VISIBLE, INVISIBLE or GONE, counts as hidden.
     */
    private boolean controlsShown() {
        return player.mLayoutControl.getVisibility() == View.VISIBLE;
    }

    @Test
    public void playsTheChosenVideoThenHidesTheControlsAndTracksTime() {
        startThree();
        assertEquals(View.VISIBLE, player.mCircularProgressBar.getVisibility());
        assertEquals("first", text(player.mTvTitle));
        assertEquals(View.GONE, player.mTvLive.getVisibility());
        assertEquals(View.VISIBLE, player.mBtnInfo.getVisibility());
        // Reaches the end of the simulated preparation, so playback starts here.
        idle(100);
        assertTrue(player.mVideoView.isPlaying());
        assertEquals("Pause", text(player.mBtnPlay));
        assertEquals(View.GONE, player.mCircularProgressBar.getVisibility());
        assertTrue(controlsShown());
        // Playback has run 1500 ms: the clock shows 00:01, and 10 on the bar's 0..100 scale
        // matches 1 s of the 10 s clip.
        idle(1500);
        assertFalse(controlsShown());
        assertEquals("00:01", text(player.mTvCurrentTime));
        assertEquals("00:10", text(player.mTvDuration));
        assertEquals(10, player.mSeekBar.getProgress());
    }

    @Test
    public void liveAndUntitledVideosShowTheBadgeAndTheAppName() {
        startThree();
        click(R.id.btn_next);
        // The live video's clock is expected to stay at 00:00 even after 2.2 s.
        idle(2200);
        assertEquals(View.VISIBLE, player.mTvLive.getVisibility());
        assertEquals(View.GONE, player.mBtnInfo.getVisibility());
        assertEquals("00:00", text(player.mTvCurrentTime));
        click(R.id.btn_next);
        // The untitled video is expected to fall back to "XRadio" as its title.
        assertEquals("XRadio", text(player.mTvTitle));
    }

    @Test
    public void noListOrAnIndexOutOfRangeShowsTheErrorAndCloses() {
        // No extras at all; a list without "currentIndex"; and index 1 on a one-item list.
        Intent[] bad = {
                new Intent(RuntimeEnvironment.getApplication(), XRadioVideoPlayerActivity.class),
                new Intent(RuntimeEnvironment.getApplication(), XRadioVideoPlayerActivity.class)
                        .putParcelableArrayListExtra("list_model", new ArrayList<>(Arrays.asList(video("a", "", "")))),
                new Intent(RuntimeEnvironment.getApplication(), XRadioVideoPlayerActivity.class)
                        .putParcelableArrayListExtra("list_model", new ArrayList<>(Arrays.asList(video("a", "", ""))))
                        .putExtra("currentIndex", 1)};
        for (Intent intent : bad) {
            start(intent);
            assertTrue(player.isFinishing());
            // Each iteration builds a new activity, so each one must raise this toast itself for
            // the latest toast to match.
            assertEquals("This video can not be played", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void playButtonPausesResumesAndReplaysAfterAnError() {
        startThree();
        idle(100);
        click(R.id.btn_play);
        assertFalse(player.mVideoView.isPlaying());
        assertEquals("Play", text(player.mBtnPlay));
        assertTrue(controlsShown());
        click(R.id.btn_play);
        assertTrue(player.mVideoView.isPlaying());
        assertEquals("Pause", text(player.mBtnPlay));

        MediaInfo failing = new MediaInfo(10000, 100);
        // Makes playback fail 500 ms after it starts.
        failing.scheduleErrorAtOffset(500, 1, 0);
        ShadowMediaPlayer.setMediaInfoProvider(source -> failing);
        click(R.id.btn_next);
        // Next then prev returns to "first", now opened with the failing info: 100 ms preparation
        // plus 500 ms puts the error at about 600 ms, inside the 700 ms idle.
        click(R.id.btn_prev);
        idle(700);
        assertFalse(player.mVideoView.isPlaying());
        click(R.id.btn_play);
        // Play after the error is expected to prepare the video again, so the progress bar
        // returns.
        assertEquals(View.VISIBLE, player.mCircularProgressBar.getVisibility());
        // 100 ms is past the new preparation but before the 500 ms error offset, so the video is
        // playing when checked.
        idle(100);
        assertTrue(player.mVideoView.isPlaying());
        assertEquals("first", text(player.mTvTitle));
    }

    @Test
    public void nextAndPreviousWrapAndAFinishedVideoMovesOn() {
        startThree();
        // From index 0, prev wraps to the untitled last video, and next wraps back to the first.
        click(R.id.btn_prev);
        assertEquals("XRadio", text(player.mTvTitle));
        click(R.id.btn_next);
        assertEquals("first", text(player.mTvTitle));
        // 100 ms preparation plus the 10000 ms clip, with 100 ms to spare, lets completion move on
        // to "second".
        idle(10200);
        assertEquals("second", text(player.mTvTitle));
    }

    @Test
    public void releasingTheSeekBarSeeksAndLiveStreamsCannotSeek() {
        startThree();
        idle(100);
        player.mSeekBar.setProgress(50);
        // Calls the listener directly as if the user had let go; 50 of 100 on a 10000 ms clip
        // gives the expected 5000 ms.
        shadowOf(player.mSeekBar).getOnSeekBarChangeListener().onStopTrackingTouch(player.mSeekBar);
        idle(0);
        assertEquals(5000, player.mVideoView.getCurrentPosition());
        assertTrue(player.mSeekBar.isEnabled());
        click(R.id.btn_next);
        assertFalse(player.mSeekBar.isEnabled());
    }

    @Test
    public void expandTurnsToLandscapeAndBackReturnsToPortrait() {
        startThree();
        // Kept to check that the ad container holds a new child after the rotation.
        View ad = player.layoutAds.getChildAt(0);
        click(R.id.btn_expand);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, player.getRequestedOrientation());
        Configuration landscape = new Configuration(player.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(landscape);
        assertEquals("Exit", text(player.mBtnExpand));
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT.
        assertEquals(-1, player.mLayoutVideo.getLayoutParams().height);
        assertNotSame(ad, player.layoutAds.getChildAt(0));

        // Back in landscape is expected to return to portrait rather than close the activity.
        player.onBackPressed();
        assertFalse(player.isFinishing());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, player.getRequestedOrientation());
        // After 3 s the requested orientation is expected to go back to following the sensor.
        idle(3000);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR, player.getRequestedOrientation());
    }

    @Test
    public void infoOpensTheWebsite() {
        startThree();
        click(R.id.btn_info);
        Intent intent = shadowOf(player).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("https://first.test/"), intent.getData());
    }

    @Test
    public void tappingTheVideoShowsTheControlsForAWhile() {
        startThree();
        // 100 ms preparation plus the 1500 ms hide delay, so the controls are already hidden
        // before the tap.
        idle(1600);
        click(R.id.img_fake);
        assertTrue(controlsShown());
        idle(1500);
        assertFalse(controlsShown());
    }

    @Test
    public void theListFollowsTheUiTypePlaysATappedRowAndShares() {
        startThree();
        idle(100);
        assertEquals(2, ((GridLayoutManager) player.mRecyclerView.getLayoutManager()).getSpanCount());
        click(player.mRecyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.layout_img));
        assertEquals("second", text(player.mTvTitle));
        click(R.id.btn_next);
        assertEquals("XRadio", text(player.mTvTitle));
        click(player.mRecyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_chevron));
        Intent chooser = shadowOf(player).getNextStartedActivity();
        // The chooser carries the share intent in EXTRA_INTENT, so the ACTION_SEND is read from
        // there.
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        player.setupLayoutForUi(4);
        // GridLayoutManager extends LinearLayoutManager, so the second check is needed to prove
        // the grid was replaced.
        assertTrue(player.mRecyclerView.getLayoutManager() instanceof LinearLayoutManager
                && !(player.mRecyclerView.getLayoutManager() instanceof GridLayoutManager));
    }

    @Test
    public void leavingPausesAndReturningResumesUnlessTheUserPaused() {
        startThree();
        // Pausing before preparation ends; the 100 ms idle then completes it, and playback must
        // still not start while paused.
        controller.pause();
        idle(100);
        assertFalse(player.mVideoView.isPlaying());
        controller.resume();
        assertTrue(player.mVideoView.isPlaying());
        controller.pause();
        assertFalse(player.mVideoView.isPlaying());
        controller.resume();
        assertTrue(player.mVideoView.isPlaying());
        click(R.id.btn_play);
        // After the user pressed pause, leaving and returning must keep the video paused.
        controller.pause().resume();
        assertFalse(player.mVideoView.isPlaying());
        Bundle saved = new Bundle();
        controller.saveInstanceState(saved);
        // Saved state must carry the whole three-video list and the current index.
        assertEquals(3, saved.getParcelableArrayList("list_model").size());
        assertEquals(0, saved.getInt("currentIndex"));
    }

    @Test
    public void aPlaybackErrorOrNoConnectionShowsItsMessage() {
        MediaInfo failing = new MediaInfo(10000, 100);
        failing.scheduleErrorAtOffset(500, 1, 0);
        ShadowMediaPlayer.setMediaInfoProvider(source -> failing);
        startThree();
        // 100 ms preparation plus the 500 ms error offset puts the failure before 600 ms.
        idle(600);
        assertEquals("This video can not be played", ShadowToast.getTextOfLatestToast());
        assertEquals("Play", text(player.mBtnPlay));

        ConnectivityManager cm = (ConnectivityManager) player.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, moving to the next video is expected to show the connection
        // toast and close.
        shadowOf(cm).setActiveNetworkInfo(null);
        click(R.id.btn_next);
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        assertTrue(player.isFinishing());
    }

    @Test
    public void aFullBackgroundConfigMakesTheBackgroundsTransparent() {
        startThree();
        // The casts assume ColorDrawable backgrounds; any other drawable throws ClassCastException
        // rather than failing the assert.
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) player.mLayoutRoot.getBackground()).getColor());
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) player.layoutAds.getBackground()).getColor());
    }
}
