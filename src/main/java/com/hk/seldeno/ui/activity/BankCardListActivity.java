/*
 * Lists the user's bank cards in a swipeable ListView and reloads them from the server on every
 * resume. Swiping a row from the right edge shows set-default and delete buttons, whose listeners
 * are given the adapter and that row's item. setDefaultBankCard and deleteBankCard send the
 * matching ApiRequests with handlers that hold this activity. BankCardAdapter keeps its own list,
 * which setData replaces as a whole. There are two add-card buttons, one in the empty-state area
 * and one in the list footer, each with its own listener.
 */
package com.hk.seldeno.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.BaseSwipeAdapter;
import com.daimajia.swipe.util.Attributes;
import com.hk.seldeno.R;
import com.hk.seldeno.entity.BankCardListInfo.DataEntity;
import com.hk.seldeno.utils.ImageUtils;
import com.hk.seldeno.utils.StringUtils;

import api.ApiRequests;

import java.util.ArrayList;
import java.util.List;

public class BankCardListActivity extends BaseActivity {
    ListView listView;
    BankCardAdapter adapter;
    LinearLayout noBankCardArea;
    TextView managerView;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bank_card_list);
        initViews();
    }

    private void initViews() {

        TextView title = (TextView) findViewById(R.id.title);
        title.setText(R.string.bank_card);

        managerView = (TextView) findViewById(R.id.manager);
        managerView.setOnClickListener(new ManageModeToggleListener(BankCardListActivity.this));

        noBankCardArea = (LinearLayout) findViewById(R.id.area_no_bank_card);
        TextView addbankcard = (TextView) findViewById(R.id.addbankcard);
        addbankcard.setOnClickListener(new OpenAddBankCardClickListener(BankCardListActivity.this));

        listView = (ListView) findViewById(R.id.bank_card_list_view);
        // The footer is inflated with the list as parent but not attached, so its layout params
        // suit the list. Its add-card button shares the empty-state button's id and is looked up
        // inside the footer.
        View footView = createFooterView();
        TextView addBnakCard_listView = (TextView) footView.findViewById(R.id.addbankcard);
        addBnakCard_listView.setOnClickListener(new OpenAddBankCardFromListListener(BankCardListActivity.this));
        // The footer is added before setAdapter, which older Android versions require for ListView
        // footers.
        listView.addFooterView(footView);
        adapter = new BankCardAdapter();
        // Multiple mode lets several rows stay swiped open at once.
        adapter.setMode(Attributes.Mode.Multiple);
        listView.setAdapter(adapter);

    }

    @Override protected void onResume() {
        super.onResume();
        // Reloading here rather than in onCreate refreshes the list each time the screen returns
        // to the foreground.
        loadBankCards();
    }


    /**
     * Supplies rows to the swipe list: generateView builds a row and its holder once, and
     * fillValues writes an item's data into a row that may be recycled.
     */
    public class BankCardAdapter extends BaseSwipeAdapter {
        final BankCardListActivity activity = BankCardListActivity.this;

        /**
         * Filled only by setData, which copies the caller's elements in rather than keeping the
         * caller's list.
         */
        private List<DataEntity> data = new ArrayList<>();

        public class ViewHolder {
            SwipeLayout swipeLayout;

            ImageView iconView;
            TextView branchView;
            TextView typeView;
            TextView numberView;
            TextView defaultTagView;

            View bottomLayout;
            TextView setDefaultButton;
            TextView deleteButton;
        }

        @Override public int getSwipeLayoutResourceId(int position) {
            return R.id.swipe_layout;
        }

        @Override public View generateView(int position, ViewGroup parent) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bank_card_list_item, parent, false);

            ViewHolder viewHolder = new ViewHolder();
            viewHolder.iconView = (ImageView) view.findViewById(R.id.icon_bank_card);
            viewHolder.branchView = (TextView) view.findViewById(R.id.bank_card_branch);
            viewHolder.typeView = (TextView) view.findViewById(R.id.bank_card_type);
            viewHolder.numberView = (TextView) view.findViewById(R.id.bank_card_num);
            viewHolder.defaultTagView = (TextView) view.findViewById(R.id.default_bank_card);
            viewHolder.setDefaultButton = (TextView) view.findViewById(R.id.set_default);
            viewHolder.deleteButton = (TextView) view.findViewById(R.id.delete);
            viewHolder.swipeLayout = (SwipeLayout) view.findViewById(R.id.swipe_layout);
            viewHolder.bottomLayout = view.findViewById(R.id.bottom_layout);
            view.setTag(viewHolder);

            // Attaches the bottom layout to the right edge, so dragging the row reveals the
            // set-default and delete buttons.
            viewHolder.swipeLayout.addDrag(SwipeLayout.DragEdge.Right, viewHolder.bottomLayout);
            return view;
        }

        @Override public void fillValues(int position, View view) {
            DataEntity item = data.get(position);
            ViewHolder viewHolder = (ViewHolder) view.getTag();
            // Loads the bank icon, falling back to the default card drawable.
            ImageUtils.display(view.getContext(), item.icon, viewHolder.iconView, R.drawable.bankcard_defalut);
            viewHolder.branchView.setText(item.pdc_bank_name);
            viewHolder.typeView.setText(item.cardtype);


            String pdc_bank_no = item.pdc_bank_no;

            pdc_bank_no = StringUtils.maskLast(pdc_bank_no, 4);

            viewHolder.numberView.setText(pdc_bank_no);

            // Only the string "1" marks the default card. A null or any other value takes the
            // non-default branch, and calling equals on the constant keeps a null value from
            // throwing.
            if ("1".equals(item.is_default)) {
                viewHolder.defaultTagView.setVisibility(View.VISIBLE);
                // Both branches set the tag visibility, the background and the text, so a recycled
                // row keeps no stale styling.
                viewHolder.setDefaultButton.setBackgroundResource(R.drawable.gray_button);
                viewHolder.setDefaultButton.setText(R.string.bank_card_default);
            } else {
                viewHolder.defaultTagView.setVisibility(View.INVISIBLE);
                viewHolder.setDefaultButton.setBackgroundResource(R.drawable.orange_button);
                viewHolder.setDefaultButton.setText(R.string.bank_card_set_default);
            }

            // Listeners are recreated on every bind, so a recycled row acts on its current item
            // rather than the one it first showed.
            viewHolder.setDefaultButton.setOnClickListener(new BankCardItemClickListener(BankCardAdapter.this, item));
            viewHolder.deleteButton.setOnClickListener(new DeleteBankCardClickListener(BankCardAdapter.this, item));
        }

        @Override public int getCount() {
            return data.size();
        }

        @Override public Object getItem(int position) {
            return data.get(position);
        }

        @Override public long getItemId(int position) {
            // Uses the position as the id, so ids do not follow a card across reloads.
            return position;
        }

        /**
         * Replaces the contents; a null or empty list leaves the adapter empty, and the list is
         * redrawn either way.
         */
        public void setData(List<DataEntity> data) {
            this.data.clear();
            if (data != null && !data.isEmpty()) {
                this.data.addAll(data);
            }
            notifyDataSetChanged();
        }
    }

    final void loadBankCards() {
        // Called on every resume; the reply goes to BankCardListHandler, which is built with this
        // activity.
        ApiRequests.getAllBankCards(new BankCardListHandler(BankCardListActivity.this));
    }

    private View createFooterView() {
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.bank_card_foot_view, listView, false);
        return view;
    }

    void deleteBankCard(DataEntity item) {
        // Sends only the card's id; the adapter's list is not changed here.
        ApiRequests.deleteBankCard(new DeleteBankCardHandler(BankCardListActivity.this), item.id);
    }

    void setDefaultBankCard(DataEntity item) {
        // As with delete, only the id is sent, and the adapter is left unchanged here.
        ApiRequests.setDefaultBankCard(new SetDefaultBankCardHandler(BankCardListActivity.this), item.id);
    }


}
