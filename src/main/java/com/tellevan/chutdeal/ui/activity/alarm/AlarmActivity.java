/*
 * Shows a screen of alarm entries in a vertical RecyclerView that fills one page at a time from
 * the view model. onCreate wires the toolbar, the back button and the list animations. It then
 * calls setupList, which creates the adapter over an empty list, installs the scroll listener and
 * requests the first page, and after that calls readAlarm on the view model. Each page arrives
 * through loadAlarms, whose observer appends rows to the adapter's list and shows or hides the
 * empty placeholder. Scrolling to the end asks for the next page, using the current row count and
 * the last row's aid as the cursor.
 */
package com.tellevan.chutdeal.ui.activity.alarm;

import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.tellevan.chutdeal.R;
import com.tellevan.chutdeal.app.base.BaseActivity;
import com.tellevan.chutdeal.databinding.AlarmListBinding;
import com.tellevan.chutdeal.model.ItemAlarm;
import com.tellevan.chutdeal.util.LinkOpener;
import com.tellevan.chutdeal.network.NetworkObserver;
import com.tellevan.chutdeal.network.PicUrl;
import com.tellevan.chutdeal.util.scroll.PageScrollListener;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.ArrayList;

public final class AlarmActivity extends BaseActivity<AlarmListBinding, AlarmViewModel> {
    private int menuResId;
    private final int layoutResId = R.layout.activity_alarm;
    private AlarmAdapter adapter;
    /**
     * Resolved on the first getViewModel call rather than at construction, with no qualifier and
     * no parameters passed to the initializer.
     */
    private final Lazy viewModelLazy = LazyKt.lazy(new AlarmViewModelInitializer(this, null, null));

    /**
     * Static accessor to the adapter; it returns null until setupList has run inside onCreate.
     */
    public static final AlarmActivity.AlarmAdapter getAdapter(AlarmActivity activity) {
        return activity.adapter;
    }

    @Override
    public int getVariableId() {
        return this.menuResId;
    }

