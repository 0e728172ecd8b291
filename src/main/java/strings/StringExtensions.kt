/*
 * Substring helpers that clamp the requested count to the length and reject negative counts
 * through require.
 */
package strings

/**
 * 返回去掉前n个字符后的子字符串。
 *
 * 如果该字符串比n短，则返回空字符串。 如果n小于0则抛出[IllegalArgumentException]。
 */
public fun String.dropChars(n: Int): String {
    require(n >= 0) { "Requested character count $n is less than zero." }
    // The count is clamped first: "abc".dropChars(5) becomes substring(3), which is an empty
    // string.
    return substring(n.coerceAtMost(length))
}

/**
 * 返回字符序列的第一个字符。
 *
 * @throws NoSuchElementException 如果CharSequence为空
 */
public fun CharSequence.firstChar(): Char {
    // An empty input throws NoSuchElementException here rather than an index error from this[0].
    if (isEmpty()) throw NoSuchElementException("Char sequence is empty.")
    return this[0]
}

/**
 *  返回字符串前n个字符组成的子字符串。
 *
 * 如果该字符串比n短，则返回该字符串本身。 如果n小于0则抛出[IllegalArgumentException]。
 */
public fun String.takeChars(n: Int): String {
    require(n >= 0) { "Requested character count $n is less than zero." }
    return substring(0, n.coerceAtMost(length))
}

/**
 * 返回此字符序列后n个字符组成的字符序列。
 *
 * 如果该字符序列比n短，则返回整个字符序列。 如果n小于0则抛出[IllegalArgumentException]。
 */
public fun CharSequence.takeLastSubSequence(n: Int): CharSequence {
    require(n >= 0) { "Requested character count $n is less than zero." }
    val length: Int = this.length
    // The start is length minus the clamped count: for "abcde" with n=2 it is 3, giving "de"; with
    // n=9 it is 0, giving the whole sequence.
    return subSequence(length - n.coerceAtMost(length), length)
}

/**
 * 返回字符串后n个字符组成的子字符串。
 *
 * 如果该字符串比n短，则返回该字符串本身。 如果n小于0则抛出[IllegalArgumentException]。
 */
public fun String.takeLastChars(n: Int): String {
    require(n >= 0) { "Requested character count $n is less than zero." }
    val length: Int = this.length
    // Uses the same start arithmetic as takeLastSubSequence but returns a String.
    return substring(length - n.coerceAtMost(length))
}
