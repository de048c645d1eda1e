/*
 * Holds one nullable string, set by constructor or directly.
 */
package app.profile.data

class ProfileValue {

    constructor(value: String?) {
        this.value = value
    }

    constructor() {}

    @JvmField
    var value: String? = null
}
