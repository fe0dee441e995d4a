/*
 * Shows a server-supplied notice popup whose body is a list of tappable rows. The rows are an
 * optional confirm row, an optional cancel row, then the ItemAurl's own entries. The inner adapter
 * binds each row through WebConfirmViewHolder. A tap on any row does that row's action (listener
 * result or opening a link) and then dismisses the dialog.
 */
package com.tellevan.chutdeal.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tellevan.chutdeal.R;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.tellevan.chutdeal.base.FrameDialog;
import com.tellevan.chutdeal.util.AppUtils;
import com.tellevan.chutdeal.util.LinkOpener;
import com.tellevan.chutdeal.databinding.DlgWebConfirmBinding;
import com.tellevan.chutdeal.databinding.LayoutAurlBinding;
import com.tellevan.chutdeal.model.ItemAurl;
import com.tellevan.chutdeal.model.ItemWebConfirm;

import java.util.ArrayList;

/**
 * 웹페이지 공지
 */
public final class WebConfirmDialog extends FrameDialog {

    /**
     * Popup content. Its title and contents are bound to the layout, and its button labels and
     * list decide which rows appear.
     */
    private final ItemAurl itemAurl;
    /**
     * 생성자
     */
    public WebConfirmDialog(Activity parent, @NonNull ItemAurl mItemAurl, @NonNull DialogResultListener listener) {
        // This dialog passes an empty label to FrameDialog.
        super(parent, R.style.custom_dlg_list, "");
        this.itemAurl = mItemAurl;
        setListener(listener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DlgWebConfirmBinding binding = DlgWebConfirmBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        binding.setItem(itemAurl);


        ArrayList<ItemWebConfirm> webConfirms = new ArrayList<ItemWebConfirm>();

        // confirmBtn and cancelBtn must not be null. An empty string leaves that row out. Rows
        // always come in this order: confirm, cancel, server rows. For example, confirm "OK",
        // cancel "" and two list entries give three rows: OK and then the two entries.
        if(itemAurl.getConfirmBtn().length() > 0){
            ItemWebConfirm confirmItem = new ItemWebConfirm();
            confirmItem.action = ItemWebConfirm.ACTION.CONFIRM;
            confirmItem.title = itemAurl.getConfirmBtn();
            webConfirms.add(confirmItem);
        }
        if(itemAurl.getCancelBtn().length() > 0){
            ItemWebConfirm cancelItem = new ItemWebConfirm();
            cancelItem.action = ItemWebConfirm.ACTION.CANCEL;
            cancelItem.title = itemAurl.getCancelBtn();
            webConfirms.add(cancelItem);
        }

        // getList() must not be null. Its entries keep their server order after the button rows.
        webConfirms.addAll(itemAurl.getList());

        binding.rcView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Draws a 1dp light-grey line between rows.
        binding.rcView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext()).color(0xffe8e8e8).size(AppUtils.dpToPx(getContext(), 1)).build());
        binding.rcView.setAdapter(new WebConfirmAdapter(webConfirms));
        // Outside taps are ignored, so the popup closes only through a row or the close icon.
        setCanceledOnTouchOutside(false);

        binding.ivClose.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Closing with the icon dismisses without calling the listener, so the caller gets
                // no result.
                dismiss();
            }
        });
    }

    /**
     * Adapter over the row list built in onCreate. The list is not changed after the adapter is
     * created.
     */
    private final class WebConfirmAdapter extends RecyclerView.Adapter<WebConfirmViewHolder>{

        private ArrayList<ItemWebConfirm> webConfirms;

        public WebConfirmAdapter(@NonNull ArrayList<ItemWebConfirm> webConfirms) {
            this.webConfirms = webConfirms;
        }

        @Override
        public int getItemCount() {
            return webConfirms.size();
        }

        @Override
        public void onBindViewHolder(@NonNull WebConfirmViewHolder holder, int position) {
            final ItemWebConfirm confirm = webConfirms.get(position);
            holder.bind(confirm);
            // The click listener is set again on every bind, so a recycled view acts on the item
            // currently bound to it.
            holder.getBinding().urlText.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    // A row with a null action skips the switch and only dismisses.
                    if(confirm.action != null){
                        switch (confirm.action){
                            case CONFIRM:
                                if(getListener() != null){
                                    getListener().onResult(WebConfirmDialog.this, DialogResult.confirm());
                                }
                                break;
                            case CANCEL:
                                if(getListener() != null){
                                    getListener().onResult(WebConfirmDialog.this, DialogResult.cancel());
                                }
                                break;
                            case WEB:
                                // WEB rows open their URL with their title and send no listener
                                // result.
                                LinkOpener.open(getContext(), confirm.urlMove, confirm.webTitle);
                                break;
                        }
                    }
                    // Dismissal follows every row tap, whatever the action.
                    dismiss();
                }
            });
        }

        @NonNull
        @Override
        public WebConfirmViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutAurlBinding binding = LayoutAurlBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new WebConfirmViewHolder(binding);
        }
    }

    private final class WebConfirmViewHolder extends RecyclerView.ViewHolder{

        private final LayoutAurlBinding binding;

        /**
         * Constructor for all ViewHolder with binding instance
         *
         * @param binding binding instance of current item
         */
        public WebConfirmViewHolder(@NonNull LayoutAurlBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


        public void bind(@Nullable ItemWebConfirm item){
            binding.setItem(item);
            // Applies the binding at once so the row shows the new item during this bind, not on a
            // later frame.
            binding.executePendingBindings();
        }

        /**
         * Exposed so the adapter can attach the click handler to urlText.
         */
        public final LayoutAurlBinding getBinding() {
            return binding;
        }
    }
}
