/*
 * Reads the bundled asset regioncode_en.txt line by line into a list and publishes it in
 * CountryCodeLookup.outcome. The function ignores its input and returns an empty string. The
 * Action side does nothing.
 */
package app.profile2;

import com.pelvario.live.chat.App;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import io.reactivex.functions.Action;
import io.reactivex.functions.Function;

public final class RegionCodeLoader implements Function, Action  {
	@Override
	public void run() throws Exception {}

	@Override
	public Object apply(Object t) throws Exception {
		System.currentTimeMillis();
		ArrayList<String> list = new ArrayList<>();
		BufferedReader reader = null;
		try {
			InputStream stream = App.instance.getAssets().open("regioncode_en.txt");
			reader = new BufferedReader(new InputStreamReader(stream, "UTF-8"));
			String line;
			while ((line = reader.readLine()) != null) {
				list.add(line);
			}
		} catch (IOException e) {
			// On a read error the lines read so far are still published, so the list may be
			// partial or empty but is never null.
			e.printStackTrace();
		} finally {
			try {
				if (reader != null) {
					reader.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		CountryCodeLookup.outcome = list;

		System.currentTimeMillis();
		CountryCodeLookup.outcome.size();
		return "";
	}
}
