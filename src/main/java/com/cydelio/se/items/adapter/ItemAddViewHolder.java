/*
 * Binds one row of the item list and handles its taps and its swipe-to-delete. bindItem fills the
 * row from an Item, and bindItemPost fills it from an ItemPost, where a zero net price marks a
 * bonus line and stock document types hide the value column. Each bind records the position and
 * the post, which onClick later hands to the adapter's listener for edit taps. A delete removes
 * the line from the shared list, notifies the adapter, then pushes itemPosts into the
 * activity-scoped SalesDocumentViewModel so observers of itemPostsLiveData see the change.
 */
package com.cydelio.se.items.adapter;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.cydelio.se.R;
import com.cydelio.se.data.models.Item;
import com.cydelio.se.data.models.ItemPost;
import com.cydelio.se.invoicing.transaction.InvoicingTransactionFragment;
import com.cydelio.se.viewmodels.SalesDocumentViewModel;
import com.cydelio.se.adapters.attachments.AttachmentAdapter;
import com.cydelio.se.utils.LocaleHelper;

import java.util.List;

public class ItemAddViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private TextView categoryNameView;
    private TextView unitView;
    private TextView valueView;
    final ItemAddAdapter adapter;
    private LinearLayout mainLayout;
    private Activity activity;
    SalesDocumentViewModel viewModel;
    List<ItemPost> itemPosts;
    List<Item> items;
    /**
     * Replaced on each bindItemPost and left unchanged by bindItem, so onClick reports the last
     * post bound here.
     */
    ItemPost itemPost = new ItemPost();

    private ImageView quantityIcon;
    private TextView equationView;
    private String listType;
    public SwipeLayout swipeLayout;

    /**
     * Set by each bind and passed to the listener; deletion uses getAdapterPosition instead, which
     * tracks later moves.
     */
    int position;

    public ItemAddViewHolder(String listType, InvoicingTransactionFragment doc, View v, final Activity activity,
                             List<Item> items, List<ItemPost> itemPosts,
                             final ItemAddAdapter adapter,
                             final AttachmentAdapter.AttachmentActionListener callbacks, int limit) {
        super(v);
        Item item = new Item();
        this.activity = activity;
        this.adapter = adapter;
        this.itemPosts = itemPosts;
        this.items = items;
        this.listType = listType;
        bindViews();
    }

    private void bindViews() {
        // Scoped to the hosting activity, so every holder shares one view model instance, and the
        // cast requires that activity to be a FragmentActivity.
        viewModel = ViewModelProviders.of((FragmentActivity) activity).get(SalesDocumentViewModel.class);
        categoryNameView = (TextView) itemView.findViewById(R.id.catagoryName);
        unitView = (TextView) itemView.findViewById(R.id.unit);
        equationView = (TextView) itemView.findViewById(R.id.equation);
        quantityIcon = (ImageView) itemView.findViewById(R.id.iv_changequan);
        valueView = (TextView) itemView.findViewById(R.id.value);
        mainLayout = (LinearLayout) itemView.findViewById(R.id.main_linear);
        this.swipeLayout = (SwipeLayout) itemView.findViewById(R.id.data_list_item_item);
        this.swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
        // The hidden delete area is pulled out from the left edge.
        this.swipeLayout.setDragEdge(SwipeLayout.DragEdge.Left);
    }

    /**
     * Takes an adapter position. The Item list wins whenever it is non-empty; otherwise itemPosts
     * is edited. Example: posts [A, A bonus with net 0, B] at position 0 meet the bonus check, so
     * index 0 is removed twice, leaving [B].
     */
    public void removeItem(int position) {


        if (items != null && items.size() != 0) {
            items.remove(position);
            adapter.notifyItemRemoved(position);
            // Rebinds the rows from the removed position on, because their stored positions
            // shifted down by one.
            adapter.notifyItemRangeChanged(position, items.size());
        } else if (itemPosts != null && itemPosts.size() != 0) {
            // a following bonus line of the same item is removed together with it
            if (position + 1 < itemPosts.size() && itemPosts.get(position + 1).itemId == itemPosts.get(position).itemId && itemPosts.get(position + 1).itemNetPrice == 0) {
                itemPosts.remove(position);
                adapter.notifyItemRemoved(position);
            }
            itemPosts.remove(position);
            adapter.notifyItemRemoved(position);
            adapter.notifyItemRangeChanged(position, itemPosts.size());
        }
        // The view model gets itemPosts even when the Item list was the one edited;
        // LiveData.setValue must be called on the main thread.
        viewModel.itemPosts = itemPosts;
        viewModel.itemPostsLiveData.setValue(viewModel.itemPosts);
    }

    public void bindItem(Item item, int position) {
        this.position = position;

        if (LocaleHelper.getLanguage().equals("ar"))
            unitView.setText(item.name);
        else
            unitView.setText(item.eName);

        categoryNameView.setText(item.toString());
        equationView.setText("$" + item.gomla_Sell_Price + "X" + "(" + item.gomla_Sell_Price_Tax_Percent + "%" + ")");
        // The cast drops any fraction, so 12.75 shows as 12.
        valueView.setText(String.valueOf((int) item.public_Sell_Price));
    }

    public void bindItemPost(ItemPost itemPost, int position) {
        this.position = position;
        // A net price of 0 marks a bonus line. It gets a gray icon and the bonus label, and this
        // branch clears the click listeners.
        if (itemPost.itemNetPrice == 0) {
            equationView.setOnClickListener(null);
            quantityIcon.setOnClickListener(null);
            mainLayout.setOnClickListener(null);
            // Clearing matters because holders are recycled: a holder that last showed a paid line
            // would otherwise keep its listeners on a bonus line.
            swipeLayout.findViewById(R.id.icon_delete).setOnClickListener(null);
            quantityIcon.setColorFilter(ContextCompat.getColor(activity, R.color.dark_gray), PorterDuff.Mode.MULTIPLY);
            categoryNameView.setText(itemPost.itemName + "");
            equationView.setText(itemPost.itemAmount + "");
            valueView.setText(activity.getResources().getString(R.string.bonus));
            unitView.setText(itemPost.remarks);
        } else {
            quantityIcon.setColorFilter(ContextCompat.getColor(activity, R.color.colorAccent), PorterDuff.Mode.MULTIPLY);
            categoryNameView.setText(itemPost.itemName + "");
            // Formula-shaped text only, built from amount, net price and VAT value; nothing is
            // computed here, and the total is itemFinalPrice as stored.
            equationView.setText("((" + itemPost.itemAmount + "X" + itemPost.itemNetPrice + ")" + "+" + itemPost.itemVatValue + "/100)");
            valueView.setText("=" + itemPost.itemFinalPrice);
            unitView.setText(itemPost.remarks);
            equationView.setOnClickListener(this);
            quantityIcon.setOnClickListener(this);
            mainLayout.setOnClickListener(this);
            swipeLayout.findViewById(R.id.icon_delete).setOnClickListener(this);

        }

        // For stock documents this overrides the icon color and the equation text set above,
        // showing only the amount with the value hidden.
        switch (listType) {
            case "SELFINVENTORY":
            case "STOCK_TRANSFER":
            case "STOCK_WITH_DRAWALS":
                quantityIcon.setColorFilter(ContextCompat.getColor(activity, R.color.colorAccent), PorterDuff.Mode.MULTIPLY);
                valueView.setVisibility(View.GONE);
                equationView.setText("" + itemPost.itemAmount);
                break;
            default:
                valueView.setVisibility(View.VISIBLE);
                equationView.setVisibility(View.VISIBLE);
                break;
        }

        this.itemPost = itemPost;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.equation:
            case R.id.iv_changequan:
            case R.id.main_linear:

                // Reaches the adapter's listener field directly, so setListener must have been
                // called before any tap.
                adapter.listener.onItemAction(itemPost, position, listType, v);
                break;
            case R.id.icon_delete:

                // NO_POSITION (-1) occurs while the row is being removed or is not yet laid out;
                // skipping it keeps -1 from being used as a list index.
                if (getAdapterPosition() != RecyclerView.NO_POSITION)
                    removeItem(getAdapterPosition());
                break;
        }

    }
}
