/*
 * Gson type token that keeps the element type for reading integer lists.
 */
package app.splash

import com.google.gson.reflect.TypeToken

class IntegerListType : TypeToken<MutableList<Int>>()
