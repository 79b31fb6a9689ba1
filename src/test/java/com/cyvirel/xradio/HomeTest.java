/*
 * Drives the home activity through its toolbar search. submit types a query, submits it, and
 * advances the main looper so the asynchronous fragment commit lands. results() finds the search
 * fragment by its tag, and resultList() is that fragment's RecyclerView. The tests check the
 * starting title and layout visibility, result counts for several queries, back navigation, and
 * the intent sent to the player.
 */
package com.cyvirel.xradio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvirel.xradio.fragment.FragmentSearchVideo;
import com.cyvirel.xradio.model.VideoModel;
import com.radio.lasuperpoderosa.R;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The home screen with the bundled videos: "Big Buck Bunny", "Elephants Dream", "For Bigger
 * Blazes", "Sintel", "Tears of Steel" and "Live Test Channel".
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private XRadioSingleVideo home;

    @Before
    public void start() {
        home = Robolectric.buildActivity(XRadioSingleVideo.class).setup().get();
        // Runs what setup posted to the main looper, so the screen is settled before each test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void submit(String query) {
        // true submits the query as well as setting it.
        home.searchView.setQuery(query, true);
        // Advances the clock 100 ms and runs everything due by then, including the fragment
        // transaction.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private FragmentSearchVideo results() {
        return (FragmentSearchVideo) home.getSupportFragmentManager().findFragmentByTag("TAG_FRAGMENT_SEARCH_VIDEO");
    }

    private RecyclerView resultList() {
        return (RecyclerView) results().getView();
    }

    private String title() {
        return home.getSupportActionBar().getTitle().toString();
    }

    @Test
    public void startsWithTheHomeTitleAndTheSearchAction() {
        assertEquals("Home", title());
        assertEquals(View.VISIBLE, home.mLayoutHome.getVisibility());
        assertEquals(View.GONE, home.mLayoutContainer.getVisibility());
        assertNotNull(((Toolbar) home.findViewById(R.id.my_toolbar)).getMenu().findItem(R.id.action_search));
    }

    @Test
    public void aQueryListsTheMatchingVideosAndANewQuerySearchesAgain() {
        // Case is ignored, so "DREAM" matches only "Elephants Dream".
        submit("DREAM");
        FragmentSearchVideo fragment = results();
        assertEquals("Search videos", title());
        assertEquals(View.VISIBLE, home.mLayoutContainer.getVisibility());
        assertEquals(1, resultList().getAdapter().getItemCount());

        // "s" occurs in five names, all but "Big Buck Bunny". assertSame shows that the new search
        // reuses the open fragment.
        submit("s");
        assertSame(fragment, results());
        assertEquals(5, resultList().getAdapter().getItemCount());
        // The SearchView does not pass on a blank submit, so the five earlier results remain; a
        // search for "" would have listed all six.
        submit("");
        assertEquals(5, resultList().getAdapter().getItemCount());
    }

    @Test
    public void backReturnsHomeThenCloses() {
        submit("sintel");
        // The first back pops the search fragment and restores the home title and layout. Only the
        // second back finishes the activity.
        home.onBackPressed();
        assertNull(results());
        assertEquals("Home", title());
        assertEquals(View.VISIBLE, home.mLayoutHome.getVisibility());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void aTappedResultOpensThePlayerWithTheResults() {
        // "ea" matches "Elephants Dream" and "Tears of Steel", so position 1 is "Tears of Steel"
        // and its index among the two results is 1.
        submit("ea");
        resultList().findViewHolderForAdapterPosition(1).itemView.performClick();
        // Robolectric records the started intent instead of launching the player.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(XRadioVideoPlayerActivity.class.getName(), intent.getComponent().getClassName());
        ArrayList<VideoModel> list = intent.getParcelableArrayListExtra("list_model");
        assertEquals(2, list.size());
        assertEquals(1, intent.getIntExtra("currentIndex", -1));
        assertEquals("Tears of Steel", list.get(1).getName());
    }
}
