/*
 * Sets the view model's clear flag to false and ends its loading state when invoked.
 */
package profile

class ClearLoadingLambda(
    val viewModel: CompleteProfileViewModel
) : () -> Unit {
    override fun invoke(): Unit {
        viewModel.clearFlag.value = false
        viewModel.loading.value = false
    }
}
