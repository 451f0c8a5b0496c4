/*
 * Picks the binding class for an inflated data binding layout from the layout's resource id, and
 * creates a new binding around the given view with the given component. Only single-root layouts
 * are mapped; the multi-root lookup, the tag lookup and the id-to-name conversion each give a
 * fixed null or zero answer.
 */
package androidx.databinding;

import android.view.View;

import app.databinding.AvatarImageBinding;
import app.databinding.CardBinding2;
import app.databinding.ChallengeResponseBinding;
import app.databinding.CommentItemBinding;
import app.databinding.EmptyStateBinding;
import app.databinding.FabSettingsBinding;
import app.databinding.IncompleteChallengeBinding;
import app.databinding.LinearBinding;
import app.databinding.LookbackBinding;
import app.databinding.MainComponentBinding;
import app.databinding.NoteBinding;
import app.databinding.PhotoContentBinding;
import app.databinding.PhotoContentBinding2;
import app.databinding.ReactionBarBinding;
import app.databinding.ShimmerComponentBinding;
import app.databinding.SongItemBinding;
import app.databinding.SpacerBinding;
import app.databinding.StatusBinding;
import app.databinding.TextViewBinding;
import app.databinding.VideoPreviewBinding;

import com.facebook.npe.tuned.R;

/**
 * The mapper DataBindingUtil creates: one binding class per data binding layout of the app.
 * Layouts are told apart by id; the "layout/NAME_0" root tags name them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Tests the id against each known layout in turn and returns a fresh binding for the first
     * match. Binding class names do not follow layout names, so for example update_item_layout
     * yields an EmptyStateBinding and text_content_layout a CardBinding2.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Resource ids are distinct, so at most one test can match, and the order of these tests
        // changes only how many comparisons run.
        if (layoutId == R.layout.general_content_layout) return new PhotoContentBinding2(component, view);
        if (layoutId == R.layout.lookback_content_layout) return new LookbackBinding(component, view);
        if (layoutId == R.layout.collapsed_comments_layout) return new CommentItemBinding(component, view);
        if (layoutId == R.layout.action_bar_for_partner_layout) return new ReactionBarBinding(component, view);
        if (layoutId == R.layout.action_bar_for_self_layout) return new FabSettingsBinding(component, view);
        if (layoutId == R.layout.status_content_layout) return new StatusBinding(component, view);
        if (layoutId == R.layout.prompts_present_layout) return new MainComponentBinding(component, view);
        if (layoutId == R.layout.note_container_layout) return new NoteBinding(component, view);
        if (layoutId == R.layout.video_content_layout) return new VideoPreviewBinding(component, view);
        if (layoutId == R.layout.photo_content_layout) return new AvatarImageBinding(component, view);
        if (layoutId == R.layout.voice_content_layout) return new LinearBinding(component, view);
        if (layoutId == R.layout.song_content_layout) return new SongItemBinding(component, view);
        if (layoutId == R.layout.challenge_content_layout) return new ChallengeResponseBinding(component, view);
        if (layoutId == R.layout.challenge_response_content_layout) return new IncompleteChallengeBinding(component, view);
        if (layoutId == R.layout.text_content_layout) return new CardBinding2(component, view);
        if (layoutId == R.layout.optimistic_content_layout) return new ShimmerComponentBinding(component, view);
        if (layoutId == R.layout.end_spacing_feed_layout) return new SpacerBinding(component, view);
        if (layoutId == R.layout.update_item_layout) return new EmptyStateBinding(component, view);
        if (layoutId == R.layout.unknown_feed_item_layout) return new PhotoContentBinding(component, view);
        if (layoutId == R.layout.present_header_layout) return new TextViewBinding(component, view);
        // An id not in this list, including any layout not built for data binding, gives null.
        return null;
    }

    /**
     * Returns null for every layout when the views come as an array of several roots.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Gives 0 for every tag, whatever layout it names.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for every local id.
        return null;
    }
}
