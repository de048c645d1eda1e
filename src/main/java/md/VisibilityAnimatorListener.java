package md;

/**
 * State list animator handle taken and returned by the state-animator widgets
 * (com.pelvario.live.chat.ui.widgets.statelistanimator), which ignore it.
 */
public class VisibilityAnimatorListener {
}
