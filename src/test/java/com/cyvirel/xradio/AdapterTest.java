/*
 * Each test uses an XRadioSingleVideo built in @Before as the context. row() lays out a fresh 1080
 * × 4000 RecyclerView around an adapter and returns one position's row view. The tests read back
 * that row's text, drawable resource ids, image heights and click results. Each mode gets its own
 * adapter and collecting list, so results from one mode never leak into the next.
 */
package com.cyvirel.xradio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvirel.xradio.adapter.LastedSongAdapter;
import com.cyvirel.xradio.adapter.VideoAdapter;
import com.cyvirel.xradio.model.LastedSongModel;
import com.cyvirel.xradio.model.VideoModel;
import com.radio.lasuperpoderosa.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Both adapters in each display mode (1 flat grid, 2 flat list, 3 card grid, 4 card list), shown
 * in a RecyclerView of an app activity, as the app's screens show them.
 */
@RunWith(RobolectricTestRunner.class)
public class AdapterTest {
    private static final int[] MODES = {1, 2, 3, 4};
    private XRadioFragmentActivity activity;

    @Before
    public void start() {
        // setup() runs create, start and resume, so the activity is bound, themed and able to
        // inflate rows.
        activity = Robolectric.buildActivity(XRadioSingleVideo.class).setup().get();
    }

    /**
     * A RecyclerView creates holders only during measure and layout. Without the two calls below,
     * findViewHolderForAdapterPosition would return null.
     */
    private View row(RecyclerView.Adapter<?> adapter, int position) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        // The 4000 px height leaves room for both rows to be laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int drawableRes(View row, int id) {
        // Robolectric's shadow records the resource id a drawable was made from, so it can be
        // compared with an R.drawable value.
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void videoRowsShowTheVideoInEachModeAndReportClicks() {
        ArrayList<VideoModel> videos = new ArrayList<>(Arrays.asList(
                new VideoModel("Clip", "", "", "https://videos.test/clip.mp4", "LIVE", ""),
                new VideoModel("Talk", "About", "", "https://videos.test/talk.mp4", "video", "")));
        for (int mode : MODES) {
            // In grid modes the image frame is expected at 360 px high for the 640 passed here,
            // which is 640 × 9 / 16.
            VideoAdapter adapter = new VideoAdapter(activity, videos, "https://images.test/", 640, mode);
            // With sharing on, the chevron view shows the text "Share".
            adapter.setShowShare(true);
            List<VideoModel> clicked = new ArrayList<>();
            adapter.setOnVideoClickListener(clicked::add);
            View clip = row(adapter, 0);
            View talk = row(adapter, 1);
            boolean grid = mode == 1 || mode == 3;
            // Only the card modes, 3 and 4, have a CardView as the row root.
            assertEquals(mode >= 3, clip instanceof CardView);
            assertEquals("Clip", text(clip, R.id.tv_name));
            assertEquals("Unknown", text(clip, R.id.tv_des));
            assertEquals("About", text(talk, R.id.tv_des));
            assertEquals(View.VISIBLE, clip.findViewById(R.id.tv_live).getVisibility());
            assertEquals(View.GONE, talk.findViewById(R.id.tv_live).getVisibility());
            // With an empty image, the default video drawable stays in place.
            assertEquals(R.drawable.ic_video_default, drawableRes(clip, R.id.img_video));
            assertEquals("Share", text(clip, R.id.img_chevron));
            if (grid) {
                assertEquals(360, clip.findViewById(R.id.layout_img).getLayoutParams().height);
            }
            // Grid rows take the click on the image frame and list rows on the root. Either way
            // the listener must receive exactly the second video.
            talk.findViewById(grid ? R.id.layout_img : R.id.layout_root).performClick();
            assertEquals(Arrays.asList(videos.get(1)), clicked);
        }
    }

    @Test
    public void songRowsShowTheSongInEachModeAndReportTheDeletedSong() {
        ArrayList<LastedSongModel> songs = new ArrayList<>(Arrays.asList(
                new LastedSongModel("Song", "", ""), new LastedSongModel("Hit", "Band", "")));
        for (int mode : MODES) {
            // Here the 300 is expected as the image height unchanged (checked below), not scaled
            // as in the video rows.
            LastedSongAdapter adapter = new LastedSongAdapter(activity, songs, "https://images.test/", 300, mode);
            List<LastedSongModel> deleted = new ArrayList<>();
            adapter.setListener(deleted::add);
            View song = row(adapter, 0);
            View hit = row(adapter, 1);
            boolean grid = mode == 1 || mode == 3;
            assertEquals("Song", text(song, R.id.tv_name));
            assertEquals("Unknown", text(song, R.id.tv_des));
            assertEquals("Band", text(hit, R.id.tv_des));
            assertEquals(R.drawable.ic_rect_img_default, drawableRes(song, R.id.img_radio));
            // Grid rows use the white delete icon and list rows the grey one.
            assertEquals(grid ? R.drawable.ic_delete_white_36dp : R.drawable.ic_delete_grey_36dp,
                    drawableRes(song, R.id.btn_favourite));
            if (grid) {
                assertEquals(300, song.findViewById(R.id.img_radio).getLayoutParams().height);
            }
            // btn_favourite acts as the delete button and reports its own song.
            hit.findViewById(R.id.btn_favourite).performClick();
            assertEquals(Arrays.asList(songs.get(1)), deleted);
        }
    }

    @Test
    public void artWorkJoinsARelativeImageToTheEndPointAndKeepsAFullUrl() {
        assertEquals("https://images.test/img/a.jpg", new LastedSongModel("a", "", "img/a.jpg").getArtWork("https://images.test/"));
        assertEquals("http://other.test/b.jpg", new LastedSongModel("b", "", "http://other.test/b.jpg").getArtWork("https://images.test/"));
    }

    @Test
    @Config(qualifiers = "ar")
    public void rowsAlignTheirTextToTheEndInARightToLeftLayout() {
        View song = row(new LastedSongAdapter(activity, new ArrayList<>(Arrays.asList(new LastedSongModel("a", "b", ""))), "", 0, 2), 0);
        int gravity = ((TextView) song.findViewById(R.id.tv_name)).getGravity();
        // The mask keeps the horizontal part, including the relative flag, so the result equals
        // Gravity.END only for an end alignment.
        assertEquals(Gravity.END, gravity & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK);
    }
}
