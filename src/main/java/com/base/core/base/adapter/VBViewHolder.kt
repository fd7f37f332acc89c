/*
 * ViewHolder for the quick adapter that keeps its ViewBinding for typed view access.
 */
package com.base.core.base.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class VBViewHolder<VB : ViewBinding>(val binding: VB, view: View) : RecyclerView.ViewHolder(view)
