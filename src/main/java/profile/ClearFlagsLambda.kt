/*
 * Sets the view model's clear flag to true and ends its loading state when invoked.
 */
package profile

class ClearFlagsLambda(
    val viewModel: CompleteProfileViewModel
) : () -> Unit {
    override fun invoke(): Unit {
        viewModel.clearFlag.value = true
        viewModel.loading.value = false
    }
}
