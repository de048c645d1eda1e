/*
 * Converts between a User and an XMPP Presence in both directions; for an incoming presence it
 * also copies the roster subscription and name before saving the user.
 */
package co.weldania.xmpp.utils;

import co.weldania.core.dao.User;
import co.weldania.xmpp.XMPPManager;

import org.jivesoftware.smack.packet.Presence;
import org.jivesoftware.smack.roster.RosterEntry;

import org.jxmpp.jid.impl.JidCreate;

import exception.PresenceException;

public class PresenceHelper {

	public static Presence presenceForUser (User user){
		
		Presence currentPresence;

		// Availability maps case-insensitively: away and xa keep their names, busy becomes dnd,
		// and null or any other text stays available.
		Presence.Mode mode = Presence.Mode.available;
		
		String modeStr = user.getAvailability();
		if(modeStr != null)
		{
			if(modeStr.equalsIgnoreCase("away")){
				mode = Presence.Mode.away;
			}
			if(modeStr.equalsIgnoreCase("xa")){
				mode = Presence.Mode.xa;
			}
			if(modeStr.equalsIgnoreCase("busy")){
				mode = Presence.Mode.dnd;
			}
		}
		
		// The type is always available with priority 1, and the user's status text goes in
		// unchanged.
		currentPresence = new Presence(
				Presence.Type.available,
				user.getStatus(),
				1,
				mode);
		
		return currentPresence;
	}
	public static void updateUserFromPresence(User user, Presence presence) throws PresenceException
	{
		// Set the online status
		if (presence.getType().toString().equalsIgnoreCase("unavailable")) {
			user.setOnline(false);
		} else {
			user.setOnline(true);
		}
		user.setAvailability(presence.getMode().toString());
		user.setStatus(presence.getStatus());
		// The roster lookup needs a bare JID; an entity id that cannot be parsed throws an
		// unchecked exception before update runs.
		RosterEntry groupData = XMPPManager.shared().roster().getEntry(JidCreate.bareFromOrThrowUnchecked(user.getEntityID()));
		if(groupData != null)
		{
			
			user.setPresenceSubscription(groupData.getType().toString());
			user.setRemarkName(groupData.getName());
		}

		user.update();
	}

}
