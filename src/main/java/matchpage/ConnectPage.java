package matchpage;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.pelvario.live.chat.R;

import app.databinding.MatchBinding2;
import app.databinding.MatchWaitingBinding;

/**
 * The match tab's connect page: the container that holds the waiting page while a match is looked
 * for (MatchWaitingPageRunnable fills it); the waiting page's back button ends the search.
 */
public final class ConnectPage {
    public final Context context;
    public final MatchBinding2 pageBinding;
    public MatchWaitingBinding waitingBinding;
    /** The waiting page's avatar pulse; one runs at a time. */
    public ValueAnimator avatarAnimator;
    /** Run by the waiting page's back button. */
    public final Runnable backAction;

    public ConnectPage(Context context, ViewGroup parent, Runnable backAction) {
        this.context = context;
        this.backAction = backAction;
        pageBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.match_connect_page, parent, false);
    }

    public void stopAnimator() {
        if (avatarAnimator != null) {
            avatarAnimator.cancel();
            avatarAnimator = null;
        }
    }
}
