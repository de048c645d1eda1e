/*
 * Builds a MatchDialog from a lifecycle owner and that owner's view model store. It also declares
 * the callback interface that creates, finishes and resets typed loaders.
 */
package app.loader.manager;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.loader.content.Loader;

public abstract class LoaderManagerHelper {

    public static MatchDialog createLoaderManager(LifecycleOwner owner) {
        // The owner must also implement ViewModelStoreOwner, or this cast throws
        // ClassCastException.
        ViewModelStoreOwner owner1 = (ViewModelStoreOwner) owner;
        return new MatchDialog(owner, owner1.getViewModelStore());
    }

    public interface LoaderCallbacks<D> {
        Loader<D> onCreateLoader(int id, Bundle args);

        void onLoadFinished(Loader<D> loader, D data);

        void onLoaderReset(Loader<D> loader);
    }

}
