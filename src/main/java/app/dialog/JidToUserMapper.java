/*
 * RxJava mapping function that looks up a user by the jid it receives, through the app helper's
 * user service; the input must be a String or the cast throws.
 */
package app.dialog;

import io.reactivex.functions.Function;

public final class JidToUserMapper implements Function
{
	@Override
	public final Object apply(Object jid) throws Exception
	{
		return androidx.activity.AppHelper.userService().loadUserFromJid((String) jid);
	}
}
