/*
 * Each method matches one SearchView event: open, text change, close and submit.
 */
package unnamed;

/**
 * Callbacks of the toolbar's search view, wired by XRadioFragmentActivity.initSearchView.
 */
public interface SearchListener {
    void onStartSearch();

    void onQueryChange(String str);

    void onCloseSearch();

    void onQuerySubmit(String str);
}
