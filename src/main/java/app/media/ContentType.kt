/*
 * Enum of three content kinds, NONE, IMAGE and TEXT, with ordinals zero to two.
 */
package app.media

enum class ContentType {
    NONE, IMAGE, TEXT
}
