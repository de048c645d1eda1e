package chat.entry;

import com.pelvario.live.chat.module.api.protocol.nano.VCProto;

import activity.ActivityInfoBase;
import activity.ActivityMarker;
import activity.EntryAccessor;

public final class ActivityEntries extends ActivityInfoBase implements EntryAccessor, ActivityMarker {
    public boolean mainEntryPresent;
    public boolean chatEntryPresent;
    public MainEntryInfo mainEntry;
    public ChatEntryTip chatEntry;

    public ActivityEntries(VCProto.ActivityResponse resp) {
        super(resp);
        this.mainEntryPresent = false;
        this.chatEntryPresent = false;
        this.mainEntry = null;
        this.chatEntry = null;

        // The presence flags record whether each sub-object exists in the response.
        this.mainEntryPresent = resp.mainEntryInfo != null;
        this.chatEntryPresent = resp.chatEntryInfo != null;

        // Both entries are built unconditionally, so they rely on the sub-objects being present.
        // Check hasMainEntry or hasChatEntry before use.
        this.mainEntry = new MainEntryInfo(resp);
        this.chatEntry = new ChatEntryTip(resp);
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
