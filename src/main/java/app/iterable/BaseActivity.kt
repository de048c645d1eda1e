package app.iterable

import androidx.activity.u6e5u6dc_2

/**
 * Open so activities can extend it; the body adds nothing beyond its base.
 */
open class BaseActivity:u6e5u6dc_2() {
}
