/*
 * Walks a class's generic superclass chain to find its ViewBinding or ViewModel type argument. The
 * binding is then created through its static inflate(LayoutInflater), and the ViewModel is fetched
 * from a ViewModelProvider that uses the no-argument factory.
 */
package com.core.utils

import android.view.LayoutInflater
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Creates a screen's ViewBinding and ViewModel from the type arguments of its base class.
 */
object BindingReflex {

    @JvmStatic
    fun <V : ViewBinding> reflexViewBinding(aClass: Class<*>, from: LayoutInflater): V {
        val cls = typeArgument(aClass) { ViewBinding::class.java.isAssignableFrom(it) }
        @Suppress("UNCHECKED_CAST")
        return cls.getMethod("inflate", LayoutInflater::class.java).invoke(null, from) as V
    }

    @JvmStatic
    fun <VM : ViewModel> reflexViewModel(aClass: Class<*>, owner: ViewModelStoreOwner): VM {
        val cls = typeArgument(aClass) { ViewModel::class.java.isAssignableFrom(it) }
        @Suppress("UNCHECKED_CAST")
        return ViewModelProvider(owner, ViewModelProvider.NewInstanceFactory()).get(cls as Class<VM>)
    }

    /**
     * Searches from aClass upward, returning the first plain Class type argument that matches.
     * Parameterized or type-variable arguments are skipped by filterIsInstance.
     */
    private fun typeArgument(aClass: Class<*>, match: (Class<*>) -> Boolean): Class<*> {
        var cls: Class<*>? = aClass
        while (cls != null) {
            val type = cls.genericSuperclass
            if (type is ParameterizedType) {
                type.actualTypeArguments.filterIsInstance<Class<*>>().firstOrNull(match)?.let { return it }
            }
            cls = cls.superclass
        }
        throw IllegalArgumentException("no matching type argument on $aClass")
    }
}
