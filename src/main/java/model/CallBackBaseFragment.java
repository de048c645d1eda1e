package model;

/**
 * A robot account offered by the match service, known by its jid.
 */
public class CallBackBaseFragment {
    public String jid;
}
