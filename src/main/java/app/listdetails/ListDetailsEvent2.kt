package app.listdetails

/**
 * Sealed, so a when over these two objects needs no else branch.
 */
sealed class ListDetailsEvent2 {
    object EventA : ListDetailsEvent2()
    object EventB : ListDetailsEvent2()
}
