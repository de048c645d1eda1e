/*
 * Wraps an activity response and exposes its optional main and chat entries. The constructor
 * records which entry sub-objects the response carries and builds their data holders. It also
 * registers one controller per present entry in a map keyed by EntryType. getEntry then returns
 * that controller, or null when the entry was absent.
 */
package chat.entry;

import com.pelvario.live.chat.module.api.protocol.nano.VCProto;

import activity.ActivityInfoBase;
import activity.ActivityMarker;
import activity.EntryAccessor;
import activity.EntryType;
import android.text.TextUtils;

import app.chat.entry.ChatEntryPresenter;
import app.chat.entry.MainEntryController;
import app.preferences.ConfigPreferences;
import entry.EntryManager;
import entrycore.BaseEntryController;
import entrycore.WebEntryInfo;
import entrymodel.ChatEntry;
import entrymodel.EntryState;

import java.util.EnumMap;
import java.util.Map;

public final class ActivityEntries extends ActivityInfoBase implements EntryAccessor, ActivityMarker, EntryManager {
    public boolean mainEntryPresent;
    public boolean chatEntryPresent;
    public MainEntryInfo mainEntry;
    public ChatEntryTip chatEntry;
    /**
     * An EnumMap holds at most one controller per entry type, and only types present in the
     * response get one.
     */
    public final Map<EntryType, BaseEntryController> entries = new EnumMap<>(EntryType.class);

    public ActivityEntries(VCProto.ActivityResponse resp) {
        super(resp);
        this.mainEntryPresent = false;
        this.chatEntryPresent = false;
        this.mainEntry = null;
        this.chatEntry = null;

        this.mainEntryPresent = resp.mainEntryInfo != null;
        this.chatEntryPresent = resp.chatEntryInfo != null;

        // Each entry is built only when its sub-object is present, otherwise it stays null.
        // Check hasMainEntry or hasChatEntry before use.
        this.mainEntry = mainEntryPresent ? new MainEntryInfo(resp) : null;
        this.chatEntry = chatEntryPresent ? new ChatEntryTip(resp) : null;
        if (mainEntryPresent) {
            EntryState state = new EntryState(WebEntryInfo.from(this));
            // activityId is the activity id inherited from ActivityInfoBase.
            state.activityId = id;
            // shown is true only when the stored "main_entry_shown" value equals this activity's
            // id. Any other stored id, or none, counts as not shown for a non-null id.
            state.shown = TextUtils.equals(ConfigPreferences.getInstance().getString("main_entry_shown"), id);
            entries.put(EntryType.ENTRY_TYPE_MAIN, new MainEntryController(this, state));
        }
        if (chatEntryPresent) {
            // Unlike the main entry, no preference is read for the chat entry here.
            entries.put(EntryType.ENTRY_TYPE_CHAT, new ChatEntryPresenter(this, new EntryState(ChatEntry.from(this))));
        }
    }

    @Override
    public final BaseEntryController getEntry(EntryType type) {
        return entries.get(type);
    }

    @Override
    public final boolean hasMainEntry() {
        return this.mainEntryPresent;
    }

    @Override
    public final boolean hasChatEntry() {
        return this.chatEntryPresent;
    }

    @Override
    public final ChatEntryTip getChatEntry() {
        return this.chatEntry;
    }

    @Override
    public final MainEntryInfo getMainEntry() {
        return this.mainEntry;
    }
}
