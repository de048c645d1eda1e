/*
 * An empty class with no state or behavior; instances differ only by identity.
 */
package geometry

class Placeholder
