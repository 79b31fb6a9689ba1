/*
 * onCreateView builds a bare RecyclerView set up as a list and runs the first search with the
 * fragment's argument. startSearch can be called again on the same fragment; each call builds a
 * fresh adapter over new results and replaces the old one. Tapping a result sends the result list,
 * not the full list, to the player.
 */
package com.cyvirel.xradio.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvirel.xradio.XRadioFragmentActivity;
import com.cyvirel.xradio.XRadioVideoPlayerActivity;
import com.cyvirel.xradio.adapter.VideoAdapter;
import com.cyvirel.xradio.model.VideoModel;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Lists the videos whose name contains the query in the "search_data" argument, ignoring case. A
 * tapped result opens the player with the results and its index.
 */
public class FragmentSearchVideo extends Fragment {
    private RecyclerView mRecyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The list is created in code with no layout, so it is the fragment's whole view.
        mRecyclerView = new RecyclerView(requireContext());
        ((XRadioFragmentActivity) requireActivity()).setUpRecyclerViewAsListView(mRecyclerView, null);
        // requireArguments throws when the fragment has no arguments, and a missing "search_data"
        // string fails at toLowerCase.
        startSearch(requireArguments().getString("search_data"));
        return mRecyclerView;
    }

    public void startSearch(String query) {
        XRadioFragmentActivity activity = (XRadioFragmentActivity) requireActivity();
        // Locale.ROOT keeps case folding the same on every device locale. For example, "DREAM"
        // becomes "dream" and matches "Elephants Dream".
        String keyword = query.toLowerCase(Locale.ROOT);
        ArrayList<VideoModel> results = new ArrayList<>();
        for (VideoModel model : activity.dataManager.getListVideoModels()) {
            // An empty keyword matches every name, since every string contains the empty string.
            if (model.getName().toLowerCase(Locale.ROOT).contains(keyword)) {
                results.add(model);
            }
        }
        // The last argument, 2, is the flat-list display mode, which matches the list layout set
        // up above.
        VideoAdapter adapter = new VideoAdapter(activity, results, activity.dataManager.getConfigureModel().getUrlEndPoint(), 0, 2);
        adapter.setOnVideoClickListener(model -> {
            Intent intent = new Intent(activity, XRadioVideoPlayerActivity.class);
            // The player gets only the matches, so the index below counts within them.
            intent.putParcelableArrayListExtra("list_model", results);
            // VideoModel keeps Object's equals, so indexOf finds the tapped object itself. With
            // results Elephants Dream and Tears of Steel, tapping the second gives 1.
            intent.putExtra("currentIndex", results.indexOf(model));
            startActivity(intent);
        });
        // Setting a new adapter discards the previous results.
        mRecyclerView.setAdapter(adapter);
    }
}
