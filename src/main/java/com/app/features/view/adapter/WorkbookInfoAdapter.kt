/*
 * Shows six fixed workbook sections in an animated expandable list, with one child under each
 * header. Header titles are read from string resources when the adapter is built. The first three
 * sections inflate their own layouts, and those layouts carry diagram images. Sections 3 to 5 show
 * their text in the shared child item layout, taken from `children` by group position. Header and
 * child rows are inflated fresh on every call, and any recycled `convertView` is ignored.
 */
package com.app.features.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.app.R
import com.app.core.extension.layoutInflater
import com.app.databinding.ItemWorkbookInfoChildBinding
import com.app.databinding.WorkbookHowItWorks1Binding
import com.app.databinding.WorkbookHowItWorks2Binding
import com.app.databinding.WorkbookInfoHelloBinding
import com.app.features.util.AnimatedExpandableListView
import javax.inject.Inject

class WorkbookInfoAdapter @Inject constructor(
    val context: Context
) : AnimatedExpandableListView.AnimatedExpandableListAdapter() {

    /**
     * Data for groups and items
     */
    private val headers = listOf(
        context.getString(R.string.workbook_title_1),
        context.getString(R.string.workbook_title_2),
        context.getString(R.string.workbook_title_3),
        context.getString(R.string.workbook_title_4),
        context.getString(R.string.workbook_title_5),
        context.getString(R.string.workbook_title_6)
    )
    /**
     * Indexed by group position, not child position, so it must stay the same length as `headers`.
     * Its first three entries are empty because groups 0 to 2 build their own layouts and never
     * read this text.
     */
    private val children = listOf(
        "",
        "",
        "",
        "Imagine the difficulties in your life as if they were knots: at the heart of the knot is the limiting decision and the surrounding threads are the negative emotions.  You’ve already started to unpick the threads by letting go of negative emotions.  Now, you’re ready to get to the nub of the problem, the limiting decisions.  \n" +
                "\n" +
                "Limiting decisions are strongly held beliefs that arise for good reason but are inherently untrue and unhelpful when we hold on to them long term.   If you were to put them in sentence form, some examples may be: “I’m not good enough” or “I’m not in control” or “I don’t trust anyone”, or they could be more specific to a particular problem, like “I can’t stop eating” or “I’m not motivated to exercise”.",
        "1. Each session lasts for 20 to 30 minutes. Try to listen to the recordings at least for the first time in the order in which they are presented. Start with Relax & Recharge, to ease yourself in gently before methodically working through the other tracks and finishing with Super Charge Your Self Esteem & Self Confidence. \n" +
                "\n" +
                "2. There is no hard and fast rule as to how many sessions you go through in one sitting, just be aware of how you’re feeling. Sometimes its good to do a lot in one go and sometimes its better to a couple of sessions and then leave it for a day or so before moving on. \n" +
                "\n" +
                "3. Complete the three sections of the workbook in as much detail as possible and return to it as frequently as possible. It will help you focus on your beliefs about the past and your dreams for the future - and it’s a great way to track your progress You can either complete the whole of this workbook prior to listening to the audio tracks – or you can fill in the relevant section before or after listening to each section. Your answers should be truthful. But don’t give too much thought to the process: answer as spontaneously as possible. \n" +
                "\n" +
                "4. Sometimes people are concerned about accessing the right memory. Trust that your unconscious mind will provide you with exactly the right scenario or sensation at the right time – and stay with that first thought or memory, even if it seems a little strange or even absurd. To be honest, it doesn’t matter whether the memory is real or not. What’s most important is that your brain has something to focus on which will allow you to gain the necessary insights to let go of the emotion or limiting decision/belief. \n" +
                "\n" +
                "5. Repeat the exercises on negative emotions and limiting beliefs until you can: \uf0b7 remember past events without feeling the old emotions \uf0b7 experience events which might have triggered unnecessary negative emotion, with calm, confidence and understanding.",
        "How do you experience the five most common negative emotions? This is an opportunity for you to explore which are the most damaging in your life – and how they affect you. Write down under each heading whether this particular negative emotion affects you on a regular basis. If so, what makes you feel this emotion? And what is it costing you? Fill in the first three questions of each section immediately before listening to the relevant track. The final question is best completed after you have experienced the corresponding hypnotherapy track."
    )

    /**
     * Reassigned on every `getGroupView` call, so it only ever points to the most recently
     * inflated header row.
     */
    private lateinit var binding: ItemWorkbookInfoChildBinding

    /* ------------- Implemented methods ------------- */

    override fun getGroupCount() = headers.size

    /**
     * Every group has exactly one child, so each group expands to a single content view.
     */
    override fun getRealChildrenCount(groupPosition: Int) = 1

    override fun getGroup(groupPosition: Int): Any = headers[groupPosition]

    /**
     * The `childPosition` argument is ignored, and the text depends only on the group. For groups
     * 0 to 2 this returns an empty string.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): Any =
        children[groupPosition]

    override fun getGroupId(groupPosition: Int) = groupPosition.toLong()

    /**
     * With one child per group this is always 0, so ids repeat across groups, which matches
     * `hasStableIds` returning false.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int) =
        childPosition.toLong()

    /**
     * The children are read-only content panels, so tapping them never registers a selection.
     */
    override fun isChildSelectable(groupPosition: Int, childPosition: Int) = false

    override fun hasStableIds() = false

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        // The header reuses the child item layout rather than a separate group layout. It is
        // inflated without attaching to `parent`, and the list attaches the returned view itself.
        binding = ItemWorkbookInfoChildBinding.inflate(context.layoutInflater, parent, false)
        val v = binding.root

        binding.itemExpandableChild.apply {
            val text = headers[groupPosition]
            setText(text)
            // Sets the arrow at the end (right) of the text: up while the group is open, down
            // while it is closed. Because the row is rebuilt on each call, the arrow follows the
            // current `isExpanded` value.
            if (isExpanded) {
                setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up, 0)
            } else {
                setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0)
            }
        }
        return v
    }

    override fun getRealChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        // Gets the inflater from the system service, while `getGroupView` uses the
        // `layoutInflater` extension on the same context.
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The layout is chosen by group. For example, group 1 gets the first how-it-works layout
        // with `diagram_1`, and group 4 falls to `else` and shows `children[4]`.
        val v = when (groupPosition) {
            0 -> WorkbookInfoHelloBinding.inflate(inflater, parent, false).run { root }
            1 -> WorkbookHowItWorks1Binding.inflate(inflater, parent, false).apply {
                imageView3.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.diagram_1))
            }.run { root }
            // This layout holds two images, so both diagrams are loaded into it here.
            2 -> WorkbookHowItWorks2Binding.inflate(inflater, parent, false).apply {
                imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.diagram_2))
                imageView2.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.diagram_3))
            }.run { root }
            else -> ItemWorkbookInfoChildBinding.inflate(inflater, parent, false).apply {
                // Only groups 3 to 5 reach this branch, and they are the indices of `children`
                // that hold non-empty text.
                itemExpandableChild.text = children[groupPosition]
            }.run { root }
        }

        return v
    }
}
