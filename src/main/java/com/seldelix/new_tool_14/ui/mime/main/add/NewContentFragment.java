/*
 * Shows the given book categories in a four-column grid and records which one the user taps. Each
 * tap stores the position in the adapter, redraws the grid and asks the hosting NewContentActivity
 * to show its keyboard. The host reads the choice back through getSe.
 */
package com.seldelix.new_tool_14.ui.mime.main.add;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.seldelix.new_tool_14.databinding.FraNewContentBinding;
import com.seldelix.new_tool_14.entitys.BookCategoryEntity;
import com.seldelix.new_tool_14.ui.mime.adapter.BookCategoryAdapter;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;

import doudou.zuan.zyhdzqwdx.R;

import java.util.ArrayList;
import java.util.List;

public class NewContentFragment extends BaseFragment<FraNewContentBinding, BasePresenter> {

    /**
     * Categories supplied at creation. This is null after the no-argument constructor, and
     * initView then swaps in an empty list so the adapter always gets a list.
     */
    private List<BookCategoryEntity> listAda;
    private BookCategoryAdapter adapter;

    public static NewContentFragment newInstance(List<BookCategoryEntity> listAda) {
        return new NewContentFragment(listAda);
    }

    /** For the system, which recreates the fragment; the pager then shows the screen's own pages instead. */
    public NewContentFragment() {
    }

    public NewContentFragment(List<BookCategoryEntity> listAda) {
        this.listAda = listAda;
    }

    /**
     * The context is cast, so the fragment must be hosted by NewContentActivity or this throws
     * ClassCastException.
     */
    private void showKeyBorad(){
        ((NewContentActivity)mContext).showKeyBorad();
    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void bindEvent() {
        // The adapter is created in initView, so this method depends on initView having run first.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object o) {
                adapter.setSe(position);
                // Redraws the whole grid so every cell rebinds against the new selection,
                // including the cell chosen before.
                adapter.notifyDataSetChanged();
                showKeyBorad();
            }
        });

    }

    /**
     * Valid only after initView, because adapter is null until then.
     */
    public int getSe(){
        return adapter.getSe();
    }

    @Override
    public void initView() {
        GridLayoutManager layManager = new GridLayoutManager(mContext,4);
        binding.recycler.setLayoutManager(layManager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(4));
        if(listAda==null) listAda = new ArrayList<>();
        adapter = new BookCategoryAdapter(mContext,listAda,R.layout.item_new_bookcategory);
        binding.recycler.setAdapter(adapter);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_new_content;
    }
}
