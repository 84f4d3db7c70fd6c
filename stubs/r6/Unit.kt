// Stand-in for the Kotlin runtime's Unit under a second renamed name: the same type as r6.transient_.
package r6

typealias Unit = transient_
