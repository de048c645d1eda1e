package task;

import com.pelvario.live.chat.module.match.fachat.FaChatMatchFragment;
import com.pelvario.live.chat.module.match.fachat.MatchRewardCountDialog;
import com.pelvario.live.chat.utility.UIHelper;

/**
 * Work posted with a delay that carries a count; type picks the body and target is the screen.
 */
public final class DelayedTask implements Runnable {
    public final int count;
    public final int type;
    public final Object target;

    public DelayedTask(int count, int type, Object target) {
        this.count = count;
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (type) {
            case 1: {
                // The match rewards received are shown once; the screen may schedule the next one.
                FaChatMatchFragment fragment = (FaChatMatchFragment) target;
                fragment.isActive = false;
                if (UIHelper.isActivityAlive(fragment.getActivity())) {
                    MatchRewardCountDialog dialog = new MatchRewardCountDialog(fragment.getActivity());
                    dialog.binding.itemValue.setText(String.valueOf(count));
                    dialog.showDialog();
                }
                return;
            }
            default:
        }
    }
}
