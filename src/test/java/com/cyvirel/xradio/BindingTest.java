/*
 * Follows ButterKnife bindings through an activity's life: fields are set by setup, and destroy
 * nulls both the subclass fields and the base layoutAds. A binding built by hand sets its field,
 * clears it on unbind, and throws on a second unbind. The player activity repeats the
 * create/destroy check with one parcelled video.
 */
package com.cyvirel.xradio;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Intent;

import butterknife.Unbinder;

import com.cyvirel.xradio.model.VideoModel;
import com.radio.lasuperpoderosa.R;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class BindingTest {
    @Test
    public void activitiesAreBoundOnCreateAndUnboundOnDestroyOnlyOnce() {
        ActivityController<XRadioSingleVideo> home = Robolectric.buildActivity(XRadioSingleVideo.class).setup();
        XRadioSingleVideo activity = home.get();
        // assertSame checks that the field holds the very view in the layout, not just a view of
        // the right type.
        assertSame(activity.findViewById(R.id.app_bar), activity.mAppBarLayout);
        assertSame(activity.findViewById(R.id.layout_ads), activity.layoutAds);
        // destroy runs onDestroy, whose unbind clears the subclass's fields and the base class's
        // layoutAds.
        home.pause().stop().destroy();
        assertNull(activity.mAppBarLayout);
        assertNull(activity.layoutAds);

        // The destroyed activity's decor view still holds its views, so a new binding can find
        // them.
        Unbinder binding = new XRadioSingleVideo_ViewBinding(activity, activity.getWindow().getDecorView());
        assertNotNull(activity.mLayoutHome);
        binding.unbind();
        assertNull(activity.mLayoutHome);
        assertThrows(IllegalStateException.class, binding::unbind);

        // Robolectric's shadow player must have media info for a data source before it can prepare
        // it. Here any source gets a 1000 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Uses the same extras that FragmentSearchVideo sends: the list and the index into it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), XRadioVideoPlayerActivity.class)
                .putParcelableArrayListExtra("list_model", new ArrayList<>(Arrays.asList(
                        new VideoModel("a", "", "", "https://videos.test/a.mp4", "", ""))))
                .putExtra("currentIndex", 0);
        ActivityController<XRadioVideoPlayerActivity> player = Robolectric.buildActivity(XRadioVideoPlayerActivity.class, intent).setup();
        assertNotNull(player.get().mVideoView);
        player.pause().stop().destroy();
        // The player's destroy clears both its own bound field and the base ad container.
        assertNull(player.get().mVideoView);
        assertNull(player.get().layoutAds);
    }
}
