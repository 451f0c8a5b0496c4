/*
 * Enum naming one of two ends, HEAD or TAIL, with ordinals zero and one.
 */
package app.paging

enum class Edge {
    HEAD, TAIL
}
