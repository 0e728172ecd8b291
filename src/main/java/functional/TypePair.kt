/*
 * Declares a generic marker interface with no members over the two type parameters P and Q.
 */
package functional

interface TypePair<P, Q>
