package app.state;

public interface Resettable {
    void reset();
}
