package app.videocall;

/**
 * Base of the friend dialogs (app.dialog.AddFriendDialog): a BaseDialogFragment.
 */
public class BaseFriendDialog extends BaseDialogFragment {
}
