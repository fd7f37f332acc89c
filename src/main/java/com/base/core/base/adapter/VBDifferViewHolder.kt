/*
 * ViewHolder for the differ adapter that keeps its ViewBinding so items bind through typed views.
 */
package com.base.core.base.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class VBDifferViewHolder<VB : ViewBinding>(val binding: VB, view: View) : RecyclerView.ViewHolder(view)
