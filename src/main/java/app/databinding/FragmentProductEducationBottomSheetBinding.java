/*
 * Inflates the walkthrough sheet and exposes its pager, tab strip and continue button with its
 * label. Inflate leads to bind, which looks up each child in turn and throws at the first one
 * missing, building the message through a shared helper.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.facebook.npe.tuned.R;
import com.google.android.material.tabs.TabLayout;

/** Binding of fragment_product_education_bottom_sheet: the walkthrough pages, their dots and the continue button. */
public final class FragmentProductEducationBottomSheetBinding implements ViewBinding {
    /**
     * Root of the sheet; getRoot returns it typed as plain View.
     */
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final FrameLayout continueButton;
    @NonNull
    public final TextView continueButtonText;
    @NonNull
    public final ViewPager2 productEducationViewpager;
    @NonNull
    public final TabLayout tabLayout;

    /**
     * No checks here; bind verifies each view before calling this.
     */
    public FragmentProductEducationBottomSheetBinding(@NonNull LinearLayout root, @NonNull FrameLayout continueButton, @NonNull TextView continueButtonText, @NonNull ViewPager2 productEducationViewpager, @NonNull TabLayout tabLayout) {
        this.root = root;
        this.continueButton = continueButton;
        this.continueButtonText = continueButtonText;
        this.productEducationViewpager = productEducationViewpager;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static FragmentProductEducationBottomSheetBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is false so the inflater returns the sheet's root, not the parent; the parent
        // only supplies layout params before the explicit addView.
        View root = inflater.inflate(R.layout.fragment_product_education_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws, naming the first required view that the layout lacks. */
    @NonNull
    public static FragmentProductEducationBottomSheetBinding bind(@NonNull View root) {
        // Plain View.findViewById is used here, which searches the root and everything under it.
        FrameLayout continueButton = root.findViewById(R.id.continue_button);
        if (continueButton == null) {
            throw missing(root, R.id.continue_button);
        }
        TextView continueButtonText = root.findViewById(R.id.continue_button_text);
        if (continueButtonText == null) {
            throw missing(root, R.id.continue_button_text);
        }
        ViewPager2 productEducationViewpager = root.findViewById(R.id.product_education_viewpager);
        if (productEducationViewpager == null) {
            throw missing(root, R.id.product_education_viewpager);
        }
        TabLayout tabLayout = root.findViewById(R.id.tab_layout);
        if (tabLayout == null) {
            throw missing(root, R.id.tab_layout);
        }
        // Reached only when all four lookups succeeded; the cast requires a LinearLayout root.
        return new FragmentProductEducationBottomSheetBinding((LinearLayout) root, continueButton, continueButtonText, productEducationViewpager, tabLayout);
    }

    /**
     * Builds but does not throw the exception, so each caller writes throw itself and the branch
     * visibly ends there. For example, a missing tab strip gives a message ending in
     * id/tab_layout.
     */
    private static NullPointerException missing(View root, int id) {
        return new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
