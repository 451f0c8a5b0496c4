/*
 * Finds every view of a challenge card by resource ID once, when bind is called, and keeps each
 * one in a public final field. The constructor is private, so bind is the only way to build the
 * binding, and getRoot hands back the view that bind received.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.npe.tuned.R;

/**
 * Layout challenge_question_selection_fragment: a category's card with one question and its
 * answer views (this-or-that options, you-or-me pictures).
 */
public final class ChallengeCardBinding implements ViewBinding {

    /**
     * The view passed to bind itself, cast rather than looked up.
     */
    public final ConstraintLayout root;

    @NonNull
    public final TextView header;
    @NonNull
    public final FrameLayout topHalf;
    @NonNull
    public final SimpleDraweeView challengeCard;
    @NonNull
    public final TextView challengeCardName;
    @NonNull
    public final TextView challengeQuestion;
    @NonNull
    public final ConstraintLayout thisOrThatResponse;
    @NonNull
    public final TextView firstOption;
    @NonNull
    public final TextView secondOption;
    @NonNull
    public final ConstraintLayout youOrMeResponse;
    @NonNull
    public final SimpleDraweeView firstUser;
    @NonNull
    public final SimpleDraweeView secondUser;
    @NonNull
    public final TextView selectQuestionButton;
    @NonNull
    public final TextView prevChallengeQuestion;
    @NonNull
    public final View middleDividerForDirection;
    @NonNull
    public final TextView nextChallengeQuestion;

    /**
     * A root that is not a ConstraintLayout throws ClassCastException here. Each lookup searches
     * the root and its descendants. An ID that is not found yields null, which is stored without a
     * check, and a view whose class differs from its field fails with ClassCastException at the
     * assignment.
     */
    private ChallengeCardBinding(@NonNull View view) {
        this.root = (ConstraintLayout) view;
        this.header = view.findViewById(R.id.header);
        this.topHalf = view.findViewById(R.id.top_half);
        this.challengeCard = view.findViewById(R.id.challenge_card);
        this.challengeCardName = view.findViewById(R.id.challenge_card_name);
        this.challengeQuestion = view.findViewById(R.id.challenge_question);
        // Both answer areas, this one and youOrMeResponse, are bound here; nothing in this class
        // sets which of them is visible.
        this.thisOrThatResponse = view.findViewById(R.id.this_or_that_response);
        this.firstOption = view.findViewById(R.id.first_option);
        this.secondOption = view.findViewById(R.id.second_option);
        this.youOrMeResponse = view.findViewById(R.id.you_or_me_response);
        this.firstUser = view.findViewById(R.id.first_user);
        this.secondUser = view.findViewById(R.id.second_user);
        this.selectQuestionButton = view.findViewById(R.id.select_question_button);
        this.prevChallengeQuestion = view.findViewById(R.id.prev_challenge_question);
        // Held as a plain View, so only View methods apply to it without a cast.
        this.middleDividerForDirection = view.findViewById(R.id.middle_divider_for_direction);
        this.nextChallengeQuestion = view.findViewById(R.id.next_challenge_question);
    }

    /**
     * Each call builds a new binding and repeats all fifteen lookups.
     */
    @NonNull
    public static ChallengeCardBinding bind(@NonNull View view) {
        return new ChallengeCardBinding(view);
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
