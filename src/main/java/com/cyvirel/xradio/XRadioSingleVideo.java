/*
 * Shows a home layout and, when a search is submitted, swaps it for a container that holds a video
 * search fragment. onCreateOptionsMenu wires the search view so that each non-empty submitted
 * query goes to showSearchResults. showSearchResults either reruns the search in an already open
 * fragment, or opens a new one with its arguments and switches to search mode. Back press pops a
 * fragment and returns to home, or finishes the activity when there is nothing left to pop.
 */
package com.cyvirel.xradio;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.radio.lasuperpoderosa.R;
import com.cyvirel.xradio.fragment.FragmentSearchVideo;
import com.cyvirel.xradio.model.ConfigureModel;

import unnamed.SearchListener;

public class XRadioSingleVideo extends XRadioFragmentActivity {
    @BindView(R.id.app_bar)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.container)
    FrameLayout mLayoutContainer;
    @BindView(R.id.layout_home)
    FrameLayout mLayoutHome;
    private ConfigureModel configureModel;

    private void showHome() {
        setUpActionBar();
        setActionBarStyle(0, true);
        setActionBarTitle(R.string.title_home_single_tv);
    }

    private void showSearchResults(String query) {
        if (TextUtils.isEmpty(query)) {
            return;
        }
        hideVirtualKeyboard();
        // The lookup uses the same tag that goToFragment uses below, so a second search reuses the
        // open fragment instead of stacking another one.
        FragmentSearchVideo fragmentSearchVideo = (FragmentSearchVideo) getSupportFragmentManager().findFragmentByTag("TAG_FRAGMENT_SEARCH_VIDEO");
        if (fragmentSearchVideo != null) {
            fragmentSearchVideo.startSearch(query);
            return;
        }
        // configureModel is only assigned in initContent, so while it is still null "load more"
        // stays disabled.
        boolean allowMore = configureModel != null && configureModel.isOnlineApp();
        goBackFragment();
        setActionBarTitle(R.string.title_search_video);
        setSearchMode(true);
        Bundle bundle = new Bundle();
        bundle.putInt("type", 11);
        bundle.putBoolean("allow_more", allowMore);
        bundle.putString("search_data", query);
        bundle.putBoolean("read_cache", false);
        bundle.putBoolean("allow_refresh", false);
        bundle.putString("name_screen", getString(R.string.title_search_video));
        goToFragment("TAG_FRAGMENT_SEARCH_VIDEO", R.id.container, FragmentSearchVideo.class.getName(), 0, bundle);
    }

    @Override
    public boolean handleBackPress() {
        // A true result means a fragment was popped, so home is shown again. Both branches return
        // true, so the back event is always consumed here.
        if (goBackFragment()) {
            setSearchMode(false);
            return true;
        }
        finish();
        return true;
    }

    /**
     * Exactly one of home and container is shown. The title is reset only when leaving search
     * mode.
     */
    public void setSearchMode(boolean searchMode) {
        // The app bar is expanded on every switch, so the title is on screen whichever layout
        // becomes visible.
        mAppBarLayout.setExpanded(true);
        mLayoutHome.setVisibility(searchMode ? View.GONE : View.VISIBLE);
        mLayoutContainer.setVisibility(searchMode ? View.VISIBLE : View.GONE);
        if (searchMode) {
            return;
        }
        setActionBarTitle(R.string.title_home_single_tv);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        try {
            getMenuInflater().inflate(R.menu.menu_search, menu);
            initSearchView(menu, R.id.action_search, new SearchListener() {
                @Override
                public void onStartSearch() {
                }

                @Override
                public void onQueryChange(String str) {
                }

                @Override
                public void onCloseSearch() {
                }

                @Override
                public void onQuerySubmit(String str) {
                    if (!TextUtils.isEmpty(str)) {
                        // The second argument false writes the text back into the field without
                        // submitting it again, so the listener is not re-entered.
                        searchView.setQuery(str, false);
                        showSearchResults(str);
                    }
                }
            });
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // If inflating the menu or setting up the search view throws, returning false means no
            // menu is shown.
            return false;
        }
    }

    @Override
    public void initContent() {
        super.initContent();
        showHome();
        // This runs after showHome, so no search can have read configureModel before it is set
        // here.
        configureModel = dataManager.getConfigureModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_single_video;
    }
}
