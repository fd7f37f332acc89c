/*
 * Base adapter on BaseDifferAdapter that works through ViewBinding. Subclasses inflate the binding
 * in createViewBinding, and its root becomes the holder's view. They then fill it per item in
 * convertPlus. List diffing follows the AsyncDifferConfig passed in.
 */
package com.base.core.base.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter4.BaseDifferAdapter

/**
 * @des DifferAdapter封装
 */
abstract class ZBaseBindingDifferAdapter<VB : ViewBinding, T : Any> : BaseDifferAdapter<T, VBDifferViewHolder<VB>> {

    constructor(config: AsyncDifferConfig<T>, items: List<T>) : super(config, items)

    override fun onBindViewHolder(holder: VBDifferViewHolder<VB>, position: Int, item: T?) {
        // Null items are skipped, so convertPlus only ever receives non-null values.
        item ?: return
        convertPlus(holder.binding, item)
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VBDifferViewHolder<VB> {
        // Inflation uses the parent's context, not the context argument.
        val binding =
            createViewBinding(LayoutInflater.from(parent.context), parent)
        return VBDifferViewHolder(binding, binding.root)
    }

    abstract fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): VB

    abstract fun convertPlus(holder: VB, item: T)
}
