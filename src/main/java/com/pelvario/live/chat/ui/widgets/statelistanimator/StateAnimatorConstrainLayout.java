/*
 * A ConstraintLayout subclass that lays out and draws just as its parent does. The constructors
 * pass through to the parent before the empty init call, and the drawable-state callbacks forward
 * to super. The animator accessors store nothing and read back null.
 */
package com.pelvario.live.chat.ui.widgets.statelistanimator;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class StateAnimatorConstrainLayout extends ConstraintLayout {

    private md.MatchDialog mStateListAnimatorDelegate;

    public StateAnimatorConstrainLayout(Context context) {
        super(context);
        initStateListAnimatorDelegateIfNeed();
    }

    public StateAnimatorConstrainLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initStateListAnimatorDelegateIfNeed();
    }

    public StateAnimatorConstrainLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initStateListAnimatorDelegateIfNeed();
    }

    private void initStateListAnimatorDelegateIfNeed() {
    }


    /**
     * The framework calls this when pressed, focused or similar state changes. Forwarding to super
     * lets the parent update its background for the new state.
     */
    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
    }


    public void setStateListAnimatorCompat(md.VisibilityAnimatorListener animator) {

    }


    public md.VisibilityAnimatorListener getStateListAnimatorCompat() {
        return null;
    }

}
