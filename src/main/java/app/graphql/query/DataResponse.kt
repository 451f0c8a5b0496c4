/*
 * Bundles a parsed GraphQL result with its non-critical errors, a flag for whether it came from
 * the cache, and the raw Apollo response, and gives the bundle value semantics. Equality, hashing
 * and the string form all cover the same four properties, so they stay consistent with each other.
 */
package app.graphql.query

import com.apollographql.apollo.api.Error
import com.apollographql.apollo.api.Response

class DataResponse<T>(
    val data: T,
    val nonCriticalErrors: List<Error>?,
    val isFromCache: Boolean,
    val underlyingResponse: Response<T>
) {

    /**
     * Two instances are equal only when all four properties match by their own equals, and a null
     * error list equals only another null list.
     */
    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        if (obj !is DataResponse<*>) {
            return false
        } else {
            val other = obj
            if (this.data == other.data && this.nonCriticalErrors == other.nonCriticalErrors) {
                if (this.isFromCache == other.isFromCache && this.underlyingResponse == other.underlyingResponse) {
                    return true
                } else {
                    return false
                }
            } else {
                return false
            }
        }
    }

    /**
     * Standard multiply-by-31 fold: with a data hash of 2, null errors, a cached flag and a
     * response hash of 5, the result is ((2*31+0)*31+1)*31+5 = 59618.
     */
    override fun hashCode(): Int {
        // nonCriticalErrors may be null, and Kotlin's hashCode on null gives 0.
        var result1: Int = this.data.hashCode()
        result1 = 31 * result1 + this.nonCriticalErrors.hashCode()
        result1 = 31 * result1 + (if (this.isFromCache) 1 else 0)
        result1 = 31 * result1 + this.underlyingResponse.hashCode()
        return result1
    }

    override fun toString(): String {
        return "GraphQLDataContext(data=" + this.data + ", nonCriticalErrors=" + this.nonCriticalErrors + ", isFromCache=" + this.isFromCache + ", underlyingResponse=" + this.underlyingResponse + ")"
    }
}
