package md;

/**
 * Delegate type of the state-animator widgets' state list animator; they never create one.
 */
public class MatchDialog {
}
