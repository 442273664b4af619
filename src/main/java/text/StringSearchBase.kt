/*
 * Open class adding nothing to StringsFacadePart, so subclasses inherit it.
 */
package text

open class StringSearchBase: StringsFacadePart()
