/*
 * Holds the three text views of one constant update history row: the constant value, the date and
 * the operator. It extends RecyclerView.ViewHolder directly, so unlike the BaseClickViewHolder
 * rows it has no click handling. The constructor binds the fields and the getters return them for
 * the caller to fill.
 */
package com.cybevel.toolkit.view.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cybevel.toolkit.R;

public class TaximeterConstantUpdateHistoryViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.textView_constant_update_constantValue)
    TextView textViewConstantUpdateConstantValue;

    @BindView(R.id.textView_constant_update_date)
    TextView textViewConstantUpdateDate;

    @BindView(R.id.textView_constant_update_operator)
    TextView textViewConstantUpdateOperator;

    public TaximeterConstantUpdateHistoryViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public TextView getTextViewConstantUpdateConstantValue() {
        return textViewConstantUpdateConstantValue;
    }

    public TextView getTextViewConstantUpdateDate() {
        return textViewConstantUpdateDate;
    }

    public TextView getTextViewConstantUpdateOperator() {
        return textViewConstantUpdateOperator;
    }
}
