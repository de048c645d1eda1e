package payload;

/**
 * Gift callback of the chat gift panel that can show the not-enough-coins notice; the panel only
 * sends or opens the store for a callback that implements it.
 */
public interface CoinNotEnoughListener {
    void showCoinNotEnough();
}
