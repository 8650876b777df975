/*
 * Shows one tab of the user's goods, chosen by a status of 1, 2 or 3, as a paged list with swipe
 * refresh and load-more. loadData fetches page currentPage from USER_GOODS_LIST; refresh resets
 * the page to 1, and load-more raises it. The adapter shows per-row buttons by status, and those
 * buttons edit an item through ReleaseGoodsActivity or change its state through GoodsStatusUpdate.
 * After a change this fragment refreshes sibling tabs by casting its host to MyGoodsActivity, so
 * it only works inside that activity. The status must be read from the arguments in
 * onActivityCreated before the first load, since it is sent as the state parameter.
 */
package com.peltaren.nyp.ui.personal.shop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.google.gson.reflect.TypeToken;
import com.peltaren.nyp.NYPConstants;
import com.peltaren.nyp.R;
import com.peltaren.nyp.adapter.NYPBaseAdapter;
import com.peltaren.nyp.base.BaseFragment;
import com.peltaren.nyp.base.animation.Attention.Swing;
import com.peltaren.nyp.base.animation.ZoomExit.ZoomOutExit;
import com.peltaren.nyp.base.annotation.Layout;
import com.peltaren.nyp.bean.Goods;
import com.peltaren.nyp.databinding.FragmentMyGoodsBinding;
import com.peltaren.nyp.http.NYPDataListener;
import com.peltaren.nyp.http.NYPDataTransport;
import com.peltaren.nyp.ui.search.ReleaseGoodsActivity;
import com.peltaren.nyp.utils.DialogUtil;
import com.peltaren.nyp.widget.SimpleDialog;

import java.util.ArrayList;
import java.util.List;

@Layout(R.layout.fragment_my_goods)
public class MyGoodsFragment extends BaseFragment<FragmentMyGoodsBinding> {

    /**
     * True while a load-more request is out; cleared only by that request's own reply.
     */
    private boolean isLoading;
    /**
     * One-based page number, shared by refresh, load-more and the reply check in loadData.
     */
    private int currentPage = 1;
    private int status;

    /**
     * Backs the adapter; page 1 replaces it, and later pages append to it.
     */
    private List<Goods> list = new ArrayList<>();

    /**
     * Each row's controls depend on status: 1 shows offline and modify; 2 shows online, modify and
     * delete; 3 shows the reject reason, modify-and-online and delete.
     */
    public NYPBaseAdapter adapter = new NYPBaseAdapter() {
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = super.getView(position, convertView, parent);
            view.findViewById(R.id.rejectReasonText).setVisibility(status == 3 ? View.VISIBLE : View.GONE);

            view.findViewById(R.id.onLineBtn).setVisibility(status == 2 ? View.VISIBLE : View.GONE);
            // Listeners are set on every getView call, so a reused row view always acts on the
            // position it now shows.
            view.findViewById(R.id.onLineBtn).setOnClickListener((v) -> GoodsStatusUpdate(1, list.get(position).id));

            view.findViewById(R.id.offLineBtn).setVisibility(status == 1 ? View.VISIBLE : View.GONE);
            view.findViewById(R.id.offLineBtn).setOnClickListener((v) -> GoodsStatusUpdate(2, list.get(position).id));

            view.findViewById(R.id.modifyBtn).setVisibility(status == 3 ? View.GONE : View.VISIBLE);
            view.findViewById(R.id.modifyBtn).setOnClickListener((v) -> {
                Intent intent = new Intent(getSupportedActivity(), ReleaseGoodsActivity.class);
                intent.putExtra("goods_modify", list.get(position));
                startActivityForResult(intent, ReleaseGoodsActivity.REQUEST_GOODS_MODIFY);
            });
            // Uses the same request code as modify, so onActivityResult treats both edits alike.
            view.findViewById(R.id.modifyAndOnlineBtn).setVisibility(status == 3 ? View.VISIBLE : View.GONE);
            view.findViewById(R.id.modifyAndOnlineBtn).setOnClickListener((v) -> {
                Intent intent = new Intent(getSupportedActivity(), ReleaseGoodsActivity.class);
                intent.putExtra("goods_modify", list.get(position));
                startActivityForResult(intent, ReleaseGoodsActivity.REQUEST_GOODS_MODIFY);
            });
            view.findViewById(R.id.deleteBtn).setVisibility(status == 1 ? View.GONE : View.VISIBLE);
            view.findViewById(R.id.deleteBtn).setOnClickListener((v) -> {
                // The delete request (state 3) is sent only from the dialog's confirm button.
                DialogUtil.showSimpleAnimDialog(getSupportedActivity(), "温馨提示", "确认删除该商品？", new Swing(500), new ZoomOutExit(250), new SimpleDialog.OnSimpleClickListener() {
                    @Override
                    public void OnCancelClickListener(SimpleDialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void OnConfirmClickListener(SimpleDialog dialog) {
                        GoodsStatusUpdate(3, list.get(position).id);
                        dialog.dismiss();
                    }
                });
            });
            return view;
        }
    };

