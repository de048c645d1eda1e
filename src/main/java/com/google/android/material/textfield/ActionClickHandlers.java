package com.google.android.material.textfield;

import android.content.Intent;
import android.view.View;

import com.pelvario.live.chat.module.register.RegisterAgeActivity;
import com.pelvario.live.chat.module.register.RegisterNameActivity;

/**
 * Click handlers of several screens; type picks the body and target is the screen.
 */
public final class ActionClickHandlers implements View.OnClickListener {
    public final Object target;
    public final int type;

    public ActionClickHandlers(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 11: {
                // The age screen's next button: the name screen follows, carrying the gender the
                // gender screen passed on and the birthday picked here.
                RegisterAgeActivity activity = (RegisterAgeActivity) target;
                Intent intent = new Intent(activity, RegisterNameActivity.class);
                intent.putExtra("gender", activity.getIntent().getIntExtra("gender", 1));
                intent.putExtra("dateOfBirth", activity.birthday);
                activity.startActivity(intent);
                return;
            }
            case 10: {
                // The profile screen's block confirm: blocks the shown user (as the chat header's
                // block does), then leaves the screen.
                com.pelvario.live.chat.module.mine.UserDetailFragment fragment = (com.pelvario.live.chat.module.mine.UserDetailFragment) target;
                com.pelvario.live.chat.module.api.ApiHelper.blockUser(fragment.bindUntilDestroy(), fragment.jid, new com.pelvario.live.chat.module.api.ApiCallback<Void>() {
                    @Override
                    public void onSuccess(Void ret) {
                        if (fragment.getActivity() != null) {
                            android.widget.Toast.makeText(com.pelvario.live.chat.App.instance, fragment.getString(com.pelvario.live.chat.R.string.block_success, fragment.profile == null ? "" : fragment.profile.getName()), android.widget.Toast.LENGTH_SHORT).show();
                            fragment.finishActivity();
                        }
                    }

                    @Override
                    public void onFail(String error) {
                    }
                });
                return;
            }
            case 6:
                // A face filter item: it becomes the selected filter.
                ((com.pelvario.live.chat.module.faceu.FaceFilterDialog) target).select((com.pelvario.live.chat.module.faceu.FaceFilterItemView) view);
                return;
            case 8:
                // The match waiting page's back button: the search ends.
                ((matchpage.ConnectPage) target).backAction.run();
                return;
            default:
                throw new IllegalStateException("ActionClickHandlers case " + type);
        }
    }
}
