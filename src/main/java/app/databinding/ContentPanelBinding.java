/*
 * Holds references to the views of a panel layout with a LinearLayout root: a back image button, a
 * grid, a search field, four floating action buttons, title and count text, a save button, a
 * footer layout and a content frame. The constructor copies each of its thirteen arguments into
 * the final field of the same name, and getRoot() returns the root for the ViewBinding interface.
 * No inflation or lookup happens here, so whoever builds it supplies views that were already
 * found.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ContentPanelBinding implements ViewBinding
{
    public final LinearLayout    root;
    public final ImageButton     backButton;
    public final GridLayout      gridLayout;
    public final EditText        searchInput;
    /**
     * The four FloatingActionButton fields share one type, so only the constructor's argument
     * order tells add, share, edit and delete apart.
     */
    public final FloatingActionButton addFab;
    public final LinearLayout    footerLayout;
    public final AppCompatTextView titleText;
    public final FloatingActionButton shareFab;
    public final FloatingActionButton editFab;
    public final Button          saveButton;
    public final FrameLayout     contentFrame;
    public final TextView        countText;
    public final FloatingActionButton deleteFab;

    /**
     * Arguments are stored without null checks, so a missing view surfaces only as a
     * NullPointerException when its field is used.
     */
    public ContentPanelBinding(final LinearLayout root,
                               final ImageButton backButton,
                               final GridLayout gridLayout,
                               final EditText    searchInput,
                               final FloatingActionButton addFab,
                               final LinearLayout footerLayout,
                               final AppCompatTextView titleText,
                               final FloatingActionButton shareFab,
                               final FloatingActionButton editFab,
                               final Button      saveButton,
                               final FrameLayout contentFrame,
                               final TextView    countText,
                               final FloatingActionButton deleteFab)
    {
        this.root = root;
        this.backButton = backButton;
        this.gridLayout = gridLayout;
        this.searchInput = searchInput;
        this.addFab = addFab;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.shareFab = shareFab;
        this.editFab = editFab;
        this.saveButton = saveButton;
        this.contentFrame = contentFrame;
        this.countText = countText;
        this.deleteFab = deleteFab;
    }

    @Override
    public View getRoot()
    {
        return this.root;
    }
}
