// Stand-in for ML Kit's remote-model manager (Firebase ML, not served by Maven Central): the component
// the ML component factory builds from the registered model managers; it holds them and nothing more.
package h5;

import java.util.Set;

public class AppItemBinder {
    public final Set<MatchDialog> nonAutoMlManagers;
    public final Set<VisibilityAnimatorListener> autoMlManagers;

    public AppItemBinder(Set<MatchDialog> nonAutoMlManagers, Set<VisibilityAnimatorListener> autoMlManagers) {
        this.nonAutoMlManagers = nonAutoMlManagers;
        this.autoMlManagers = autoMlManagers;
    }

    /** A registered manager of non-AutoML remote models. */
    public interface MatchDialog {
    }

    /** A registered manager of AutoML remote models. */
    public interface VisibilityAnimatorListener {
    }
}
