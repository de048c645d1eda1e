package app.math;

public final class Arithmetic {
    private Arithmetic() {
    }

    /** a * b / c + d in integer arithmetic, so the division truncates. */
    public static int mulDivAdd(int a, int b, int c, int d) {
        return a * b / c + d;
    }
}
