/*
 * Renders one team member: full name, email, customer count, a 1-based row number and an avatar. A
 * "me" label appears only when the member's email equals the signed-in user's email in UserPrefs.
 * Tapping the inner layout opens ProfileInfoActivity with the member attached as a Serializable
 * extra under "USER". The avatar is loaded through ImageUtils from a fixed upload path with
 * userImageUrl appended.
 */
package com.cydelio.se.team;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydelio.se.R;
import com.cydelio.se.a.e.myteam.MyTeamAdapter;
import com.cydelio.se.data.models.MyTeamResponse;
import com.cydelio.se.prefs.UserPrefs;
import com.cydelio.se.utils.ImageUtils;
import com.cydelio.se.views.activities.ProfileInfoActivity;

public class TeamMemberViewHolder extends RecyclerView.ViewHolder {
    TextView nameView, countView, customersCountView, meView, emailView;
    ImageView avatarView;
    private Context context;
    /**
     * Set to the same view that was passed to super, so it refers to the same row as ViewHolder's
     * itemView.
     */
    View itemView;
    LinearLayout itemLayout;

    public TeamMemberViewHolder(View view, Context context, MyTeamAdapter adapter) {
        super(view);
        this.context = context;
        this.itemView = view;
        bindViews();
    }

    private void bindViews() {
        nameView = itemView.findViewById(R.id.tv_item_customer_name);
        countView = itemView.findViewById(R.id.tv_count);
        customersCountView = itemView.findViewById(R.id.tv_item_customers_count);
        meView = itemView.findViewById(R.id.tv_me);
        emailView = itemView.findViewById(R.id.tv_email);
        avatarView = itemView.findViewById(R.id.iv_customer);
        itemLayout = itemView.findViewById(R.id.ll_item_list_data_linear);
    }

    public void bind(final int position, final MyTeamResponse team) {

        UserPrefs prefs = new UserPrefs(context);

        nameView.setText(team.firstName + " " + team.lastName);
        emailView.setText(team.email);
        customersCountView.setText(String.valueOf(team.customersCount));
        // The number is the adapter position plus one, so the first row shows "1".
        countView.setText(String.valueOf(position + 1));

        // The click target is the inner data layout, not the whole row, and it is rebound on each
        // bind so it opens the member currently shown.
        itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ProfileInfoActivity.class);
                Bundle bundle = new Bundle();
                // team is put as Serializable under the key "USER".
                bundle.putSerializable("USER", team);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });

        // The label is hidden explicitly in the else branch, so a recycled row doesn't keep "me"
        // from another member.
        if (prefs.getUser().getEmail().equals(team.email)) {
            meView.setVisibility(View.VISIBLE);
            meView.setText(context.getResources().getString(R.string.me));
        } else {
            meView.setVisibility(View.GONE);
        }

        // The path is concatenated with userImageUrl as given, with no check on its value.
        ImageUtils.loadImage(avatarView, "https://admin.example/upload/userimages/" + team.userImageUrl);
    }
}
