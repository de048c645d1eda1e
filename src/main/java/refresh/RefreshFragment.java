package refresh;

import androidx.fragment.app.Fragment;

/**
 * A page that refreshes its content; each page says what a failed refresh shows.
 */
public abstract class RefreshFragment extends Fragment {
    public static final int LOAD_MODE = 0;

    public abstract void onRefreshFailed();
}
