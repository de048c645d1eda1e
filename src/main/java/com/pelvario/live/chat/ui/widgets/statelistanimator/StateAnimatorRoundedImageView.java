/*
 * An image view that keeps whatever drawing its RoundedImageView parent does. Each constructor
 * forwards to the matching parent constructor and then calls the empty init method, and the
 * drawable-state overrides defer to super. The animator accessors hold nothing and return null.
 */
package com.pelvario.live.chat.ui.widgets.statelistanimator;

import android.content.Context;
import android.util.AttributeSet;

import com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView;

import md.VisibilityAnimatorListener;

public class StateAnimatorRoundedImageView extends RoundedImageView {

    private md.MatchDialog mStateListAnimatorDelegate;

    public StateAnimatorRoundedImageView(Context context) {
        super(context);
        initStateListAnimatorDelegateIfNeed();
    }

    public StateAnimatorRoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initStateListAnimatorDelegateIfNeed();
    }

    public StateAnimatorRoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initStateListAnimatorDelegateIfNeed();
    }

    private void initStateListAnimatorDelegateIfNeed() {
    }


    /**
     * The super call lets the parent refresh its state-dependent drawables whenever pressed,
     * focused or selected state changes.
     */
    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
    }


    public void setStateListAnimatorCompat(VisibilityAnimatorListener animator) {

    }


    public VisibilityAnimatorListener getStateListAnimatorCompat() {
        return null;
    }


}
