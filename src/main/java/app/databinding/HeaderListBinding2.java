/*
 * Holds a screen's header, a RecyclerView and a footer layout under a linear root. The caller
 * finds these views and passes them to the constructor, and getRoot returns the root.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.npe.tuned.util.ui.TunedHeaderView;

public final class HeaderListBinding2 implements ViewBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TunedHeaderView header;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final LinearLayout footerLayout;


    /**
     * tunedhdToolbar becomes header and tunedEmptyFooterLayout becomes footerLayout; the
     * constructor stores what it is given without checks.
     */
    public HeaderListBinding2(@NonNull LinearLayout rootView,
        @NonNull TunedHeaderView tunedhdToolbar, @NonNull RecyclerView recyclerView,
        @NonNull LinearLayout tunedEmptyFooterLayout) {
        this.root = rootView;
        this.header = tunedhdToolbar;
        this.footerLayout = tunedEmptyFooterLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
