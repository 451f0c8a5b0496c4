/*
 * Holds the views of a layout with a LinearLayout root: a cover image, an editable text field, a
 * header and a static text. inflate creates the layout unattached, optionally adds it to parent,
 * and calls bind. bind looks up each id and passes the results straight to the constructor.
 */
package com.facebook.npe.tuned.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.npe.tuned.util.ui.TunedHeaderView;
import com.facebook.npe.tuned.R;

/**
 * View holder with no dirty tracking; getRoot() returns the LinearLayout given first.
 */
public final class GreetingCardDetailFragmentBinding implements ViewBinding
{
    public final LinearLayout    root;
    public final SimpleDraweeView cardCover;
    public final EditText        editText;
    public final TunedHeaderView header;
    public final AppCompatTextView staticCardText;

    /**
     * Arguments are stored as given with no null checks, so each must be a resolved view.
     */
    public GreetingCardDetailFragmentBinding(final LinearLayout root,
                             final SimpleDraweeView cardCover,
                             final View       spacerView,
                             final EditText   editText,
                             final TunedHeaderView header,
                             final AppCompatTextView staticCardText)
    {
        this.root = root;
        this.cardCover = cardCover;
        this.editText = editText;
        this.header = header;
        this.staticCardText = staticCardText;
    }

    public static GreetingCardDetailFragmentBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent)
    {
        final View view = inflater.inflate(R.layout.greeting_card_detail_fragment, parent, false);
        // attachToParent true needs a non-null parent.
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static GreetingCardDetailFragmentBinding bind(final View view)
    {
        // The argument order must match the constructor's parameters. The lookups are not checked,
        // so a view missing from the layout arrives as null. A view of the wrong class under an id
        // throws ClassCastException in this call.
        return new GreetingCardDetailFragmentBinding((LinearLayout) view,
                view.findViewById(R.id.card_cover),
                view.findViewById(R.id.spacer),
                view.findViewById(R.id.edit_text),
                view.findViewById(R.id.header),
                view.findViewById(R.id.static_card_text));
    }

    @Override
    public View getRoot()
    {
        return this.root;
    }
}
