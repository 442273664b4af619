// Stand-in for an (obfuscated) parent part of the Kotlin runtime's string-utilities facade; text.StringSearchBase extends it.
package e

open class d_2
