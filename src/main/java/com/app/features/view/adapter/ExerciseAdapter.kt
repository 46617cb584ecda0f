/*
 * Shows question pages, each built by the view holder that matches its question type, and saves
 * the user's input into answers while they edit. Each editable holder installs its listeners once,
 * when it is created. At every change the listeners write the text or radio state into answers at
 * the holder's current adapter position, so a recycled holder always saves into the row it now
 * shows. onBindViewHolder indexes questions and answers by the same position, so both lists must
 * be given in the same order with at least as many answers as questions.
 */
package com.app.features.view.adapter

import android.view.View
import android.view.ViewGroup
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView
import com.app.core.extension.layoutInflater
import com.app.databinding.ItemExerciseFiveAnswerBinding
import com.app.databinding.ItemExerciseJustTextBinding
import com.app.databinding.ItemExerciseOneAnswerBinding
import com.app.databinding.ItemExerciseRadioAnswerBinding
import com.app.databinding.ItemExerciseThreeAnswerBinding
import com.app.features.model.AnswerItem
import com.app.features.model.QuestionItem
import javax.inject.Inject

/**
 * One workbook page per question. The question type picks the page: 0 text only, 1 frequency
 * choice, 2 one answer, 3 three answers, 4 five answers. Answers are paired with questions by
 * position and written into the same AnswerItem objects the caller holds.
 */
