/*
 * A swipeable stack of anchor cards. Anchors passed to addAnchors wait in a queue, and supplyViews
 * turns them into FaceItemView children, at most two at a time. dequeue removes the top card
 * through the superclass after refilling. playTop starts the top card on the shared player, unless
 * a rating dialog is due first. The listener is always cast to FaceLayoutListener. It is told when
 * the layout becomes empty and is used to reach the fragment's view model when more anchors are
 * needed.
 */
package com.pelvario.live.chat.module.faceu;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.pelvario.live.chat.base.MiVideoChatActivity;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.faceu.player.ShowVideoWrapPlayer;
import com.pelvario.live.chat.ui.widgets.AutoSwipeLayout;
import com.pelvario.live.chat.utility.UIHelper;

import app.dialog.BlankDialog;
import app.dialog.RatingDialog;
import app.dialog.RatingState;

import app.preferences.ConfigPreferences;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import app.chat.greet.GradientBackground;

import app.databinding.FaceVideoLayoutBinding;

import app.match.FaceAnchorViewModel;

public class FaceLayout extends AutoSwipeLayout implements FaceItemView.FaceItemListener {

    public interface Listener {


    }

    private FaceAnchorViewModel faceViewModel;

    private ShowVideoWrapPlayer player;

    /**
     * loadMore asks for more anchors once cards plus queued anchors are at or below this count.
     */
    private static final int RELOAD_COUNT = 2;
    private static final int MAX_VIEW_COUNT = 2;

    /**
     * Anchors received but not yet turned into cards; FIFO order decides which card comes next.
     */
    private Queue<VCProto.MatchAnchorItem> data = new LinkedList<>();

    boolean inVideoChat = false;

    boolean isUserLeft;

    /**
     * One set instance is handed to every card, so all cards share the record of URLs already
     * played.
     */
    private HashSet<String> playedUrl = new HashSet<>();

    public FaceLayout(Context context) {
        this(context, null);
    }

    public FaceLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setPlayer(ShowVideoWrapPlayer player) {
        this.player = player;
    }

    public void onUserCome() {
        isUserLeft = false;
    }

    public void onUserLeft() {
        isUserLeft = true;
        // Stops playback on every card, then calls removeAllViews, which also empties the queue.
        clear();
    }

    private void clear() {
        // Each child is cast to FaceItemView, because createItemView is the only source of
        // children here.
        for (int i = 0; i < getChildCount(); i++) {
            FaceItemView itemView = (FaceItemView) getChildAt(i);
            if (itemView != null) {
                itemView.stopOutside();
            }
        }
        removeAllViews();
    }

    /**
     * After a video chat ends, the stack advances to the next card and plays it.
     */
    public void onVideoChatFinish() {
        inVideoChat = false;
        dequeue();
        playTop("onVideoChatFinish");
    }

    @Override
    public void enqueue(View view) {
        int childCount = getChildCount();
        super.enqueue(view);
        // Runs only on the change from zero children to some. The fragment's waiting animation is
        // cancelled, its listeners are removed and it is dropped, and the placeholder views are
        // hidden.
        if (childCount == 0 && getChildCount() > 0) {
            if (listener != null) {
                FaceLayoutListener faceListener = (FaceLayoutListener) listener;
                int mode = MatchFaceFragment.INDEX;
                MatchFaceFragment fragment = faceListener.fragment;
                if (fragment.binding != null) {
                    // the first anchor arrived: stop the waiting animation and hide its views
                    GradientBackground background = fragment.gradientBackground;
                    if (background != null) {
                        ValueAnimator animator = background.colorAnimator;
                        if (animator != null) {
                            animator.cancel();
                            background.colorAnimator.removeAllUpdateListeners();
                            background.colorAnimator.removeAllListeners();
                            background.colorAnimator = null;
                        }
                        fragment.gradientBackground = null;
                    }
                    ((FaceVideoLayoutBinding) fragment.binding).scaleLottie.rootLayout.setVisibility(View.GONE);
                    ((FaceVideoLayoutBinding) fragment.binding).scaleLottie.lottieView.setVisibility(View.GONE);
                }
            }
        }
    }

    private View createItemView(VCProto.MatchAnchorItem anchorItem) {
        FaceItemView itemView = new FaceItemView(getContext());
        itemView.setAnchor(anchorItem);
        itemView.setFaceViewModel(faceViewModel);
        itemView.setPlayedUrl(playedUrl);
        itemView.setListener(this);
        return itemView;
    }

