/*
 * Pairs an integer result code with an optional data value; isZero tests whether the code is 0.
 */
package billing;

public final class ResultHolder {

    public int code;

    public Object data;

    public ResultHolder(int code) {
        this.code = code;
    }

    public final boolean isZero() {
        return code == 0;
    }

    public ResultHolder(Object value, int code) {
        this.code = code;
        this.data = value;
    }
}
