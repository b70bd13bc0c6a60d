package request

/**
 * Told whether an eco banner could be shown.
 */
abstract class AdRequest {
    open fun onSuccess() {}

    open fun onFailure(error: String) {}
}
