/*
 * Gson type token that keeps the element type for reading integer sets.
 */
package app.splash

import com.google.gson.reflect.TypeToken

class IntegerSetType : TypeToken<MutableSet<Int>>()