    final void loadMore() {
        // For example, 1 card plus 1 queued anchor gives 2, so a load is requested; 2 cards plus 1
        // queued anchor gives 3, so none is.
        if (getChildCount() + data.size() <= RELOAD_COUNT) {
            if (listener != null) {
                MatchFaceFragment fragment = ((FaceLayoutListener) listener).fragment;
                FaceAnchorViewModel viewModel = fragment.viewModel;
                if (viewModel != null) {
                    viewModel.loadAnchors(viewModel.lifecycleTransformer);
                }
            }
        }
    }

    private void supplyViews() {
        // For example, with no children and 5 queued anchors, two cards are created and 3 anchors
        // stay queued.
        while (getChildCount() < MAX_VIEW_COUNT && !data.isEmpty()) {
            enqueue(createItemView(data.remove()));
        }
    }

    @Override
    public void dequeue() {
        // The refill happens before the superclass removal, so the count taken next includes any
        // cards just added. The empty notice fires only when that count was positive and nothing
        // remains afterwards.
        supplyViews();
        int childCount = getChildCount();

        super.dequeue();

        if (childCount > 0 && getChildCount() == 0) {
            if (listener != null) {
                ((FaceLayoutListener) listener).notifyEmpty();
            }
        }
    }

    public boolean isInVideoChat() {
        return inVideoChat;
    }

    private BlankDialog faceVipDialog;

    /**
     * While no rating has been shown, each call increases swipeCount. When it reaches a positive
     * swipeLeftCount, the rating is marked as shown and saved under "rate_showed", and the dialog
     * opens if the activity is alive. In that case playback is left to the dismiss listener. For
     * example, with swipeLeftCount 3, the first two calls play and the third shows the dialog.
     */
    final void playTop(String source) {
        RatingState instance = RatingState.LazyHolder.INSTANCE;
        // The context must be a MiVideoChatActivity, or this cast throws.
        FragmentActivity activity = (MiVideoChatActivity) getContext();
        boolean showRating = false;
        // playback resumes once the rating dialog is dismissed
        instance.dismissListener = dialog -> playTopInner();
        if (!instance.rateShown) {
            int swipeLeftCount = instance.swipeLeftCount;
            if (swipeLeftCount > 0 && ++instance.swipeCount >= swipeLeftCount) {
                instance.rateShown = true;
                ConfigPreferences.getInstance().setBoolean("rate_showed", true);
                if (UIHelper.isActivityAlive(activity)) {
                    new RatingDialog().show(activity.getSupportFragmentManager(), "RatingFragment");
                }
                showRating = true;
            }
        }
        if (!showRating) {
            playTopInner();
        }
    }

    private void playTopInner() {
        // The top view is null when the stack is empty, and then nothing plays.
        FaceItemView itemView = (FaceItemView) getTopView();
        if (itemView != null) {
            itemView.start(player);
        }
    }

    public void addAnchors(List<VCProto.MatchAnchorItem> anchorList) {
        // If the layout is empty and the list is null or empty, the listener is told the layout is
        // empty and nothing else happens. When cards already exist, a null list only triggers a
        // refill.
        boolean isFirst = getChildCount() == 0;
        if (isFirst) {
            if (anchorList == null || anchorList.isEmpty()) {
                if (listener != null) {
                    ((FaceLayoutListener) listener).notifyEmpty();
                }
                return;
            }
        }
        if (anchorList != null) {
            data.addAll(anchorList);
        }

        supplyViews();

        // Playback starts only when this batch filled an empty stack; otherwise the current top
        // card keeps playing.
        if (isFirst) {
            playTop("addAnchors");
        }
    }

    public void setFaceViewModel(FaceAnchorViewModel faceViewModel) {
        this.faceViewModel = faceViewModel;
    }

    @Override
    public void removeAllViews() {
        // The queue is cleared first, so the cards removed here are not replaced from leftover
        // anchors.
        data.clear();
        int childCount = getChildCount();
        super.removeAllViews();
        if (childCount > 0 && getChildCount() == 0) {
            if (listener != null) {
                ((FaceLayoutListener) listener).notifyEmpty();
            }
        }
    }
}