    @Override
    public void onBackPressed() {
        this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setupToolbar(this.getBinding().toolbar);
        this.getBinding().backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                AlarmActivity.this.finish();
            }
        });
        LinearLayoutManager rowLayoutMgr = new LinearLayoutManager(this);
        rowLayoutMgr.setOrientation(RecyclerView.VERTICAL);
        this.getBinding().alarmList.setLayoutManager(rowLayoutMgr);
        // Row animation timings are in milliseconds: 250 for add and move, 200 for remove.
        RecyclerView.ItemAnimator itemAnimator = this.getBinding().alarmList.getItemAnimator();
        itemAnimator.setAddDuration(250L);
        itemAnimator.setRemoveDuration(200L);
        itemAnimator.setMoveDuration(250L);
        // The adapter must exist before any page result arrives, because the observer in
        // loadAlarms writes into it directly.
        this.setupList();
        this.getViewModel().readAlarm();
    }

    private final void setupList() {
        this.adapter = new AlarmActivity.AlarmAdapter(new ArrayList<>());
        this.getBinding().alarmList.setAdapter(this.adapter);
        this.setupScrollLoading();
        // The first page uses count 0 and cursor 0 with refresh set, so any existing rows are
        // cleared before the result is added.
        this.loadAlarms(0, 0, true);
    }

    /**
     * Each call subscribes a new observer to the LiveData returned by getList. listCount and
     * lastAlarmNo form the paging cursor, and refresh decides whether the result replaces the rows
     * or extends them.
     */
    private final void loadAlarms(final int listCount, final int lastAlarmNo, final boolean refresh) {
        this.getViewModel().getList(listCount, lastAlarmNo).observe(this, new NetworkObserver<ArrayList<ItemAlarm>>(this) {
            @Override
            public void onSuccess(ArrayList<ItemAlarm> data) {
                if (refresh) {
                    // Clearing the backing list without notifying is enough, because addItems
                    // below always calls notifyDataSetChanged, even for an empty page.
                    adapter.getItems().clear();
                }

                adapter.addItems(data);
                updateEmptyView();
            }

            private void updateEmptyView() {
                // Show the placeholder only when the list is empty
                if (adapter.getItemCount() > 0) {
                    getBinding().emptyLayout.setVisibility(View.GONE);
                } else {
                    getBinding().emptyLayout.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    private final void setupScrollLoading() {
        // Removing earlier listeners keeps a single paging listener on the list.
        this.getBinding().alarmList.clearOnScrollListeners();
        this.getBinding().alarmList.addOnScrollListener(new PageScrollListener() {
            @Override
            public void onLoadMore(int currentPage) {
                ArrayList<ItemAlarm> items = adapter.getItems();
                // For example, with 20 rows whose last aid is 517, the request is loadAlarms(20,
                // 517, false), which appends instead of replacing.
                if (items != null && items.size() > 0) {
                    // Next page continues after the id of the last loaded alarm
                    int listCount = items.size();
                    int lastNo = items.get(listCount - 1).getAid();
                    loadAlarms(listCount, lastNo, false);
                } else {
                    // With no rows there is no cursor, so nothing is requested and the list is
                    // only redrawn.
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public String getScreenName() {
        return "알림";
    }

    @Override
    protected boolean hasCustomTransition() {
        return true;
    }

    @Override
    protected boolean isDoubleBackToExit() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return this.layoutResId;
    }

    @Override
    public AlarmViewModel getViewModel() {
        return (AlarmViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Adapter over the list passed in, which the activity also changes through getItems; each
     * change in this code ends in notifyDataSetChanged.
     */
    public final class AlarmAdapter extends RecyclerView.Adapter<AlarmActivity.AlarmViewHolder> {
        private final ArrayList<ItemAlarm> items;

        /**
         * Returns null when position is at or past the end of the list, or when the list is null.
         */
        private final ItemAlarm getItem(int position) {
            return items != null && items.size() > position ? items.get(position) : null;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public AlarmActivity.AlarmViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_alarm_view, parent, false);
            return new AlarmActivity.AlarmViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(AlarmActivity.AlarmViewHolder holder, int position) {
            final ItemAlarm item = this.getItem(position);
            // The icon URL is the shared image base from PicUrl joined directly to the item's
            // path, and the image is cropped to a circle.
            RequestManager requestManager = Glide.with(holder.getRowView().getContext());
            String imgUrl = PicUrl.INSTANCE.getImgUrl();
            String imgPath = item.getImgPath();
            requestManager.load(imgUrl + imgPath).apply(RequestOptions.circleCropTransform()).into(holder.getIconView());
            String message = item.getMessage();
            // The message text goes through the view model's styleQuotedText before it is
            // displayed.
            SpannableString finalContent = AlarmActivity.this.getViewModel().styleQuotedText(message);
            holder.getContentView().setText(finalContent);
            holder.getDateView().setText(item.getDate());
            holder.getRowView().setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    // Tapping a row turns the item's type and key into a link through LinkOpener
                    // and opens it from this activity.
                    String linkUrl = LinkOpener.buildScheme(item.getType(), item.getKey());
                    LinkOpener.open(AlarmActivity.this, linkUrl);
                }
            });
        }

        public final ArrayList<ItemAlarm> getItems() {
            return this.items;
        }

        public final void addItems(ArrayList<ItemAlarm> newItems) {
            // A null backing list skips the append, but the redraw still happens.
            if (this.items != null) {
                this.items.addAll(newItems);
            }

            this.notifyDataSetChanged();
        }

        public AlarmAdapter(ArrayList<ItemAlarm> itemList) {
            super();
            this.items = itemList;
        }
    }

    /**
     * Looks up the icon, content and date views once for each inflated row_alarm_view, so binding
     * reuses them.
     */
    public static final class AlarmViewHolder extends RecyclerView.ViewHolder {
        private View rowView;
        private ImageView iconView;
        private TextView contentView;
        private TextView dateView;

        public final ImageView getIconView() {
            return this.iconView;
        }

        public final View getRowView() {
            return this.rowView;
        }

        public final TextView getContentView() {
            return this.contentView;
        }

        public final TextView getDateView() {
            return this.dateView;
        }

        public AlarmViewHolder(View rowView) {
            super(rowView);
            this.rowView = rowView;
            this.iconView = rowView.findViewById(R.id.ivIcon);
            this.contentView = rowView.findViewById(R.id.tvContent);
            this.dateView = rowView.findViewById(R.id.tvDate);
        }
    }
}
