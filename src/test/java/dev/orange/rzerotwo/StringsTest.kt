/*
 * Checks the char version of text.indexOf on a StringBuilder: in "abcb", searching for 'b' from
 * index 2 finds index 3.
 */
package dev.orange.rzerotwo

import org.junit.Assert.assertEquals
import org.junit.Test
import text.indexOf

class StringsTest {
    @Test
    fun indexOfACharSearchesAStringBuilderToo() {
        assertEquals(3, StringBuilder("abcb").indexOf('b', 2))
    }
}
