package app.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;

/**
 * A note post (note_container_layout).
 */
public abstract class NoteBaseBinding extends ViewDataBinding {
    public final ConstraintLayout noteLayout;
    public final MaterialTextView noteContentView;

    protected NoteBaseBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout noteLayout, MaterialTextView noteContentView) {
        super(bindingComponent, root, localFieldCount);
        this.noteLayout = noteLayout;
        this.noteContentView = noteContentView;
    }
}
