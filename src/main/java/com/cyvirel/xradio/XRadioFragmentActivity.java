/*
 * Runs the fixed creation order every screen relies on: assets are read, the window is set up, the
 * layout is shown and bound, the subclass fills it in, and the ad banner is added. Subclasses plug
 * in through getLayoutId, setupWindow, initContent, onResumeActivity and handleBackPress, and
 * share helpers for lists, the action bar, sharing and the keyboard. Fragments are stacked with
 * goToFragment and popped with goBackFragment. initSearchView forwards the toolbar search view's
 * events to a SearchListener.
 */
package com.cyvirel.xradio;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyvirel.xradio.ads.AdBannerView;
import com.cyvirel.xradio.model.VideoModel;
import com.radio.lasuperpoderosa.R;

import unnamed.SearchListener;

/**
 * Base of the app's activities: sets the window up, shows getLayoutId(), binds it with ButterKnife,
 * lets the subclass fill it in initContent() and shows the ad banner. Back reaches
 * handleBackPress() first.
 */
public abstract class XRadioFragmentActivity extends AppCompatActivity {
    public static final String TAG = "XRadio";

    /**
     * Set and cleared by XRadioFragmentActivity_ViewBinding, which writes the field directly, so
     * it is null before binding and after onDestroy.
     */
    @BindView(R.id.layout_ads)
    FrameLayout layoutAds;

    /**
     * Each activity instance reads the assets again in onCreate. The field is public so that
     * fragments such as FragmentSearchVideo can read the videos and end point.
     */
    public DataManager dataManager;
    public boolean isPaused;
    public SearchView searchView;
    /**
     * Kept so that onDestroy can release the bindings exactly once.
     */
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before initContent, so subclasses can use the data while building their views.
        dataManager = new DataManager(this);
        // Runs before setContentView, because window features must be requested before content is
        // added.
        setupWindow();
        setContentView(getLayoutId());
        // Must follow setContentView, since binding looks up views in the shown layout and throws
        // when a required view such as layout_ads is missing.
        unbinder = ButterKnife.bind(this);
        initContent();
        // Runs last, after the subclass has built its content.
        showAds();
    }

    public abstract int getLayoutId();

    protected void setupWindow() {
    }

    public void initContent() {
    }

    /**
     * Puts the ad banner into the empty ad container.
     */
    public void showAds() {
        // The child-count check keeps a repeated call from stacking a second banner.
        if (layoutAds != null && layoutAds.getChildCount() == 0) {
            layoutAds.addView(new AdBannerView(this));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isPaused = false;
        // Called after isPaused is cleared, so subclass code sees the resumed state.
        onResumeActivity();
    }

    public void onResumeActivity() {
    }

    /**
     * Returns true when the press is handled; otherwise back does what it does by default.
     */
    public boolean handleBackPress() {
        return false;
    }

    @Override
    public void onBackPressed() {
        if (!handleBackPress()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Clearing the reference means unbind runs once, and a second unbind would throw.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }

    public int getScreenWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    public Drawable getResDrawable(int id) {
        return ContextCompat.getDrawable(this, id);
    }

    /**
     * A grid of numColumns; the row divider goes between rows, the column divider between columns.
     */
    public void setUpRecyclerViewAsGridView(RecyclerView recyclerView, int numColumns, Drawable rowDivider,
                                            Drawable columnDivider) {
        recyclerView.setLayoutManager(new GridLayoutManager(this, numColumns));
        // VERTICAL decorations separate items stacked top to bottom, which draws the row divider.
        // HORIZONTAL decorations separate items side by side, which draws the column divider. A
        // null drawable skips either one.
        addDivider(recyclerView, rowDivider, RecyclerView.VERTICAL);
        addDivider(recyclerView, columnDivider, RecyclerView.HORIZONTAL);
    }

    public void setUpRecyclerViewAsListView(RecyclerView recyclerView, Drawable divider) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        addDivider(recyclerView, divider, RecyclerView.VERTICAL);
    }

    private void addDivider(RecyclerView recyclerView, Drawable divider, int orientation) {
        // A null divider adds no decoration; FragmentSearchVideo passes null for a plain list.
        if (divider != null) {
            DividerItemDecoration decoration = new DividerItemDecoration(this, orientation);
            decoration.setDrawable(divider);
            recyclerView.addItemDecoration(decoration);
        }
    }

    public void showMessage(int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }

    public void shareVideo(VideoModel model) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, model.getName());
        // The shared text is the name, a line break, then the video link.
        intent.putExtra(Intent.EXTRA_TEXT, model.getName() + "\n" + model.getLinkVideo());
        startActivity(Intent.createChooser(intent, model.getName()));
    }

    /**
     * Makes the layout's toolbar the action bar.
     */
    public void setUpActionBar() {
        Toolbar toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
    }

    /**
     * An up button with the given icon (none for 0) and the title shown or not.
     */
    public void setActionBarStyle(int homeIconRes, boolean showTitle) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The up button is shown only when an icon is given; with 0 it is hidden and the
            // indicator stays as it was.
            actionBar.setDisplayHomeAsUpEnabled(homeIconRes != 0);
            if (homeIconRes != 0) {
                actionBar.setHomeAsUpIndicator(homeIconRes);
            }
            actionBar.setDisplayShowTitleEnabled(showTitle);
        }
    }

    public void setActionBarTitle(int resId) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(resId);
        }
    }

    public void hideVirtualKeyboard() {
        // With nothing focused there is no window token to use, so the keyboard is left alone.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Pops the last fragment added by goToFragment. Returns false when there is none.
     */
    public boolean goBackFragment() {
        // Runs synchronously, so the fragment is gone when this returns.
        return getSupportFragmentManager().popBackStackImmediate();
    }

    /**
     * Adds the fragment of the given class, with the arguments, to the container under the tag, on
     * the back stack. transition is a FragmentTransaction transit, 0 for none.
     */
    public void goToFragment(String tag, int idContainer, String className, int transition, Bundle args) {
        // The FragmentFactory builds the fragment by class name through its no-argument
        // constructor.
        Fragment fragment = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), className);
        fragment.setArguments(args);
        // add, rather than replace, keeps the view below in place. The back-stack entry is named
        // by the tag. commit is asynchronous, so the fragment appears only once the main looper
        // runs.
        getSupportFragmentManager().beginTransaction()
                .setTransition(transition)
                .add(idContainer, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    /**
     * Wires the search view of the menu item to the listener and keeps it in searchView.
     */
    public void initSearchView(Menu menu, int idItem, SearchListener listener) {
        // The menu item must carry an androidx SearchView as its action view; otherwise the cast
        // fails.
        searchView = (SearchView) menu.findItem(idItem).getActionView();
        searchView.setOnSearchClickListener(v -> listener.onStartSearch());
        searchView.setOnCloseListener(() -> {
            listener.onCloseSearch();
            // Returning false lets the SearchView run its own close handling after the listener.
            return false;
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                listener.onQuerySubmit(query);
                // Returning true marks the submit as handled, so the SearchView takes no default
                // action for it.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                listener.onQueryChange(newText);
                return true;
            }
        });
    }
}
