package com.seldelix.new_tool_14.entitys;

/**
 * A ledger category: stable key stored with each record, display name and icon resource.
 */
public class BookCategoryEntity {
    private final String key;
    private final String name;
    private final int icon;

    public BookCategoryEntity(String key, String name, int icon) {
        // Records store the key, so changing the name or icon doesn't change which records belong
        // to the category.
        this.key = key;
        this.name = name;
        this.icon = icon;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }
}
