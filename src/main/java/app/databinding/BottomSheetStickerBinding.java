/*
 * Inflates the sticker sheet and fills its four view fields straight from the root in the
 * constructor, so a binding is ready as soon as inflate returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.npe.tuned.R;

/**
 * Views of the sticker sheet (layout bottom_sheet_sticker): category strip, sticker pages and a
 * loading indicator.
 */
public final class BottomSheetStickerBinding implements ViewBinding {
    public final FrameLayout root;
    public final LinearLayout container;
    public final RecyclerView stickerCategories;
    public final ViewPager2 stickersViewPage;
    public final ProgressBar loadingView;

    /**
     * Each field is null if the layout has no view with that ID; unlike the bindings that check
     * their views, nothing here throws for a missing one.
     */
    private BottomSheetStickerBinding(FrameLayout root) {
        this.root = root;
        this.container = root.findViewById(R.id.container);
        this.stickerCategories = root.findViewById(R.id.sticker_categories);
        this.stickersViewPage = root.findViewById(R.id.stickers_view_page);
        this.loadingView = root.findViewById(R.id.loading_view);
    }

    public static BottomSheetStickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false and adding afterwards keeps the returned view the sheet's root
        // rather than the parent.
        View view = inflater.inflate(R.layout.bottom_sheet_sticker, parent, false);
        if (attachToParent) parent.addView(view);
        return new BottomSheetStickerBinding((FrameLayout) view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
