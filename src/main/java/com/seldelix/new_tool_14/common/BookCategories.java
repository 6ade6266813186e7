/*
 * Supplies the ledger's category lists, building them fresh on every call; each entry has a key, a
 * Chinese label and a mipmap icon. isExpenseKey sorts a record's key by checking it against the
 * spending list only. getIconByKey searches the spending entries and then the income entries for
 * the icon to show.
 */
package com.seldelix.new_tool_14.common;

import com.seldelix.new_tool_14.entitys.BookCategoryEntity;

import doudou.zuan.zyhdzqwdx.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The fixed ledger categories. Spending and income keys never overlap, so a record's key tells
 * which side it is on.
 */
public class BookCategories {

    /**
     * Returns a new ArrayList on each call, so a caller may add to or reorder it without changing
     * later results; getIconByKey relies on this when it appends the income entries.
     */
    public static List<BookCategoryEntity> getAllCategories() {
        return new ArrayList<>(Arrays.asList(
                new BookCategoryEntity("canyin", "餐饮", R.mipmap.ledger_cat_canyin),
                new BookCategoryEntity("gouwu", "购物", R.mipmap.ledger_cat_gouwu),
                new BookCategoryEntity("jiaotong", "交通", R.mipmap.ledger_cat_jiaotong),
                new BookCategoryEntity("jujia", "居家", R.mipmap.ledger_cat_jujia),
                new BookCategoryEntity("yule", "娱乐", R.mipmap.ledger_cat_yule),
                new BookCategoryEntity("yiliao", "医疗", R.mipmap.ledger_cat_yiliao),
                new BookCategoryEntity("xuexi", "学习", R.mipmap.ledger_cat_xuexi),
                new BookCategoryEntity("tongxun", "通讯", R.mipmap.ledger_cat_tongxun)));
    }

    public static List<BookCategoryEntity> getIncomeCategories() {
        return new ArrayList<>(Arrays.asList(
                new BookCategoryEntity("gongzi", "工资", R.mipmap.ledger_cat_gongzi),
                new BookCategoryEntity("licai", "理财", R.mipmap.ledger_cat_licai)));
    }

    /**
     * Only the eight spending keys give true; an income key such as "gongzi" and any unknown key
     * both fall through to false.
     */
    public static boolean isExpenseKey(String key) {
        for (BookCategoryEntity entity : getAllCategories()) {
            if (entity.getKey().equals(key)) return true;
        }
        return false;
    }

    /** Icon of the category with this key, 0 if there is none. */
    public static int getIconByKey(String key) {
        List<BookCategoryEntity> all = getAllCategories();
        // Appending works because getAllCategories hands back a fresh ArrayList; a bare
        // Arrays.asList list would throw UnsupportedOperationException on addAll.
        all.addAll(getIncomeCategories());
        for (BookCategoryEntity entity : all) {
            if (entity.getKey().equals(key)) return entity.getIcon();
        }
        return 0;
    }
}
