package evaluator;

import android.animation.ArgbEvaluator;

/**
 * A color evaluator held by AnimationHelper: blends two ARGB colors.
 */
public final class ColorEvaluatorTypeOne extends ArgbEvaluator {
}
