package app.databinding;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

/**
 * The root is a plain View rather than a layout type, and a() returns it.
 */
public final class StubLayoutBinding implements m0.b0.a {

    public final View rootView;
    public final TextView titleText;

    public StubLayoutBinding(View view, ViewStub viewStub, ViewStub viewStub2, ViewStub viewStub3, ViewStub viewStub4, TextView textView) {
        this.rootView = view;
        this.titleText = textView;
    }

    @Override
    public View a() {
        return this.rootView;
    }
}
