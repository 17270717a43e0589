/*
 * Shows team members in a RecyclerView, with a member row for each real entry and a loading row
 * for each null one. getItemViewType chooses between the two kinds, onCreateViewHolder builds the
 * matching holder, and only member rows receive data. The teams list is held by reference, so
 * changes the caller makes to it show up after a notify call.
 */
package com.cydelio.se.a.e.myteam;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cydelio.se.R;
import com.cydelio.se.data.models.MyTeamResponse;
import com.cydelio.se.customer.list.LoadingViewHolder;
import com.cydelio.se.team.TeamMemberViewHolder;

import java.util.List;

public class MyTeamAdapter extends  RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final List<MyTeamResponse> teams;

    public MyTeamAdapter(Context context, List<MyTeamResponse> teams){
        this.teams=teams;
        this.context=context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder;

        // 0 is the member row kind from getItemViewType; any other value gets the loading layout.
        if(viewType==0){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_team, parent, false);
            // Each member row gets the context and this adapter along with its view.
            holder = new TeamMemberViewHolder(view,context,this);
        }else{
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false);
            holder = new LoadingViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TeamMemberViewHolder) {
            bindTeamHolder((TeamMemberViewHolder) holder, position);
        }else if (holder instanceof LoadingViewHolder) {
            bindLoadingHolder((LoadingViewHolder)holder,position);
        }

    }

    private void bindTeamHolder(TeamMemberViewHolder holder, int position){

        // Hands the holder its position and entry.
        holder.bind(position,teams.get(position));
    }

    /**
     * A loading row has nothing to bind.
     */
    private void bindLoadingHolder(LoadingViewHolder holder, int position){

    }

    @Override
    public int getItemCount() {
        // A null placeholder counts as a row.
        return teams.size();
    }

    // A null entry marks the loading row
    @Override
    public int getItemViewType(int position){
        return teams.get(position) ==null ?1:0;
    }

}
