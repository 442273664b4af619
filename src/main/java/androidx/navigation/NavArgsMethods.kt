package androidx.navigation

import android.os.Bundle

import androidx.collection.ArrayMap

import java.lang.reflect.Method

import kotlin.reflect.KClass

object NavArgsMethods {
    /**
     * Maps each KClass of a NavArgs subtype to a reflected Method.
     */
    @JvmField
    val methodMap = ArrayMap<
            KClass<out NavArgs>, Method
            >()
    @JvmField
    val methodSignature = arrayOf<Class<Bundle>>(Bundle::class.java)
}
