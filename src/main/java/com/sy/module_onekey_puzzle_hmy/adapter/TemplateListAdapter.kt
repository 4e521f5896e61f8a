/*
 * Shows a folder's templates in a RecyclerView. Each row is built in code as a vertical
 * LinearLayout, with a centre-cropped cover loaded by Coil above the template name. refreshData
 * replaces the contents of the list the adapter was given, so the caller's list object changes
 * too, and then redraws every row. Taps go to the single listener set with setOnListClickListener,
 * which receives the row's position and template.
 */
package com.sy.module_onekey_puzzle_hmy.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.aijianji.lib_aixiutudata.home.TemplateInfoEntity

/** The templates of one folder, each as its cover over its name. */
class TemplateListAdapter(
    private val context: Context,
    private val list: MutableList<TemplateInfoEntity>
) : RecyclerView.Adapter<TemplateListAdapter.TemplateViewHolder>() {

    private var onListClickListener: OnListClickListener? = null

    interface OnListClickListener {
        fun onListClick(position: Int, templateInfoEntity: TemplateInfoEntity?)
    }

    class TemplateViewHolder(val root: LinearLayout, val cover: ImageView, val name: TextView) :
        RecyclerView.ViewHolder(root)

    fun setOnListClickListener(listener: OnListClickListener) {
        onListClickListener = listener
    }

    /** Shows [data] in place of the current items. */
    fun refreshData(data: List<TemplateInfoEntity>) {
        list.clear()
        list.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TemplateViewHolder {
        // Converts 8 dp to pixels. At density 2.0 this gives 16 px on each side.
        val padding = (8 * context.resources.displayMetrics.density).toInt()
        val cover = ImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            adjustViewBounds = true
        }
        val name = TextView(context)
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(cover, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(name)
        }
        // RecyclerView needs its own LayoutParams on the row: full width, and as tall as the cover
        // and name.
        root.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return TemplateViewHolder(root, cover, name)
    }

    override fun onBindViewHolder(holder: TemplateViewHolder, position: Int) {
        val entity = list[position]
        holder.cover.load(entity.cover)
        holder.name.text = entity.material_name
        // The listener is read at tap time, so one set after binding still gets the tap. With no
        // listener set, the tap does nothing.
        holder.root.setOnClickListener { onListClickListener?.onListClick(position, entity) }
    }

    override fun getItemCount(): Int = list.size
}
