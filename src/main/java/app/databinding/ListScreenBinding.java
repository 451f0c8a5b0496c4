package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListScreenBinding implements m0.b0.a {
    public final ImageButton backButton;
    public final ConstraintLayout contentLayout;
    public final ImageButton settingsButton;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootView;

    /**
     * There are two ImageButton and two ConstraintLayout arguments. The order is root, back
     * button, content layout, settings button, and the call site decides which view is which.
     */
    public ListScreenBinding(ConstraintLayout constraintLayout, ImageButton imageButton, ConstraintLayout constraintLayout2, ImageButton imageButton2, ProgressBar progressBar, RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.backButton = imageButton;
        this.contentLayout = constraintLayout2;
        this.settingsButton = imageButton2;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    @Override
    public View a() {
        return this.rootView;
    }
}
