package androidx.navigation

import android.os.Bundle

import androidx.collection.ArrayMap

import java.lang.reflect.Method

import kotlin.reflect.KClass

object f_2 {
    /**
     * Maps each KClass of a d_2 NavArgs subtype to a reflected Method.
     */
    @JvmField
    val b = ArrayMap<
            KClass<out NavArgs>, Method
            >()
    @JvmField
    val a = arrayOf<Class<Bundle>>(Bundle::class.java)
}
