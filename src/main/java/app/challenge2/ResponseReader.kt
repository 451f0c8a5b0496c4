/*
 * Gives Apollo's internal ResponseReader a short name inside this package.
 */
package app.challenge2

typealias ResponseReader = com.apollographql.apollo.api.internal.ResponseReader
