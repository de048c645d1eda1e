/*
 * A single click listener whose constructor int selects the behavior and how the three Object
 * slots are cast. Tag 0 serves the activity dialog, with the slots holding its DialogPresenter,
 * AlertDialog and Context. Any other tag passes the slots, as adapter, text and FAQ entry,
 * together with the clicked view, to a static method of AgentAnswerAdapter.
 */
package app.result;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import activity.EntryType;

import campaign.ActivityDetails;
import campaign.ActivityEntry;
import campaign.ActivityModel;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.activities.pages.ActivityPageActivity;

import net.garrimex.data.model.rpa.bot.Faq;
import net.garrimex.ui.adapter.cs.agent.AgentAnswerAdapter;

public final class ActionClickListener implements View.OnClickListener {

    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int tag;

    public ActionClickListener(int i, Object obj, Object obj2, Object obj3) {
        this.tag = i;
        this.second = obj;
        this.third = obj2;
        this.fourth = obj3;
    }

    @Override
    public final void onClick(View v) {

        switch (this.tag) {
            case 0:
                DialogPresenter presenter = (DialogPresenter) this.second;
                AlertDialog alertDialog = (AlertDialog) this.third;
                Context context = (Context) this.fourth;

                // Clicks on views other than close and enter do nothing.
                if (v.getId() == R.id.close) {
                    alertDialog.dismiss();
                } else if (v.getId() == R.id.enter) {
                    ActivityDetails activityData = presenter.model.info;
                    if (activityData != null) {
                        // The context must be an Activity here, since the page is started from it.
                        Activity activity = (Activity) context;
                        String url = activityData.getLink().url;
                        String title = activityData.getLink().title;
                        Intent intent = new Intent(activity, ActivityPageActivity.class);
                        intent.putExtra("target_url", url);
                        // The title extra is left out when the title is null or empty.
                        if (!TextUtils.isEmpty(title)) {
                            intent.putExtra("target_title", title);
                        }
                        activity.startActivity(intent);
                        // Records the navigation index in ActivityNavState. It then refreshes the
                        // main entry of the shared model, but only when both the model and the
                        // entry exist.
                        ActivityNavState.navIndex = 8;

                        ActivityModel activityDataModel2 = ActivityNavState.activityState;
                        ActivityEntry tabEntry = null;
                        if (activityDataModel2 != null) {
                            tabEntry = activityDataModel2.getEntry(EntryType.ENTRY_TYPE_MAIN);
                        }
                        if (tabEntry != null) {
                            tabEntry.refresh();
                        }
                    }
                    // The dialog is dismissed whether or not activity details were present.
                    alertDialog.dismiss();
                }
                return;
            default:
                AgentAnswerAdapter.ۦٔ((AgentAnswerAdapter) this.second, (String) this.third, (Faq.FaqData) this.fourth, v);
        }
    }
}
