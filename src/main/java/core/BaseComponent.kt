/*
 * An abstract base combining ComponentBase with keyboard-change listening; it adds no members of
 * its own.
 */
package core

import bg.ComponentBase
import bg.KeyboardChangeListener

abstract class BaseComponent : ComponentBase(), KeyboardChangeListener
