/*
 * Declares a contract whose implementers supply one read-only integer value.
 */
package app.numeric

interface NumberProvider {
    val number: Int
}
