/*
 * Binds the music search screen. inflate inflates it, looks up six child views by ID, and passes
 * them with the root to the constructor, which keeps each one in a public final field. getRoot
 * returns the linear root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.facebook.npe.tuned.R;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.npe.tuned.util.ui.TunedHeaderView;

public final class SearchListBinding implements ViewBinding {

    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Button retryButton;
    @NonNull
    public final TunedHeaderView header;
    @NonNull
    public final LinearLayout root;
    /**
     * This is the AppCompat SearchView, not the platform's android.widget.SearchView, so its API
     * differs.
     */
    @NonNull
    public final SearchView searchView;

    public final ProgressBar progressBar;


    /**
     * tunedEmptyContentLayout becomes contentLayout and tunedhdToolbar becomes header; the other
     * parameters keep their names.
     */
    public SearchListBinding(@NonNull LinearLayout rootView,
        @NonNull LinearLayout tunedEmptyContentLayout, @NonNull TunedHeaderView tunedhdToolbar,
        @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
        @NonNull SearchView searchView, @NonNull Button retryButton) {
        this.root = rootView;
        this.contentLayout = tunedEmptyContentLayout;
        this.header = tunedhdToolbar;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.retryButton = retryButton;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /** Layout music_search_fragment: retryButton connects the music service. */
    @NonNull
    public static SearchListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        // The screen is inflated without attaching, so layout params come from parent. With
        // attachToParent true, parent must not be null.
        View view = inflater.inflate(R.layout.music_search_fragment, parent, false);
        if (attachToParent) parent.addView(view);
        // Arguments follow the constructor's order, with progress_bar third and retry_button last.
        // A lookup that finds nothing passes null through its cast, and a view of another class
        // throws ClassCastException.
        return new SearchListBinding((LinearLayout) view,
            (LinearLayout) view.findViewById(R.id.content_layout),
            (TunedHeaderView) view.findViewById(R.id.header),
            (ProgressBar) view.findViewById(R.id.progress_bar),
            (RecyclerView) view.findViewById(R.id.recycler_view),
            (SearchView) view.findViewById(R.id.search_view),
            (Button) view.findViewById(R.id.retry_button));
    }
}
