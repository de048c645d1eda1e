/*
 * Names five transition modes as plain enum constants with no behaviour.
 */
package transition;

public enum TransitionMode {

    Translate, Scale, FixedBehind, FixedFront, MatchLayout
}
