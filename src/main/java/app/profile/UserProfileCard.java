package app.profile;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding.FrameBinding;

/**
 * A profile card shown inside a host layout's container: its binding is added to and removed from
 * hostBinding.container, and taps on the card go to clickListener.
 */
public class UserProfileCard {
    public ViewDataBinding binding;
    public FrameBinding hostBinding;
    public View.OnClickListener clickListener;
}
