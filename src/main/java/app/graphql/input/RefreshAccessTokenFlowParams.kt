package app.graphql.input

import com.apollographql.apollo.api.InputType

data class RefreshAccessTokenFlowParams(val refreshToken: SensitiveString) : InputType {
    /**
     * The token is printed through SensitiveString's own toString, not unwrapped here.
     */
    override fun toString(): String {
        return "STRefreshAccessTokenFlowParams(refresh_token=$refreshToken)"
    }

}