class ExerciseAdapter @Inject constructor() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter's own list, replaced as a whole by setQuestions.
     */
    private val questions = mutableListOf<QuestionItem>()
    /**
     * Public so the separate watcher classes can write into it.
     */
    val answers = mutableListOf<AnswerItem>()

    /**
     * Copies the elements, so later changes to the caller's list are not seen until this is called
     * again. Every row is then rebound.
     */
    fun setQuestions(items: MutableList<QuestionItem>) {
        questions.clear()
        questions.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Copies the references, not the items. If this list is shorter than questions, binding a row
     * past its end throws IndexOutOfBoundsException.
     */
    fun setAnswers(items: MutableList<AnswerItem>) {
        answers.clear()
        answers.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * A text-only page, with nothing to save and no listeners.
     */
    inner class JustTextViewHolder(val binding: ItemExerciseJustTextBinding) : RecyclerView.ViewHolder(binding.root)

    inner class RadioAnswerViewHolder(val binding: ItemExerciseRadioAnswerBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // A click has already checked the button and unchecked the others of the group.
            val saving = View.OnClickListener {
                // The position is read at click time, so the listener stays correct after the
                // holder is recycled.
                answers[adapterPosition].apply {
                    // Each button's state is stored in its own field. Clicking "sometimes" stores
                    // "false", "true", "false".
                    answer_1 = binding.exerciseRadioRarely.isChecked.toString()
                    answer_2 = binding.exerciseRadioSometimes.isChecked.toString()
                    answer_3 = binding.exerciseRadioFrequently.isChecked.toString()
                }
            }
            binding.exerciseRadioRarely.setOnClickListener(saving)
            binding.exerciseRadioSometimes.setOnClickListener(saving)
            binding.exerciseRadioFrequently.setOnClickListener(saving)
        }
    }

    inner class OneAnswerViewHolder(val binding: ItemExerciseOneAnswerBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            initSaving()
        }

        /**
         * The watcher keeps both the adapter and this holder so it can look up the current
         * position at each edit.
         */
        private fun initSaving() {
            binding.exercise1.addTextChangedListener(
                ExerciseAdapterOneAnswerViewHolderAnswer1Watcher(this@ExerciseAdapter, this)
            )
        }
    }

    inner class ThreeAnswerViewHolder(val binding: ItemExerciseThreeAnswerBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            initSaving()
        }

        /**
         * One watcher per field, each writing only its own answer field.
         */
        private fun initSaving() {
            binding.exercise1.addTextChangedListener(
                ExerciseAdapterThreeAnswerViewHolderAnswer1Watcher(this@ExerciseAdapter, this)
            )
            binding.exercise2.addTextChangedListener(
                ExerciseAdapterThreeAnswerViewHolderAnswer2Watcher(this@ExerciseAdapter, this)
            )
            binding.exercise3.addTextChangedListener(
                ExerciseAdapterThreeAnswerViewHolderAnswer3Watcher(this@ExerciseAdapter, this)
            )
        }
    }

    inner class FiveAnswerViewHolder(val binding: ItemExerciseFiveAnswerBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            initSaving()
        }

        private fun initSaving() {
            // The first four fields save through doAfterTextChanged lambdas and the fifth through
            // a watcher class; both run after each edit.
            binding.exercise1.doAfterTextChanged { answers[adapterPosition].answer_1 = it.toString() }
            binding.exercise2.doAfterTextChanged { answers[adapterPosition].answer_2 = it.toString() }
            binding.exercise3.doAfterTextChanged { answers[adapterPosition].answer_3 = it.toString() }
            binding.exercise4.doAfterTextChanged { answers[adapterPosition].answer_4 = it.toString() }
            binding.exercise5.addTextChangedListener(
                ExerciseAdapterFiveAnswerViewHolderAnswer5Watcher(this@ExerciseAdapter, this)
            )
        }
    }

    /**
     * The row count follows questions only.
     */
    override fun getItemCount() = questions.size

    /**
     * The question type is used directly as the view type.
     */
    override fun getItemViewType(position: Int) = questions[position].type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = parent.context.layoutInflater
        // Type 3 gives ThreeAnswerViewHolder, while 0 or any number outside 1 to 4 gives the
        // text-only page.
        return when (viewType) {
            1 -> RadioAnswerViewHolder(ItemExerciseRadioAnswerBinding.inflate(inflater, parent, false))
            2 -> OneAnswerViewHolder(ItemExerciseOneAnswerBinding.inflate(inflater, parent, false))
            3 -> ThreeAnswerViewHolder(ItemExerciseThreeAnswerBinding.inflate(inflater, parent, false))
            4 -> FiveAnswerViewHolder(ItemExerciseFiveAnswerBinding.inflate(inflater, parent, false))
            else -> JustTextViewHolder(ItemExerciseJustTextBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val question = questions[position]
        // Throws if answers has no entry at this position.
        val answer = answers[position]
        // Setting an answer field fires its saving listener, which writes back the same value.
        val questionText = buildSpannedString {
            bold { append(question.text) }
            append(" ")
            append(question.text2)
        }
        when (holder) {
            is JustTextViewHolder -> holder.binding.apply {
                exerciseTitle.text = question.text
                // When the first text is empty, the title and its spacer are hidden, so the page
                // starts with the body text.
                exerciseTitle.isVisible = question.text.isNotEmpty()
                exerciseSpace.isVisible = question.text.isNotEmpty()
                exerciseText.text = question.text2
            }
            is RadioAnswerViewHolder -> holder.binding.apply {
                exerciseQuestion.text = questionText
                // Only the exact string "true" checks a button. Null or any other value unchecks
                // it, which clears the state left from the row this holder last showed.
                exerciseRadioRarely.isChecked = answer.answer_1 == "true"
                exerciseRadioSometimes.isChecked = answer.answer_2 == "true"
                exerciseRadioFrequently.isChecked = answer.answer_3 == "true"
            }
            is OneAnswerViewHolder -> holder.binding.apply {
                exerciseQuestion.text = questionText
                // Set on every bind, so text from the holder's previous row is always replaced.
                exercise1.setText(answer.answer_1)
            }
            is ThreeAnswerViewHolder -> holder.binding.apply {
                exerciseQuestion.text = questionText
                exercise1.setText(answer.answer_1)
                exercise2.setText(answer.answer_2)
                exercise3.setText(answer.answer_3)
            }
            is FiveAnswerViewHolder -> holder.binding.apply {
                exerciseQuestion.text = questionText
                exercise1.setText(answer.answer_1)
                exercise2.setText(answer.answer_2)
                exercise3.setText(answer.answer_3)
                exercise4.setText(answer.answer_4)
                exercise5.setText(answer.answer_5)
            }
        }
    }
}
