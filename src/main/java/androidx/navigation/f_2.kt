package androidx.navigation

import android.os.Bundle

import collections.SimpleMap

import java.lang.reflect.Method

import kotlin.reflect.KClass

object f_2 {
    /**
     * Maps each KClass of a d_2 subtype to a reflected Method.
     */
    @JvmField
    val b = SimpleMap<
            KClass<out d_2>, Method
            >()
    @JvmField
    val a = arrayOf<Class<Bundle>>(Bundle::class.java)
}
