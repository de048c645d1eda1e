/*
 * Turns a list of package names into chooser items, asking the package manager for each app's icon
 * and label.
 */
package com.pelvario.live.chat.module.bi.ui.intent;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.lifecycle.ViewModel;

import com.pelvario.live.chat.App;

import java.util.ArrayList;
import java.util.List;

public final class UpiViewModel extends ViewModel {

	// Builds one item per installed package with its icon and label.
	public List<Object> getPackageInfo(Context context, List<String> arrayList, int selectPosition) {
		// Falls back to the application context when no context is given.
		PackageManager packageManager = (context == null ? App.instance : context).getPackageManager();
		List<Object> appItemList = new ArrayList<>();
		AppItem appItem;
		for (int i = 0; i < arrayList.size(); i++) {
			String packageName = (String) arrayList.get(i);
			// An item is selected only when its index equals selectPosition, so a position outside
			// the list selects none.
			appItem = new AppItem(packageName, i == selectPosition);

			PackageInfo packageInfo = null;
			try {
				packageInfo = packageManager.getPackageInfo(packageName, 0);
				if(packageInfo != null && packageInfo.applicationInfo != null) {
					appItem.icon = packageInfo.applicationInfo.loadIcon(packageManager);
					appItem.label = packageInfo.applicationInfo.loadLabel(packageManager).toString();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			appItemList.add(appItem);
		}
		return appItemList;
	}
}
