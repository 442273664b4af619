// Stand-in for a parent part of the Kotlin runtime's string-utilities facade; text.StringSearchBase extends it.
package text

open class StringsFacadePart
