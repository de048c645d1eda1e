/*
 * Holds the permission rows as LiveData, starting as an empty list so getValue() is non-null
 * before any rows are built.
 */
package app.permission;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

public final class PermissionViewModel extends ViewModel {
    public final MutableLiveData<List<Object>> items = new MutableLiveData<>();

    public PermissionViewModel() {
        this.items.setValue(new ArrayList());
    }
}
