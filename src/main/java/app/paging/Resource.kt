package app.paging

/**
 * A generic class that contains data and status about loading this data.
 *
 * @param T the type of data.
 */
sealed class Resource<out T> {

    /**
     * T must be non-null; Loading and Error, typed Nothing, fit any Resource<T>.
     */
    data class Content<out T : Any>(val value: T) : Resource<T>()

    object Loading : Resource<Nothing>()

    data class Error(val message: String) : Resource<Nothing>()
}