    /**
     * Tapping a row opens the same editor as the modify button, for any status.
     */
    public AdapterView.OnItemClickListener onItemClick = (parent, view, position, id) -> {
        Intent intent = new Intent(getSupportedActivity(), ReleaseGoodsActivity.class);
        intent.putExtra("goods_modify", list.get(position));
        startActivityForResult(intent, ReleaseGoodsActivity.REQUEST_GOODS_MODIFY);
    };

    /**
     * Does nothing when there is no binding yet, so a refresh asked of a tab whose view isn't
     * built is dropped; its first load in onActivityCreated covers it.
     */
    public SwipeRefreshLayout.OnRefreshListener onRefreshListener = () -> {
        if (getDataBinding() != null) {
            getDataBinding().swipeView.setRefreshing(true);
            currentPage = 1;
            loadData();
        }
    };

    /**
     * The status is stored in the arguments and read back in onActivityCreated.
     */
    public static MyGoodsFragment newInstance(int status) {
        MyGoodsFragment fragment = new MyGoodsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After an edit, this tab and the on-shelf tab both reload; when this is the on-shelf tab
        // it refreshes twice.
        if (resultCode == Activity.RESULT_OK && requestCode == ReleaseGoodsActivity.REQUEST_GOODS_MODIFY) {
            onRefreshListener.onRefresh();
            if (getActivity() != null) {
                ((MyGoodsActivity) getActivity()).onLineGoodsFragment.onRefreshListener.onRefresh();
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        status = getArguments().getInt("status");
        adapter.init(getSupportedActivity(), R.layout.item_my_goods, list);
        // Skipped while another load-more or a refresh is running; the page is raised before the
        // request so loadData sends the next page.
        getDataBinding().listView.setOnLoadMoreListener(() -> {
            if (isLoading || getDataBinding().swipeView.isRefreshing()) return;
            isLoading = true;
            currentPage++;
            loadData();
        });
        loadData();
    }

    private void loadData() {
        // The page is fixed now so the reply can be checked against currentPage when it arrives.
        final int page = currentPage;
        NYPDataTransport.create(NYPConstants.USER_GOODS_LIST)
                .addParam("state", status)
                .addParam("p", currentPage)
                .execute(new NYPDataListener<List<Goods>>() {
                    @Override
                    public void onSuccess(List<Goods> result) {
                        // Only a load-more's own reply ends isLoading, so that no other
                        // load-more starts before it. A page asked before a refresh reset the page
                        // number is dropped.
                        if (page > 1) {
                            isLoading = false;
                        }
                        // Example: a load-more asks for page 3, then a refresh sets currentPage to
                        // 1; the page 3 reply still clears isLoading but is dropped here.
                        if (page != currentPage) {
                            return;
                        }
                        if (currentPage == 1) {
                            list.clear();
                        }
                        list.addAll(result);
                        adapter.notifyDataSetChanged();
                        getDataBinding().swipeView.setRefreshing(false);
                        // Load-more stays on only after a full page of 20; a page of 13, or one of
                        // 0, turns it off.
                        getDataBinding().listView.setCanLoadMore(result.size() == 20);
                    }

                    @Override
                    public void onFail(int code, String error) {
                        super.onFail(code, error);
                        if (page > 1) {
                            isLoading = false;
                        }
                        getDataBinding().swipeView.setRefreshing(false);
                        // After a failure, load-more stays off until a later reply brings a full
                        // page.
                        getDataBinding().listView.setCanLoadMore(false);
                    }
                }, new TypeToken<List<Goods>>() {
                });
    }

    /**
     * Sets an item's state on the server (1 online, 2 offline, 3 delete from the calls above). It
     * then reloads the on-shelf and off-shelf tabs, and the rejected tab when the change was made
     * there.
     */
    private void GoodsStatusUpdate(int state, int goods_id) {
        NYPDataTransport.create(NYPConstants.USER_GOODS_STATUS_UPDATE)
                .addParam("goods_id", goods_id)
                .addParam("state", state)
                .execute(new NYPDataListener() {
                    @Override
                    public void onSuccess(Object result) {
                        showToast("操作成功！");
                        // Both other tabs reload even when only one of them changed.
                        if (getActivity() != null) {
                            ((MyGoodsActivity) getActivity()).onLineGoodsFragment.onRefreshListener.onRefresh();
                            ((MyGoodsActivity) getActivity()).offLineGoodsFragment.onRefreshListener.onRefresh();
                        }
                        if (status == 3) {
                            onRefreshListener.onRefresh();
                        }
                    }
                });
    }
}
