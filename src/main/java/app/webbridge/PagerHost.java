package app.webbridge;

public interface PagerHost {
}
