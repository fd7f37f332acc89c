/*
 * Base adapter on BaseQuickAdapter that works through ViewBinding. Subclasses create the binding
 * in createViewBinding, and its root is the holder's view. They then bind each non-null item in
 * convertPlus.
 */
package com.base.core.base.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter4.BaseQuickAdapter

/**
 * @des QuickAdapter封装
 */
abstract class ZBaseBindingQuickAdapter<VB : ViewBinding, T : Any> :
    BaseQuickAdapter<T, VBViewHolder<VB>>() {

    override fun onBindViewHolder(holder: VBViewHolder<VB>, position: Int, item: T?) {
        // A null item returns early, and convertPlus is not called.
        item ?: return
        convertPlus(holder.binding, item)
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VBViewHolder<VB> {
        // The parent is passed so layout params can resolve.
        val binding =
            createViewBinding(LayoutInflater.from(parent.context), parent)
        return VBViewHolder(binding, binding.root)
    }

    abstract fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): VB

    abstract fun convertPlus(holder: VB, item: T)
}
