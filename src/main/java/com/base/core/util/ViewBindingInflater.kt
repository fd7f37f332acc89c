/*
 * Inflates a ViewBinding by reflection: inflate gets the binding class from findTypeArgument,
 * which walks the genericSuperclass chain upward, and then calls that class's static
 * inflate(LayoutInflater) with a null receiver.
 */
package com.base.core.util

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

object ViewBindingInflater {

    /**
     * Finds the ViewBinding class among the generic arguments of [clazz]'s superclasses and calls
     * its static inflate(LayoutInflater).
     */
    @Suppress("UNCHECKED_CAST")
    fun <VB : ViewBinding> inflate(clazz: Class<*>, inflater: LayoutInflater): VB {
        val bindingClass = findTypeArgument(clazz, ViewBinding::class.java)
        return bindingClass.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as VB
    }
}

/**
 * Walks up from [clazz] and returns the first concrete generic argument of a superclass that is a
 * subtype of [target]. Intermediate bases may re-declare the type parameters, so a type variable is
 * skipped and the search goes on in the next superclass.
 */
@Suppress("UNCHECKED_CAST")
fun <T> findTypeArgument(clazz: Class<*>, target: Class<T>): Class<out T> {
    var current: Class<*>? = clazz
    // The walk stops at Object, so a chain without a matching argument ends in the exception
    // below. Within one superclass, arguments are checked in declaration order and the first match
    // wins.
    while (current != null && current != Any::class.java) {
        val type = current.genericSuperclass
        if (type is ParameterizedType) {
            for (argument in type.actualTypeArguments) {
                val raw = rawClass(argument)
                if (raw != null && target.isAssignableFrom(raw)) {
                    return raw as Class<out T>
                }
            }
        }
        current = current.superclass
    }
    throw IllegalArgumentException("No ${target.simpleName} type argument found for ${clazz.name}")
}

private fun rawClass(type: Type): Class<*>? = when (type) {
    is Class<*> -> type
    is ParameterizedType -> type.rawType as? Class<*>
    else -> null
}
