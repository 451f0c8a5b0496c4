/*
 * Inflates a text answer screen and keeps its header, title and input field along with the linear
 * root. inflate does the lookups, and the constructor only stores what it is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import com.facebook.npe.tuned.R;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.npe.tuned.util.ui.TunedHeaderView;

public final class TunedHeaderEditBinding implements ViewBinding {

    @NonNull
    public final TextView title;
    @NonNull
    public final EditText inputField;
    @NonNull
    public final TunedHeaderView header;
    @NonNull
    public final LinearLayout root;


    public TunedHeaderEditBinding(@NonNull LinearLayout rootView,
        @NonNull TunedHeaderView header, @NonNull TextView titleText,
        @NonNull EditText inputField) {
        this.root = rootView;
        this.header = header;
        this.title = titleText;
        this.inputField = inputField;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /** Layout challenge_text_answer_fragment: the question as title, the answer as input. */
    @NonNull
    public static TunedHeaderEditBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater builds no layout params from the root's layout
        // attributes, and the view is returned unattached.
        View view = inflater.inflate(R.layout.challenge_text_answer_fragment, null, false);
        // A lookup that finds nothing passes null through its cast, and a view of another class
        // throws ClassCastException. The view with ID title goes to the field title through the
        // titleText parameter.
        return new TunedHeaderEditBinding((LinearLayout) view,
            (TunedHeaderView) view.findViewById(R.id.header),
            (TextView) view.findViewById(R.id.title),
            (EditText) view.findViewById(R.id.input_field));
    }
}
