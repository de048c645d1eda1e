/*
 * Nests a five-value enum of chat states in an otherwise empty interface.
 */
package api;

public interface ChatStates {


    enum ChatState2 {
        active,
        composing,
        paused,
        inactive,
        gone
    }

}
