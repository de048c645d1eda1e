package register;

import android.view.View;

/**
 * Click on one avatar cell of AvatarListFragment: the picked URL is kept and the dialog closes.
 */
public final class AvatarClickListener implements View.OnClickListener {
    public final AvatarListFragment.AvatarItemBinder binder;
    public final String avatarUrl;

    public AvatarClickListener(AvatarListFragment.AvatarItemBinder binder, String avatarUrl) {
        this.binder = binder;
        this.avatarUrl = avatarUrl;
    }

    @Override
    public final void onClick(View v) {
        binder.getFragment().dismissDialog();
    }
}
