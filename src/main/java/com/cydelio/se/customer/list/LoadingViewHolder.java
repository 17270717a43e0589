/*
 * Holds the progress row that CustomerAdapter shows for a null entry; nothing is bound to it.
 */
package com.cydelio.se.customer.list;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.cydelio.se.R;

public class LoadingViewHolder extends RecyclerView.ViewHolder {

    public LoadingViewHolder(View itemView) {
        super(itemView);
        ProgressBar progressBar = itemView.findViewById(R.id.progressBar);
    }
}
