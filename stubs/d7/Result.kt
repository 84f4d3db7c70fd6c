// Stand-in for the Kotlin runtime's one-argument function type under a second renamed name: the same type as d7.class__2.
package d7

typealias Result<P1, R> = class__2<P1, R>
