package unnamed;

/**
 * Callbacks of the toolbar's search view, wired by XRadioFragmentActivity.initSearchView.
 */
public interface SearchListener {
    void onStartSearch();

    void onQueryChange(String query);

    void onCloseSearch();

    void onQuerySubmit(String query);
}
