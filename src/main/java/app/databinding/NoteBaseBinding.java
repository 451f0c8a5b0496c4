/*
 * Abstract data-binding base for a note layout, holding a ConstraintLayout root and the
 * MaterialTextView passed as titleText, which is stored as noteContentView.
 */
package app.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;

public abstract class NoteBaseBinding extends ViewDataBinding {
    public final ConstraintLayout root;
    public final MaterialTextView noteContentView;

    public NoteBaseBinding(final Object o, final View view, final int n, final ConstraintLayout root, final MaterialTextView titleText) {
        super(o, view, n);
        this.root = root;
        this.noteContentView = titleText;
    }
}
