/*
 * Declares an open base class over AppHelper, adding no members.
 */
package app.iterable

import androidx.activity.AppHelper

open class BaseActivity:AppHelper() {
}
