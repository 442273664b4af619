package text

/** Returns the last valid index of [CharSequence]. */
public fun CharSequence.lastIndex(): Int
        = length - 1

/**
 * Only the case-sensitive String case uses the JDK search; everything else scans.
 */
public fun CharSequence.indexOf(other: String, startIndex: Int = 0, ignoreCase: Boolean = false): Int
        = if (!ignoreCase && this is String)
    (this as java.lang.String).indexOf(other, startIndex)
else indexOfCharSequence(other, startIndex, length, ignoreCase, false)

public fun CharSequence.indexOfCharSequence(other: CharSequence, startIndex: Int, endIndex: Int, ignoreCase: Boolean, last: Boolean): Int {
    // Forward ranges are inclusive: "abc" with 0 and 3 checks 0..3, where index 3 only matches an
    // empty other.
    val indices = if (!last) startIndex.coerceAtLeast(0)..endIndex.coerceAtMost(length) else startIndex.coerceAtMost(lastIndex()) downTo endIndex.coerceAtLeast(0)

    // The smart cast selects the String overload of regionMatches; the else branch uses the
    // CharSequence one.
    if (this is String && other is String) { // smart cast
        for (index in indices)
            if (other.regionMatches(0, this, index, other.length, ignoreCase))
                return index
    } else {
        for (index in indices)
            if (other.regionMatches(0, this, index, other.length, ignoreCase))
                return index
    }

    return -1
}

public fun CharSequence.indexOf(char: Char, startIndex: Int = 0, ignoreCase: Boolean = false): Int {
    // Without ignoreCase a String receiver uses the JDK search; other receivers scan below.
    if (!ignoreCase && this is String)
        return (this as java.lang.String).indexOf(char.code, startIndex)

    val chars = charArrayOf(char)
    if (!ignoreCase && this is String)
        return (this as java.lang.String).indexOf(chars.single().code, startIndex)

    // An empty receiver gives the range 0..-1, so the loop is skipped and -1 is returned.
    for (index in startIndex.coerceAtLeast(0)..lastIndex()) {
        val charAtIndex = get(index)

        if (chars.any { it.equals(charAtIndex, ignoreCase) })
            return index
    }

    return -1
}

/**
 * Checks whether parts of this string and another string are equal.
 *
 * @param ignoreCase `true` to ignore character case when comparing strings.
 */
public fun String.regionMatches(thisOffset: Int, other: String, otherOffset: Int, length: Int, ignoreCase: Boolean): Boolean =
    if (!ignoreCase) (this as java.lang.String).regionMatches(thisOffset, other, otherOffset, length)
    else (this as java.lang.String).regionMatches(ignoreCase, thisOffset, other, otherOffset, length)

/**
 * Checks whether parts of this string and another char sequence are equal.
 *
 * @param ignoreCase `true` to ignore character case when comparing strings. By default `false`.
 */
private fun CharSequence.regionMatches(thisOffset: Int, other: CharSequence, otherOffset: Int, length: Int, ignoreCase: Boolean = false): Boolean {
    // Out-of-range regions return false instead of throwing: length 3 at offset 2 of "abcd" fails
    // 2 > 4 - 3.
    if ((otherOffset < 0) || (thisOffset < 0)|| (thisOffset > this.length - length) || (otherOffset > other.length - length)) {
        return false
    }

    for (index in 0 until length) {
        if (!this[thisOffset + index].equals(other[otherOffset + index], ignoreCase)) {
            return false
        }
    }

    return true
}

/**
 * An empty sequence counts as blank, because all() holds when there are no elements.
 */
public fun CharSequence.isBlank(): Boolean = all { it.isWhitespace() }

/**
 * Returns the part of this string after the last occurrence of [char],
 * or [missingDelimiterValue] if the string does not contain [char].
 */
public fun String.substringAfterLast(char: Char, missingDelimiterValue: String = this.toString()): String {
    // Searches backward from the end: "a.b.c" with '.' finds index 3 and returns "c".
    val index = lastIndexOf(char, lastIndex())
    return if (index == -1) missingDelimiterValue else substring(index + 1, length)
}
